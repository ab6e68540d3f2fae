/*
 * Binds the activity_prop_store layout, whose root is a ConstraintLayout, to final fields for the
 * root, the toolbar and its back image. inflate creates the view tree and calls bind. bind checks
 * the two required children by id before the private constructor runs, so a returned binding never
 * has a null field.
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

public final class ActivityPropStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, cast in bind, so it and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityPropStoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPropStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prop_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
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

      return new ActivityPropStoreBinding((ConstraintLayout) rootView, main, topToolbar,
          topToolbarBack);
    }
    // id is the last one assigned before the break: R.id.top_toolbar if the toolbar is missing,
    // otherwise R.id.top_toolbar_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
