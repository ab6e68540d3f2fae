/*
 * Binds qrcode_job_search_fragment_page, a NestedScrollView root holding one Button and six
 * EditTexts, to final fields. inflate creates the tree and passes it to bind. bind checks the
 * seven ids one by one and builds the instance only when all are present, so code reading the
 * fields never sees null. The EditText fields give access to the widgets themselves; the binding
 * keeps no copy of their text.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class QrcodeJobSearchFragmentPageBinding implements ViewBinding {
  /**
   * The view bind was given, narrowed to NestedScrollView; callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGenerateQrcode;

  @NonNull
  public final EditText etDesiredPosition;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSalary;

  @NonNull
  public final EditText etWorkCity;

  private QrcodeJobSearchFragmentPageBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGenerateQrcode, @NonNull EditText etDesiredPosition,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etSalary, @NonNull EditText etWorkCity) {
    this.rootView = rootView;
    this.btnGenerateQrcode = btnGenerateQrcode;
    this.etDesiredPosition = etDesiredPosition;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSalary = etSalary;
    this.etWorkCity = etWorkCity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeJobSearchFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeJobSearchFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is always false here, so the call
    // returns the scroll view root rather than the parent.
    View root = inflater.inflate(R.layout.qrcode_job_search_fragment_page, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the return value the new root; this branch needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeJobSearchFragmentPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Checks follow the alphabetical order of the ids, so the button comes first: a layout missing
    // both btn_generate_qrcode and et_email reports btn_generate_qrcode.
    missingId: {
      id = R.id.btn_generate_qrcode;
      Button btnGenerateQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQrcode == null) {
        break missingId;
      }

      id = R.id.et_desired_position;
      EditText etDesiredPosition = ViewBindings.findChildViewById(rootView, id);
      if (etDesiredPosition == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_salary;
      EditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.et_work_city;
      EditText etWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (etWorkCity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView, regardless of the
      // children.
      return new QrcodeJobSearchFragmentPageBinding((NestedScrollView) rootView, btnGenerateQrcode,
          etDesiredPosition, etEmail, etName, etPhone, etSalary, etWorkCity);
    }
    // The id is resolved to its resource name only here, after the block, so a successful bind
    // never pays for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
