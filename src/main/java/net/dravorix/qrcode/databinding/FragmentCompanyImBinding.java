/*
 * Binds the fragment_company_im layout, a LinearLayout root whose children include an EditText, a
 * RelativeLayout with two ImageViews, three TextViews, three more LinearLayouts, two TabLayouts
 * and two ViewPager2 pagers. inflate creates the tree and passes it to bind. bind finds the
 * fourteen children by ID in a fixed order and builds a holder of final references. The first
 * lookup that fails stops the search, and the thrown message names that ID.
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

public final class FragmentCompanyImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llInteract;

  /**
   * This is declared and looked up as a LinearLayout despite its rl prefix. A view of another type
   * under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMessageTips;

  /**
   * tabLayout and tlInteract are both TabLayouts. This class does not connect either of them to a
   * ViewPager2 or set any adapter.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tlInteract;

  /**
   * topToolbar, topToolbarSet and topToolbarShare are each found separately under the root. bind
   * does not check whether the two ImageViews sit inside topToolbar.
   */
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

  /**
   * vpChat and vpInteract are handed over exactly as inflated; no adapter or page is set on them
   * here.
   */
  @NonNull
  public final ViewPager2 vpChat;

  @NonNull
  public final ViewPager2 vpInteract;

  private FragmentCompanyImBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llInteract,
      @NonNull LinearLayout rlMessageTips, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tlInteract, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarSet, @NonNull ImageView topToolbarShare,
      @NonNull TextView tvChat, @NonNull TextView tvFilter, @NonNull TextView tvInteract,
      @NonNull ViewPager2 vpChat, @NonNull ViewPager2 vpInteract) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyImBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so parent only supplies layout parameters. The
    // addView below attaches the view instead, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_company_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyImBinding bind(@NonNull View rootView) {
    // id is updated before each of the fourteen lookups, so after a break it holds the first
    // missing ID. For example, if only vp_interact is absent, the thirteen earlier lookups succeed
    // and the message names vp_interact.
    int id;
    missingId: {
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

      // The IDs tabLayout and vpChat are camelCase while the others use underscores. Each lookup
      // must match the layout's ID exactly.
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

      // The root is cast to LinearLayout only after every child has been found. A root of another
      // type throws ClassCastException here.
      return new FragmentCompanyImBinding((LinearLayout) rootView, etMobile, llChat, llInteract,
          rlMessageTips, tabLayout, tlInteract, topToolbar, topToolbarSet, topToolbarShare, tvChat,
          tvFilter, tvInteract, vpChat, vpInteract);
    }
    // This is reached only through a break from the labelled block. The numeric ID becomes its
    // resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
