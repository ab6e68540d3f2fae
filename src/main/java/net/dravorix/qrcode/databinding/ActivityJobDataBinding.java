/*
 * Binds the activity_job_data layout, whose root is a ConstraintLayout, to typed references for
 * the root, the toolbar, its back image and a title label. inflate loads the layout and hands the
 * root to bind. bind casts the root, then looks up the three children in order, and either builds
 * the holder or throws a NullPointerException naming the first missing id. Fields are set once in
 * the private constructor, so a successful bind yields only non-null views.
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

public final class ActivityJobDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityJobDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.main = main;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_job_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDataBinding bind(@NonNull View rootView) {
    // The root doubles as main. A root that is not a ConstraintLayout throws ClassCastException
    // here, before any lookup.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id;
    // A null result breaks out with id still set. For example, if tv_title is absent after both
    // toolbar views are found, the message reports tv_title.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and main receive the same object, so getRoot and main always refer to one view.
      return new ActivityJobDataBinding((ConstraintLayout) rootView, main, topToolbar,
          topToolbarBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
