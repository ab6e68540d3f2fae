/*
 * Holds typed references to the views of the resume_current_item layout. inflate creates the tree
 * and bind resolves ivSelect, llCurrentItem, tvCurrent, tvCurrentItem and tvCurrentTag by id,
 * failing fast with the id of the first one absent. The root is kept separately as a LinearLayout.
 * llCurrentItem is a RelativeLayout found inside the root, not the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ResumeCurrentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llCurrentItem;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentItem;

  @NonNull
  public final TextView tvCurrentTag;

  /**
   * Private so that callers cannot build an instance with views taken from different trees; bind
   * is the only entry point.
   */
  private ResumeCurrentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout llCurrentItem, @NonNull TextView tvCurrent,
      @NonNull TextView tvCurrentItem, @NonNull TextView tvCurrentTag) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llCurrentItem = llCurrentItem;
    this.tvCurrent = tvCurrent;
    this.tvCurrentItem = tvCurrentItem;
    this.tvCurrentTag = tvCurrentTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeCurrentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which is useful when the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.resume_current_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeCurrentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
    // nothing matches. Each null jumps past the constructor to the exception below.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_current_item;
      // Declared as RelativeLayout: if the view with this id has another type, the generic return
      // throws ClassCastException here instead of returning null.
      RelativeLayout llCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentItem == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_currentItem;
      TextView tvCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentItem == null) {
        break missingId;
      }

      id = R.id.tv_currentTag;
      TextView tvCurrentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTag == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every @NonNull field actually holds a
      // view.
      return new ResumeCurrentItemBinding((LinearLayout) rootView, ivSelect, llCurrentItem,
          tvCurrent, tvCurrentItem, tvCurrentTag);
    }
    // The message names the first missing id in lookup order, for example tv_current when ivSelect
    // and llCurrentItem were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
