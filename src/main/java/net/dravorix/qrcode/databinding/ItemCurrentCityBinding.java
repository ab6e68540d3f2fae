/*
 * Wraps the item_current_city layout, which is one TextView, so the binding's root and its
 * cityName field are the same view and bind does no id lookup.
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

public final class ItemCurrentCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityName;

  private ItemCurrentCityBinding(@NonNull TextView rootView, @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it only when attachToParent is
    // true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentCityBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException with the message rootView; the cast below
    // would otherwise pass null through and build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView cityName = (TextView) rootView;

    return new ItemCurrentCityBinding((TextView) rootView, cityName);
  }
}
