/*
 * Holds typed references to the views of the investor_withdraw_dialog layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up the password field, its
 * TextInputLayout, the close icon, the RelativeLayout and the TextView under the root, and throws
 * a NullPointerException naming the first id it cannot find. Callers read the public fields once
 * the binding exists, and within this class only bind calls the private constructor.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.dravorix.qrcode.R;

public final class InvestorWithdrawDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCurrentText;

  private InvestorWithdrawDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etPassword, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlCurrent, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvCurrentText) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.rlCurrent = rlCurrent;
    this.tilPassword = tilPassword;
    this.tvCurrentText = tvCurrentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left false so the inflater returns the layout root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.investor_withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so a break out of this block leaves it naming the
    // absent view; for example, if et_password is found but iv_close is not, the message names
    // iv_close.
    missingId: {
      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_currentText;
      TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      return new InvestorWithdrawDialogBinding((LinearLayout) rootView, etPassword, ivClose,
          rlCurrent, tilPassword, tvCurrentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
