/*
 * Binds the industry_child_grid_item layout, whose root view is the TextView itself. bind casts
 * the root and stores it in both rootView and childGridItemText, so getRoot and the field return
 * one object.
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

public final class IndustryChildGridItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView childGridItemText;

  private IndustryChildGridItemBinding(@NonNull TextView rootView,
      @NonNull TextView childGridItemText) {
    this.rootView = rootView;
    this.childGridItemText = childGridItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryChildGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryChildGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the TextView root itself.
    View root = inflater.inflate(R.layout.industry_child_grid_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryChildGridItemBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a TextView.
    TextView childGridItemText = (TextView) rootView;

    return new IndustryChildGridItemBinding((TextView) rootView, childGridItemText);
  }
}
