/*
 * Wraps the inflated activity_my_coupons layout with typed references to its root and its two
 * toolbar views. Both inflate overloads end in bind, which returns an instance only when both
 * toolbar views are found by id and otherwise throws with the missing id's resource name. main and
 * rootView refer to the same root view.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityMyCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityMyCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.main = main;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so if top_toolbar is missing the message names it and
    // top_toolbar_back is not looked up; the message can name top_toolbar_back only when
    // top_toolbar is present.
    missingId: {
      // Cast of the root itself; any other root type throws ClassCastException before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_back;
      ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarBack == null) {
        break missingId;
      }

      return new ActivityMyCouponsBinding((ConstraintLayout) rootView, main, topToolbar,
          topToolbarBack);
    }
    // Gives the full resource name, e.g. "net.dravorix.qrcode:id/top_toolbar_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
