/*
 * Binds qrcode_url_fragment_page: inflate builds the tree, bind looks up a Button, an EditText, a
 * LinearLayout and an ImageView beneath the ConstraintLayout root, and the private constructor
 * keeps them in final fields. A layout lacking any of the four fails at bind with a
 * NullPointerException naming the first missing id.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class QrcodeUrlFragmentPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerateQrcode;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final LinearLayout functionButtons;

  @NonNull
  public final ImageView ivQrcode;

  private QrcodeUrlFragmentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerateQrcode, @NonNull EditText etUrl,
      @NonNull LinearLayout functionButtons, @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.btnGenerateQrcode = btnGenerateQrcode;
    this.etUrl = etUrl;
    this.functionButtons = functionButtons;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeUrlFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeUrlFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes layout params from the parent while still
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.qrcode_url_fragment_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeUrlFragmentPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookup order is btn_generate_qrcode, et_url, function_buttons, iv_qrcode; the first absent
    // one is the one reported.
    missingId: {
      id = R.id.btn_generate_qrcode;
      Button btnGenerateQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQrcode == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.function_buttons;
      LinearLayout functionButtons = ViewBindings.findChildViewById(rootView, id);
      if (functionButtons == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new QrcodeUrlFragmentPageBinding((ConstraintLayout) rootView, btnGenerateQrcode, etUrl,
          functionButtons, ivQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
