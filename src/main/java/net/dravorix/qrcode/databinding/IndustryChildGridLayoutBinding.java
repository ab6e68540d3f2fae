/*
 * Binds the industry_child_grid_layout layout, whose root is a GridView. bind performs no id
 * lookup. It casts the root once for each field, so childGridView and getRoot refer to the same
 * GridView.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.dravorix.qrcode.R;

public final class IndustryChildGridLayoutBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView childGridView;

  private IndustryChildGridLayoutBinding(@NonNull GridView rootView,
      @NonNull GridView childGridView) {
    this.rootView = rootView;
    this.childGridView = childGridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryChildGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryChildGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied separately, so inflate always returns the GridView root.
    View root = inflater.inflate(R.layout.industry_child_grid_layout, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryChildGridLayoutBinding bind(@NonNull View rootView) {
    // Explicit null guard, since nothing else here dereferences rootView before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a GridView.
    GridView childGridView = (GridView) rootView;

    return new IndustryChildGridLayoutBinding((GridView) rootView, childGridView);
  }
}
