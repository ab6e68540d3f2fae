/*
 * Exposes the activity_company_communicated layout through its ConstraintLayout root and nothing
 * else. The short inflate forwards a null parent and false, and the long one inflates, attaches on
 * request and hands the root to bind. Bind rejects null, casts, and stores the root as both the
 * getRoot value and main.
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

public final class ActivityCompanyCommunicatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCompanyCommunicatedBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCompanyCommunicatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attaching, so the returned root has no parent and
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCommunicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_communicated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCommunicatedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the root to be a ConstraintLayout; otherwise it throws ClassCastException
    // before any holder is built.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityCompanyCommunicatedBinding((ConstraintLayout) rootView, main);
  }
}
