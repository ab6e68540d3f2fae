/*
 * Holds typed references to the views of the activity_edit_mobile layout, following the same flow
 * as the other binding. inflate builds the tree and optionally attaches it. bind then finds each
 * required child by id and either builds the instance or throws, naming the first missing id.
 * Instances hold only final view references set once, and the root is exposed through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * All fields are non-null once an instance exists, because bind returns only after all 14 lookups
 * succeed.
 */
public final class ActivityEditMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContnet;

  @NonNull
  public final EditText etContnet1;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlEdit1;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvCharCount1;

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
   * Private and positional: the argument order must match the call in bind, since several
   * arguments share a type and a swap would still compile.
   */
  private ActivityEditMobileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContnet,
      @NonNull EditText etContnet1, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlEdit1, @NonNull RelativeLayout topToolbar,
      @NonNull TextView tvCharCount, @NonNull TextView tvCharCount1, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTip,
      @NonNull TextView tvTitleTipContent, @NonNull View vContentLine) {
    this.rootView = rootView;
    this.etContnet = etContnet;
    this.etContnet1 = etContnet1;
    this.ivBack = ivBack;
    this.main = main;
    this.rlContent = rlContent;
    this.rlEdit = rlEdit;
    this.rlEdit1 = rlEdit1;
    this.topToolbar = topToolbar;
    this.tvCharCount = tvCharCount;
    this.tvCharCount1 = tvCharCount1;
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
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, not parent; parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_edit_mobile, parent, false);
    // A null parent with attachToParent true reaches addView on null, so callers must supply a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMobileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // A failed check breaks out of this block to the throw below, and id then still holds the id
    // whose lookup failed. For example, if rl_edit is absent, the message names rl_edit and the
    // later ids are not checked.
    missingId: {
      id = R.id.et_contnet;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of another class under this id throws ClassCastException instead of the
      // missing-view exception.
      EditText etContnet = ViewBindings.findChildViewById(rootView, id);
      if (etContnet == null) {
        break missingId;
      }

      id = R.id.et_contnet1;
      EditText etContnet1 = ViewBindings.findChildViewById(rootView, id);
      if (etContnet1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_edit1;
      RelativeLayout rlEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit1 == null) {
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

      id = R.id.tv_char_count1;
      TextView tvCharCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount1 == null) {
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

      return new ActivityEditMobileBinding((ConstraintLayout) rootView, etContnet, etContnet1,
          ivBack, main, rlContent, rlEdit, rlEdit1, topToolbar, tvCharCount, tvCharCount1, tvSave,
          tvTitle, tvTitleTip, tvTitleTipContent, vContentLine);
    }
    // The resource name, for example net.dravorix.qrcode:id/tv_save, is added to the message so
    // the missing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
