/*
 * Binds the job category selection layout to typed fields. inflate builds the tree from
 * R.layout.activity_select_add_job_category and always passes its root to bind. bind looks up
 * eleven required children by id and hands them, with the root, to the private constructor. The
 * instance exposes those children plus main, which is the root under a second name, so callers
 * reach widgets without their own findViewById calls. bind either returns a complete instance or
 * throws; it never returns a partly filled one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySelectAddJobCategoryBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; it is the same object as the public main
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputKeyword;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * Filled from the root cast in bind rather than from an id lookup, so it is always the
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLevel;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectAddJobCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputKeyword, @NonNull LinearLayout llLevel,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewLevel, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack,
      @NonNull TextView tvLevel1, @NonNull TextView tvLevel2, @NonNull TextView tvSelectTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputKeyword = inputKeyword;
    this.llLevel = llLevel;
    this.main = main;
    this.recyclerView = recyclerView;
    this.recyclerViewLevel = recyclerViewLevel;
    this.rlContent = rlContent;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvSelectTip = tvSelectTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, the view a caller puts on screen or into a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivitySelectAddJobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a given parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_select_add_job_category, parent, false);
    // Attaching by hand here means a true flag needs a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so the same missing-view check applies whether or not
    // the root was attached.
    return bind(root);
  }

  /**
   * Looks up children in field order and stops at the first null, so if both tv_level1 and
   * tv_title are absent the error names tv_level1 only.
   */
  @NonNull
  public static ActivitySelectAddJobCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.input_keyword;
      EditText inputKeyword = ViewBindings.findChildViewById(rootView, id);
      if (inputKeyword == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      // main needs no lookup because the root is reused. A root of another type throws
      // ClassCastException here, after input_keyword and ll_level were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_level;
      RecyclerView recyclerViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevel == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      id = R.id.tv_level1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectAddJobCategoryBinding((ConstraintLayout) rootView, inputKeyword,
          llLevel, main, recyclerView, recyclerViewLevel, rlContent, topToolbar, topToolbarBack,
          tvLevel1, tvLevel2, tvSelectTip, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a package:type/entry name, for example one ending in id/rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers need no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
