/*
 * Holds typed references to the views of the activity_edit_multiple layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind, or bind can be called on a root that is already inflated. bind finds every required child
 * by ID and stops at the first absent one, throwing with that view's resource name. As a result, a
 * returned binding has all thirteen public view fields non-null. The root must be a
 * ConstraintLayout and is stored twice: as the private root behind getRoot and as the public main
 * field.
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

public final class ActivityEditMultipleBinding implements ViewBinding {
  /**
   * Same object as main; kept private so that getRoot is the accessor the ViewBinding interface
   * relies on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContnet;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the root itself rather than to a child, because bind casts rootView into it instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlSpecialty;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCharClear;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTipLine;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ActivityEditMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContnet, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlSpecialty, @NonNull RelativeLayout rlTip,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvCharClear,
      @NonNull TextView tvCharCount, @NonNull TextView tvContentTip, @NonNull TextView tvContentTitle,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View vTipLine) {
    this.rootView = rootView;
    this.etContnet = etContnet;
    this.ivBack = ivBack;
    this.main = main;
    this.rlSpecialty = rlSpecialty;
    this.rlTip = rlTip;
    this.topToolbar = topToolbar;
    this.tvCharClear = tvCharClear;
    this.tvCharCount = tvCharCount;
    this.tvContentTip = tvContentTip;
    this.tvContentTitle = tvContentTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vTipLine = vTipLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a parent;
   * attaching it is left to the caller.
   */
  @NonNull
  public static ActivityEditMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent only supplies
    // layout params here. The root is added by the next step instead, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the views it finds are the same instances that now sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditMultipleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried; only a
    // complete set of views reaches the return inside it.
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

      // Cast, not looked up: a root that is not a ConstraintLayout throws ClassCastException here,
      // but a missing et_contnet or iv_back is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_specialty;
      RelativeLayout rlSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialty == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_char_clear;
      TextView tvCharClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCharClear == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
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

      id = R.id.v_tip_line;
      View vTipLine = ViewBindings.findChildViewById(rootView, id);
      if (vTipLine == null) {
        break missingId;
      }

      return new ActivityEditMultipleBinding((ConstraintLayout) rootView, etContnet, ivBack, main,
          rlSpecialty, rlTip, topToolbar, tvCharClear, tvCharCount, tvContentTip, tvContentTitle,
          tvSave, tvTitle, vTipLine);
    }
    // Reached only through a break. If iv_back was the missing view, id is R.id.iv_back and
    // getResourceName yields a name of the form package:id/iv_back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
