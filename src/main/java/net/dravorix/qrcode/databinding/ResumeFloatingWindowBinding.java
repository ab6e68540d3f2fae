/*
 * Wraps the resume_floating_window layout. Only its root LinearLayout is bound, so there are no
 * child lookups that can fail.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.dravorix.qrcode.R;

public final class ResumeFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private; bind is the only way in.
   */
  private ResumeFloatingWindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only casts the root, so attaching or not has no effect on what it returns.
    return bind(root);
  }

  @NonNull
  public static ResumeFloatingWindowBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a clear "rootView" message, since no lookup runs
    // that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other view type throws ClassCastException.
    return new ResumeFloatingWindowBinding((LinearLayout) rootView);
  }
}
