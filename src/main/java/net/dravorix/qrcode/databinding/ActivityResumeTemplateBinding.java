/*
 * Binds the resume template screen's layout, exposing its root, a RecyclerView, the top toolbar
 * and the toolbar's back image. inflate builds the tree from R.layout.activity_resume_template and
 * passes the root to bind. bind casts the root and then looks up the three children in a fixed
 * order, throwing a NullPointerException that names the first missing ID. Callers get a binding
 * only when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityResumeTemplateBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it for use as the activity's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityResumeTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment only happens through addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resume_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as recyclerView, then top_toolbar, then top_toolbar_back. id always holds the ID
    // being searched, so a missing recyclerView is reported even if the toolbar views are also
    // missing.
    missingId: {
      // The cast comes first, so a non-ConstraintLayout root throws ClassCastException before any
      // ID is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new ActivityResumeTemplateBinding((ConstraintLayout) rootView, main, recyclerView,
          topToolbar, topToolbarBack);
    }
    // Reached only by a break above; id still holds the ID that was not found, resolved here to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
