/*
 * Binds the city_list_item_layout layout, a LinearLayout root with two TextView children, to final
 * fields. The inflate overloads inflate the layout and hand the root to bind, which checks
 * city_key_tv before city_name_tv and throws on the first one that is missing, naming it.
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

public final class CityListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityKeyTv;

  @NonNull
  public final TextView cityNameTv;

  private CityListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cityKeyTv,
      @NonNull TextView cityNameTv) {
    this.rootView = rootView;
    this.cityKeyTv = cityKeyTv;
    this.cityNameTv = cityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with no parent, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params; attaching happens
    // after inflation and only when asked.
    View root = inflater.inflate(R.layout.city_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.city_key_tv;
      TextView cityKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (cityKeyTv == null) {
        break missingId;
      }

      id = R.id.city_name_tv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout root to be a LinearLayout.
      return new CityListItemLayoutBinding((LinearLayout) rootView, cityKeyTv, cityNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
