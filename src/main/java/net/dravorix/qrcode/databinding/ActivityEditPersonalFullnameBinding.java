/*
 * Gives typed access to the views of the activity_edit_personal_fullname layout. An inflate
 * overload inflates the layout and passes the root to bind, or bind takes an existing root
 * directly. bind resolves each required child by ID in a fixed order and throws on the first one
 * absent, so every returned binding carries all twelve public view fields non-null. The root
 * itself must be a ConstraintLayout and is exposed both through getRoot and as main.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityEditPersonalFullnameBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContnet;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a child lookup: bind fills this by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvTitleTipContent;

  @NonNull
  public final View vContentLine;

  /**
   * Private so that only bind, after all lookups succeed, can construct an instance.
   */
  private ActivityEditPersonalFullnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContnet, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvCharCount, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTip,
      @NonNull TextView tvTitleTipContent, @NonNull View vContentLine) {
    this.rootView = rootView;
    this.etContnet = etContnet;
    this.ivBack = ivBack;
    this.main = main;
    this.rlContent = rlContent;
    this.rlEdit = rlEdit;
    this.topToolbar = topToolbar;
    this.tvCharCount = tvCharCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvTitleTipContent = tvTitleTipContent;
    this.vContentLine = vContentLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalFullnameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalFullnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // adding the root yet.
    View root = inflater.inflate(R.layout.activity_edit_personal_fullname, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both overloads resolve views the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalFullnameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block label is the single exit for failures: a break leaves id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.et_contnet;
      EditText etContnet = ViewBindings.findChildViewById(rootView, id);
      if (etContnet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root by cast; a non-ConstraintLayout root throws ClassCastException here,
      // after the et_contnet and iv_back checks.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_title_tip_content;
      TextView tvTitleTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTipContent == null) {
        break missingId;
      }

      id = R.id.v_content_line;
      View vContentLine = ViewBindings.findChildViewById(rootView, id);
      if (vContentLine == null) {
        break missingId;
      }

      // Reached only when none of the eleven child lookups returned null.
      return new ActivityEditPersonalFullnameBinding((ConstraintLayout) rootView, etContnet, ivBack,
          main, rlContent, rlEdit, topToolbar, tvCharCount, tvSave, tvTitle, tvTitleTip,
          tvTitleTipContent, vContentLine);
    }
    // Example: if tv_title_tip is missing, the lookups before it succeed, id holds
    // R.id.tv_title_tip, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
