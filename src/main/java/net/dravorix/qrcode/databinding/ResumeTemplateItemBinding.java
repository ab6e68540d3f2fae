/*
 * Holds typed references to the views of the resume_template_item layout: ivCover and tvName found
 * by id, plus llTemplateItem, which is the root itself. inflate creates the tree and bind builds
 * the holder, or throws naming the first missing id.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ResumeTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTemplateItem;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that only bind, after its checks, can create a holder.
   */
  private ResumeTemplateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llTemplateItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llTemplateItem = llTemplateItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached through inflate, so bind always gets
    // the item root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.resume_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeTemplateItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // ivCover is checked before tvName, so when both are absent the error names iv_cover.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // No lookup is needed because llTemplateItem is the root cast to LinearLayout. It cannot be
      // missing, but a root of another type throws ClassCastException.
      LinearLayout llTemplateItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llTemplateItem are passed as the same object, so getRoot and llTemplateItem
      // refer to one view.
      return new ResumeTemplateItemBinding((LinearLayout) rootView, ivCover, llTemplateItem,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
