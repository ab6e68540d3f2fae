/*
 * Binds the item_member_points layout, a ConstraintLayout with three TextViews, to typed fields.
 * bind first casts the root, which it keeps both as rootView and as itemMemberPoints. It then
 * looks up tv_addtimeText, tv_content and tv_points in that order, throwing a NullPointerException
 * naming the first id not found.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ItemMemberPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemMemberPoints;

  @NonNull
  public final TextView tvAddtimeText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPoints;

  private ItemMemberPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMemberPoints, @NonNull TextView tvAddtimeText,
      @NonNull TextView tvContent, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.itemMemberPoints = itemMemberPoints;
    this.tvAddtimeText = tvAddtimeText;
    this.tvContent = tvContent;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the ConstraintLayout itself; attaching
    // then happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error, and the two root fields refer to one object.
      ConstraintLayout itemMemberPoints = (ConstraintLayout) rootView;

      id = R.id.tv_addtimeText;
      TextView tvAddtimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtimeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If the first two lookups succeed but tv_points is absent, id is left as R.id.tv_points and
      // the thrown message names that resource.
      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new ItemMemberPointsBinding((ConstraintLayout) rootView, itemMemberPoints,
          tvAddtimeText, tvContent, tvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
