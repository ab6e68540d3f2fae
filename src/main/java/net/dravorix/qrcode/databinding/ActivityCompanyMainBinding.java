/*
 * Binds the company main layout's views. Either inflate overload inflates the layout, adds it to
 * the parent only when asked, and passes the root to bind. bind uses the root itself as
 * companyMain and looks up the bottom navigation view by id. bind either returns a binding with
 * every field set or throws a NullPointerException that names the missing id.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.dravorix.qrcode.R;

/**
 * Views of R.layout.activity_company_main. The nav host is a fragment tag, so it has no field here.
 */
public final class ActivityCompanyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout companyMain;

  @NonNull
  public final BottomNavigationView companyMainNavView;

  private ActivityCompanyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyMain, @NonNull BottomNavigationView companyMainNavView) {
    this.rootView = rootView;
    this.companyMain = companyMain;
    this.companyMainNavView = companyMainNavView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means root is the inflated layout itself, not
    // the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_company_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as companyMain, and this cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout companyMain = (ConstraintLayout) rootView;

      // id keeps the id being looked up, so that after the break it names the view that was
      // missing.
      id = R.id.company_main_nav_view;
      BottomNavigationView companyMainNavView = ViewBindings.findChildViewById(rootView, id);
      if (companyMainNavView == null) {
        break missingId;
      }

      return new ActivityCompanyMainBinding((ConstraintLayout) rootView, companyMain,
          companyMainNavView);
    }
    // This is reached only through the break, and getResourceName turns the numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
