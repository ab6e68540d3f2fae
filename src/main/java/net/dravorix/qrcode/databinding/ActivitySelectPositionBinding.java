/*
 * Binds activity_select_position, a ConstraintLayout with top and bottom toolbars, two
 * RecyclerViews and text views, to typed fields. inflate builds the tree and passes the root to
 * bind. bind checks nine ids in field order and then calls the private constructor, or throws
 * naming the first id that returned null. main aliases the root, so the instance holds ten public
 * views over one tree.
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

public final class ActivitySelectPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPosition;

  /**
   * The root itself, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvPositionL1;

  @NonNull
  public final RecyclerView rvPositionL2;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomToolbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPosition, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvPositionL1, @NonNull RecyclerView rvPositionL2,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvSave, @NonNull TextView tvSelectTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.ivBack = ivBack;
    this.llPosition = llPosition;
    this.main = main;
    this.rvPositionL1 = rvPositionL1;
    this.rvPositionL2 = rvPositionL2;
    this.topToolbar = topToolbar;
    this.tvSave = tvSave;
    this.tvSelectTip = tvSelectTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment by the inflater; a given parent supplies only layout params.
    View root = inflater.inflate(R.layout.activity_select_position, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order runs bottom_toolbar, iv_back, ll_position, rv_position_l1, rv_position_l2, top_toolbar,
   * tv_save, tv_select_tip, tv_title. With rv_position_l2 and tv_save both absent, the message
   * names rv_position_l2.
   */
  @NonNull
  public static ActivitySelectPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_toolbar;
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      // Cast after three lookups. A root of another type throws ClassCastException here only if
      // bottom_toolbar, iv_back and ll_position were all found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_position_l1;
      RecyclerView rvPositionL1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPositionL1 == null) {
        break missingId;
      }

      id = R.id.rv_position_l2;
      RecyclerView rvPositionL2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPositionL2 == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      // Reached only when all nine lookups returned views, so every field of the new instance is
      // non-null.
      return new ActivitySelectPositionBinding((ConstraintLayout) rootView, bottomToolbar, ivBack,
          llPosition, main, rvPositionL1, rvPositionL2, topToolbar, tvSave, tvSelectTip, tvTitle);
    }
    // id is the one whose lookup broke the block; getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
