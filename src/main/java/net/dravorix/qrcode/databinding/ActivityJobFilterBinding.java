/*
 * Maps the activity_job_filter layout onto typed final fields: two RecyclerViews, a LinearLayout,
 * a TextView, an ImageView, and top and bottom RelativeLayouts. inflate builds the view tree and
 * passes its root to bind. bind checks seven children in order and takes main from the root
 * itself. It then either constructs the binding or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityJobFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final ConstraintLayout main;

  /**
   * This class only finds the two RecyclerViews; nothing here sets an adapter on either one, so
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvFilterItems;

  @NonNull
  public final RecyclerView rvFilterTags;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvSelectTip;

  private ActivityJobFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomToolbar, @NonNull LinearLayout llFilter,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvFilterItems,
      @NonNull RecyclerView rvFilterTags, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack, @NonNull TextView tvSelectTip) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.llFilter = llFilter;
    this.main = main;
    this.rvFilterItems = rvFilterItems;
    this.rvFilterTags = rvFilterTags;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvSelectTip = tvSelectTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns this layout's root for bind;
    // parent only shapes layout params. The addView below attaches when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_job_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with the failing id still
    // in place. For example, a missing rv_filter_tags ends the search after three successful
    // lookups and reports that name.
    missingId: {
      id = R.id.bottom_toolbar;
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // main reuses rootView through a cast instead of a lookup; a root of another class throws
      // ClassCastException here, once bottom_toolbar and ll_filter have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_filter_items;
      RecyclerView rvFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterItems == null) {
        break missingId;
      }

      id = R.id.rv_filter_tags;
      RecyclerView rvFilterTags = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterTags == null) {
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

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; rootView is cast again for the root
      // field, so it and main hold the same object.
      return new ActivityJobFilterBinding((ConstraintLayout) rootView, bottomToolbar, llFilter, main,
          rvFilterItems, rvFilterTags, topToolbar, topToolbarBack, tvSelectTip);
    }
    // getResourceName expands id into its full resource name, so the NullPointerException names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
