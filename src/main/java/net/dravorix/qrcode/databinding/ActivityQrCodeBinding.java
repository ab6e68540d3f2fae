/*
 * Wraps the activity_qr_code layout, whose only bound view is its LinearLayout root. bind checks
 * for null and casts, making no child lookups. So it fails only on a null or wrongly typed root.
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

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root cast in bind, so this and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout QrCode;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout QrCode) {
    this.rootView = rootView;
    this.QrCode = QrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout QrCode = (LinearLayout) rootView;

    return new ActivityQrCodeBinding((LinearLayout) rootView, QrCode);
  }
}
