/*
 * Holds typed references to the views of the resume_attachment_item layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * stores the results in final fields, or throws an exception naming the first child it cannot
 * find. A caller that already has a tree of this layout can call bind on it directly.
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

/**
 * Instances are only created through bind, so every non-null field points into one view tree whose
 * root is rootView.
 */
public final class ResumeAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llShortItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  private ResumeAttachmentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llShortItem, @NonNull TextView tvName,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llDetail = llDetail;
    this.llShortItem = llShortItem;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A standalone root with no parent gets no layout params from a container; the caller must
    // attach it and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but the view is never attached here;
    // adding happens below, so the returned root is always the item itself. With attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.resume_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeAttachmentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block gives one shared exit for every failed lookup: the first null breaks out
    // with id still naming that view.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // llShortItem is the root itself cast to LinearLayout, not a lookup, so it cannot be missing
      // and is the same object getRoot returns. A root of any other type throws
      // ClassCastException.
      LinearLayout llShortItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new ResumeAttachmentItemBinding((LinearLayout) rootView, ivCover, llDetail,
          llShortItem, tvName, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
