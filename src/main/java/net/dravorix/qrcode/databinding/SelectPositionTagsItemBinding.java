/*
 * Binds the select_position_tags_item layout: inflate builds the LinearLayout root, and bind finds
 * its three required children, with ids rl_position_tag, tv_multiple and tv_title, and keeps them
 * in public final fields. Any missing child makes bind throw instead of returning.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class SelectPositionTagsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout; the view with id rl_position_tag must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPositionTag;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvTitle;

  private SelectPositionTagsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlPositionTag, @NonNull TextView tvMultiple,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlPositionTag = rlPositionTag;
    this.tvMultiple = tvMultiple;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPositionTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the root is added to it with addView after
   * inflating.
   */
  @NonNull
  public static SelectPositionTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so this returns the item root for bind, not parent.
    View root = inflater.inflate(R.layout.select_position_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPositionTagsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in order and stop at the first null; with tv_multiple missing, id is left
    // at R.id.tv_multiple and tv_title is not searched for.
    missingId: {
      id = R.id.rl_position_tag;
      LinearLayout rlPositionTag = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionTag == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectPositionTagsItemBinding((LinearLayout) rootView, rlPositionTag, tvMultiple,
          tvTitle);
    }
    // Reached only on a break. The message names the view, such as
    // "net.dravorix.qrcode:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
