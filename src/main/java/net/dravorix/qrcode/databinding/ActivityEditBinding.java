/*
 * Binds the edit layout's EditText and title TextView. Either inflate overload inflates the layout
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that resource, so a partly bound object is never returned.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * Holds the views of activity_edit. bind either sets every child field or throws, so no field is
 * ever null after construction.
 */
public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContnet;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContnet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContnet = etContnet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView keeps root as the inflated layout rather than
    // the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // et_contnet is checked first, so when both views are missing the error names et_contnet.
      id = R.id.et_contnet;
      EditText etContnet = ViewBindings.findChildViewById(rootView, id);
      if (etContnet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEditBinding((ConstraintLayout) rootView, etContnet, tvTitle);
    }
    // This is reached only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
