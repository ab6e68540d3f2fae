/*
 * Wraps the item_hot_city_grid layout, whose root is itself a RecyclerView, exposing it both
 * through getRoot and as hotCityGridRecyclerView. bind checks only for a null root and casts it,
 * so a root of any other type throws ClassCastException.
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

public final class ItemHotCityGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView hotCityGridRecyclerView;

  private ItemHotCityGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView hotCityGridRecyclerView) {
    this.rootView = rootView;
    this.hotCityGridRecyclerView = hotCityGridRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflated with a parent, the RecyclerView receives layout params built for that parent,
    // and it is added to that parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_city_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold one object, so an adapter or layout manager set through either field
    // applies to the same RecyclerView.
    RecyclerView hotCityGridRecyclerView = (RecyclerView) rootView;

    return new ItemHotCityGridBinding((RecyclerView) rootView, hotCityGridRecyclerView);
  }
}
