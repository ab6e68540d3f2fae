/*
 * Gives typed access to the activity_company_certification layout through its ConstraintLayout
 * root alone. Inflation always runs with attachToRoot false, then attaches by hand when asked, and
 * finally passes the root to bind. Bind checks for null, casts, and stores the same root in two
 * slots, the private one behind getRoot and the public main.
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

public final class ActivityCompanyCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCompanyCertificationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_certification, parent, false);
    if (attachToParent) {
      // Runs only after inflation has finished, so the root becomes parent's last child; parent
      // must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCertificationBinding bind(@NonNull View rootView) {
    // The NonNull annotation is only a hint, so a null root is rejected here with a named
    // exception before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityCompanyCertificationBinding((ConstraintLayout) rootView, main);
  }
}
