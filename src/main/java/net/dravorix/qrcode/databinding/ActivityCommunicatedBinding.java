/*
 * Binds the activity_communicated layout to a holder whose only view is its ConstraintLayout root.
 * Both inflate overloads end in bind, which casts the root and stores it twice: as the private
 * root behind getRoot and as the public field main. Both therefore always name the same object,
 * and no child views are looked up.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.dravorix.qrcode.R;

public final class ActivityCommunicatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCommunicatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params for it, and attaching is left
    // to addView below. A null parent with attachToParent true therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_communicated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicatedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityCommunicatedBinding((ConstraintLayout) rootView, main);
  }
}
