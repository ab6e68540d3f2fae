/*
 * Binds the hot_city_grid_layout layout, whose root is itself the RecyclerView. bind does no child
 * lookup; it casts the root and stores it twice, so hotCityGridRecyclerView and getRoot return the
 * same object.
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

public final class HotCityGridLayoutBinding implements ViewBinding {
  /**
   * Same instance as hotCityGridRecyclerView.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView hotCityGridRecyclerView;

  private HotCityGridLayoutBinding(@NonNull RecyclerView rootView,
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
  public static HotCityGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCityGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.hot_city_grid_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCityGridLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only null guard on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView hotCityGridRecyclerView = (RecyclerView) rootView;

    return new HotCityGridLayoutBinding((RecyclerView) rootView, hotCityGridRecyclerView);
  }
}
