/*
 * Binds letter_city_grid_layout, whose root is a RecyclerView. bind casts the root and stores it
 * as both rootView and letterCityGridRecyclerView, so both names refer to one object. The inflate
 * overloads create the view and then delegate to bind.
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
 * letter_city_grid_layout.xml
 *
 */
public final class LetterCityGridLayoutBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

  @NonNull
  public final RecyclerView letterCityGridRecyclerView;

  private LetterCityGridLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView letterCityGridRecyclerView) {
    this.rootView = rootView;
    this.letterCityGridRecyclerView = letterCityGridRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterCityGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterCityGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below is called on it.
    View root = inflater.inflate(R.layout.letter_city_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterCityGridLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the annotation alone does not stop a null at run time,
    // and casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView letterCityGridRecyclerView = (RecyclerView) rootView;

    return new LetterCityGridLayoutBinding((RecyclerView) rootView, letterCityGridRecyclerView);
  }
}
