/*
 * Wraps the inflated activity_member_view_records layout with typed references to its root and
 * seven child views, among them a TabLayout and several text views. Both inflate overloads end in
 * bind, which checks the children one at a time and returns an instance only if every one is
 * found. The first missing child aborts the lookup with a NullPointerException carrying its
 * resource name. The root is exposed twice, privately as rootView for getRoot and publicly as
 * main.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import net.dravorix.qrcode.R;

public final class ActivityMemberViewRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCommunicated;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvFilter;

  private ActivityMemberViewRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCommunicated, @NonNull ConstraintLayout main,
      @NonNull TextView previewText, @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.llCommunicated = llCommunicated;
    this.main = main;
    this.previewText = previewText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberViewRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; without a parent the layout's root
    // layout params are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberViewRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching is done explicitly below, while parent
    // still shapes the root's layout params; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_member_view_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberViewRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id is updated before each, so a break leaves id at the
    // first missing view; for example, if ll_communicated and preview_text are found but tabLayout
    // is not, the exception names tabLayout and the later four ids are never checked.
    missingId: {
      id = R.id.ll_communicated;
      LinearLayout llCommunicated = ViewBindings.findChildViewById(rootView, id);
      if (llCommunicated == null) {
        break missingId;
      }

      // main is taken between lookups but needs no null check, since it is the root itself; a root
      // of another type throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_back;
      ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivityMemberViewRecordsBinding((ConstraintLayout) rootView, llCommunicated, main,
          previewText, tabLayout, titleText, topToolbar, topToolbarBack, tvFilter);
    }
    // Gives the full resource name, e.g. "net.dravorix.qrcode:id/tv_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
