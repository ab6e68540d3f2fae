/*
 * Binds qrcode_text_fragment_page, a ConstraintLayout holding a Button, an EditText, a
 * LinearLayout and an ImageView. inflate hands the new tree to bind, which resolves the four ids
 * and builds the instance only when all exist. btn_generate_qrcode and function_buttons recur in
 * the URL page layout, but each lookup is scoped to this root, so each binding finds only the
 * views under its own root.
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

public final class QrcodeTextFragmentPageBinding implements ViewBinding {
  /**
   * The ConstraintLayout bind was given; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerateQrcode;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final LinearLayout functionButtons;

  @NonNull
  public final ImageView qrcodeImageView;

  private QrcodeTextFragmentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerateQrcode, @NonNull EditText contentText,
      @NonNull LinearLayout functionButtons, @NonNull ImageView qrcodeImageView) {
    this.rootView = rootView;
    this.btnGenerateQrcode = btnGenerateQrcode;
    this.contentText = contentText;
    this.functionButtons = functionButtons;
    this.qrcodeImageView = qrcodeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeTextFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeTextFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.qrcode_text_fragment_page, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeTextFragmentPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // With contentText and qrcodeImageView both missing, the error names contentText, the earlier
    // of the two in lookup order.
    missingId: {
      id = R.id.btn_generate_qrcode;
      Button btnGenerateQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQrcode == null) {
        break missingId;
      }

      id = R.id.contentText;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.function_buttons;
      LinearLayout functionButtons = ViewBindings.findChildViewById(rootView, id);
      if (functionButtons == null) {
        break missingId;
      }

      id = R.id.qrcodeImageView;
      ImageView qrcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new QrcodeTextFragmentPageBinding((ConstraintLayout) rootView, btnGenerateQrcode,
          contentText, functionButtons, qrcodeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
