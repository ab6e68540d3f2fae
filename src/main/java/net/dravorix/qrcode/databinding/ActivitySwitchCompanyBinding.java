/*
 * Binds the activity_switch_company layout to typed fields. inflate builds the view tree and
 * passes it to bind, which finds the back text and the company image below the root. bind then
 * wraps them, with the root, in one immutable holder. The root must be a LinearLayoutCompat, and
 * getRoot and switchCompany both return that same view.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySwitchCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnCompany;

  /**
   * Holds the same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayoutCompat switchCompany;

  private ActivitySwitchCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnBack, @NonNull ImageView btnCompany,
      @NonNull LinearLayoutCompat switchCompany) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCompany = btnCompany;
    this.switchCompany = switchCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Creates a tree that is not attached to any parent, so the caller must add getRoot to a window
   * or container itself.
   */
  @NonNull
  public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. parent only lends its layout parameters, and
    // attaching happens through addView. That needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_switch_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in order, so the first absent view names the error. With btn_back found and
    // btn_company absent, id holds R.id.btn_company when the block is left.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_company;
      ImageView btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches below it.
      // A root of another type throws ClassCastException here.
      LinearLayoutCompat switchCompany = (LinearLayoutCompat) rootView;

      return new ActivitySwitchCompanyBinding((LinearLayoutCompat) rootView, btnBack, btnCompany,
          switchCompany);
    }
    // getResourceName returns the package:type/entry form, for example
    // net.dravorix.qrcode:id/btn_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
