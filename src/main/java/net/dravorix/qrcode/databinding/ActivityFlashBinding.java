/*
 * Wraps the views of the activity_flash layout so callers reach the logo, splash container and
 * welcome text through fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * either returns a binding whose fields are all non-null or throws.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same ConstraintLayout object as rootView, because the root itself carries this
   * ID.
   */
  @NonNull
  public final ConstraintLayout flash;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView welcomeText;

  private ActivityFlashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout flash,
      @NonNull ImageView logo, @NonNull FrameLayout splashContainer,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.flash = flash;
    this.logo = logo;
    this.splashContainer = splashContainer;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new layout root rather than the
    // parent, which is what bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_flash, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // error names the first absent view in the order logo, splash_container, welcome_text.
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // a ClassCastException instead of the missing-view error.
      ConstraintLayout flash = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new ActivityFlashBinding((ConstraintLayout) rootView, flash, logo, splashContainer,
          welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
