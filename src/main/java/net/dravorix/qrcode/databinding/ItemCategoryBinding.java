/*
 * Wraps the item_category layout, whose whole content is a single TextView, so bind needs no child
 * lookups and only casts the root.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.dravorix.qrcode.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Reports a null root as a NullPointerException with the message rootView; without this check
    // a null root would pass the cast silently and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCategory and rootView end up as the same TextView, so setting text through either field
    // changes the one view.
    TextView tvCategory = (TextView) rootView;

    return new ItemCategoryBinding((TextView) rootView, tvCategory);
  }
}
