/*
 * Binds the root and four child views of the activity_favorite_jobs layout to typed fields. The
 * inflate overloads produce the root and pass it to bind. bind resolves each child by id and
 * builds the instance only when all are present; otherwise it throws a NullPointerException naming
 * the missing id.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityFavoriteJobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  /**
   * Private; reached only from bind, once every view has been found.
   */
  private ActivityFavoriteJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView previewText, @NonNull TextView titleText,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.main = main;
    this.previewText = previewText;
    this.titleText = titleText;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind requires. Attaching
    // to the parent is done by hand afterwards, only when asked.
    View root = inflater.inflate(R.layout.activity_favorite_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteJobsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Unlike the edit-work binding, the cast runs before any lookup here. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException even when every child id exists.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The lookup order, preview_text then title_text, top_toolbar and top_toolbar_back, decides
      // which id is reported when several are missing.
      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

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

      // rootView is passed twice, as the private root and as main, so both fields name the same
      // object.
      return new ActivityFavoriteJobsBinding((ConstraintLayout) rootView, main, previewText,
          titleText, topToolbar, topToolbarBack);
    }
    // For example, a missing title_text is reported as "net.dravorix.qrcode:id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
