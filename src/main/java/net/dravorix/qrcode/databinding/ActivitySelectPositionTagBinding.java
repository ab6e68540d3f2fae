/*
 * Binds activity_select_position_tag, a ConstraintLayout with a save button, a close image, a
 * RecyclerView, two toolbars and a title, to typed fields. inflate creates the tree and passes the
 * root to bind. bind finds six children by id and builds the instance through the private
 * constructor, or throws naming the first missing id. main repeats the root alongside the other
 * fields.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySelectPositionTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivClose;

  /**
   * Set from the root cast in bind; the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomToolbar;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectPositionTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView ivClose, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottomToolbar,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlBottomToolbar = rlBottomToolbar;
    this.topToolbar = topToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPositionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPositionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout params; the inflater does not attach.
    View root = inflater.inflate(R.layout.activity_select_position_tag, parent, false);
    // Attaching by hand requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_save, iv_close, recyclerView, rl_bottom_toolbar, top_toolbar, tv_title. Only
   * the first null is reported, so a layout missing both iv_close and tv_title names iv_close.
   */
  @NonNull
  public static ActivitySelectPositionTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast after btn_save and iv_close are found; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_toolbar;
      RelativeLayout rlBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as main.
      return new ActivitySelectPositionTagBinding((ConstraintLayout) rootView, btnSave, ivClose,
          main, recyclerView, rlBottomToolbar, topToolbar, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
