/*
 * Wraps the inflated item_position_grid layout, whose root is itself a RecyclerView, so callers
 * get it through a typed field instead of a lookup. Both inflate overloads build the view and hand
 * it to bind, which casts it and builds the binding, so getRoot and rvPositionGrid return the same
 * object.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.dravorix.qrcode.R;

/**
 * item_position_grid.xml
 *
 */
public final class ItemPositionGridBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPositionGrid;

  private ItemPositionGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPositionGrid) {
    this.rootView = rootView;
    this.rvPositionGrid = rvPositionGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create layout params from
    // the parent, while the check below decides whether to attach. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a search, so a root of any other class throws ClassCastException here.
    RecyclerView rvPositionGrid = (RecyclerView) rootView;

    return new ItemPositionGridBinding((RecyclerView) rootView, rvPositionGrid);
  }
}
