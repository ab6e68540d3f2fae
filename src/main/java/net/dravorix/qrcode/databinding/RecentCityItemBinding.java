/*
 * Binds recent_city_item, a LinearLayout root with one required ScrollWithGridView child,
 * following the same inflate, bind and constructor path as the other bindings; bind throws, naming
 * recent_city_gv, if the child is absent.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.widgets.ScrollWithGridView;

public final class RecentCityItemBinding implements ViewBinding {
  /**
   * The LinearLayout bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollWithGridView recentCityGv;

  private RecentCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollWithGridView recentCityGv) {
    this.rootView = rootView;
    this.recentCityGv = recentCityGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return this item's root; the optional addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCityItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.recent_city_gv;
      ScrollWithGridView recentCityGv = ViewBindings.findChildViewById(rootView, id);
      if (recentCityGv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RecentCityItemBinding((LinearLayout) rootView, recentCityGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
