/*
 * Binds the LinearLayout-rooted layout R.layout.fragment_personal_im into one object whose public
 * final fields hold its fourteen required child views, among them tab strips, view pagers, text
 * views and an edit field. Callers either inflate through one of the two inflate overloads or hand
 * an existing root to bind. Both routes end in bind, which is the only caller of the private
 * constructor. No field is null in a returned instance, because bind throws rather than construct
 * when any lookup fails.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.dravorix.qrcode.R;

public final class FragmentPersonalImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llInteract;

  /**
   * Declared as a LinearLayout. If the view with this id were another class, the generic lookup in
   * bind would fail with ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout rlMessageTips;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tlInteract;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarSet;

  @NonNull
  public final ImageView topToolbarShare;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvInteract;

  @NonNull
  public final ViewPager2 vpChat;

  @NonNull
  public final ViewPager2 vpInteract;

  /**
   * Parameter order matches both the field order and the order in which bind looks views up, so a
   * new view has to be added consistently in all three places.
   */
  private FragmentPersonalImBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llInteract,
      @NonNull LinearLayout rlMessageTips, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tlInteract, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarSet, @NonNull ImageView topToolbarShare, @NonNull TextView tvChat,
      @NonNull TextView tvFilter, @NonNull TextView tvInteract, @NonNull ViewPager2 vpChat,
      @NonNull ViewPager2 vpInteract) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.llChat = llChat;
    this.llInteract = llInteract;
    this.rlMessageTips = rlMessageTips;
    this.tabLayout = tabLayout;
    this.tlInteract = tlInteract;
    this.topToolbar = topToolbar;
    this.topToolbarSet = topToolbarSet;
    this.topToolbarShare = topToolbarShare;
    this.tvChat = tvChat;
    this.tvFilter = tvFilter;
    this.tvInteract = tvInteract;
    this.vpChat = vpChat;
    this.vpInteract = vpInteract;
  }

  /**
   * Returns the root with its concrete LinearLayout type rather than plain View, which the
   * ViewBinding interface allows through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalImBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_personal_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalImBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Each step stores the id before searching, so a null result lets the break leave that id
      // for the message below. Once one view is missing, views later in the order are not
      // searched.
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_interact;
      LinearLayout llInteract = ViewBindings.findChildViewById(rootView, id);
      if (llInteract == null) {
        break missingId;
      }

      id = R.id.rl_message_tips;
      LinearLayout rlMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageTips == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tl_interact;
      TabLayout tlInteract = ViewBindings.findChildViewById(rootView, id);
      if (tlInteract == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_set;
      ImageView topToolbarSet = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarSet == null) {
        break missingId;
      }

      id = R.id.top_toolbar_share;
      ImageView topToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarShare == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_interact;
      TextView tvInteract = ViewBindings.findChildViewById(rootView, id);
      if (tvInteract == null) {
        break missingId;
      }

      id = R.id.vpChat;
      ViewPager2 vpChat = ViewBindings.findChildViewById(rootView, id);
      if (vpChat == null) {
        break missingId;
      }

      id = R.id.vp_interact;
      ViewPager2 vpInteract = ViewBindings.findChildViewById(rootView, id);
      if (vpInteract == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new FragmentPersonalImBinding((LinearLayout) rootView, etMobile, llChat, llInteract,
          rlMessageTips, tabLayout, tlInteract, topToolbar, topToolbarSet, topToolbarShare, tvChat,
          tvFilter, tvInteract, vpChat, vpInteract);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, an
    // absent tv_filter, with et_mobile through tv_chat all found, gives a message ending in
    // id/tv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
