/*
 * Wraps the inflated activity_one_key_login layout, whose root is a LinearLayoutCompat, with typed
 * references to seven child views: a button, a radio button, a nested LinearLayoutCompat and four
 * text views. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and returns an instance only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id. The root is exposed twice, as rootView through getRoot and as the
 * public field main.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * A child layout found under the root by id, distinct from main, which is the root itself.
   */
  @NonNull
  public final LinearLayoutCompat llOneKey;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvVerifyCodeLogin;

  private ActivityOneKeyLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnLogin, @NonNull LinearLayoutCompat llOneKey,
      @NonNull LinearLayoutCompat main, @NonNull RadioButton radioButton,
      @NonNull TextView tvMobile, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvServiceAgreement, @NonNull TextView tvVerifyCodeLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llOneKey = llOneKey;
    this.main = main;
    this.radioButton = radioButton;
    this.tvMobile = tvMobile;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVerifyCodeLogin = tvVerifyCodeLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the first missing id; for
    // example, if btn_login and ll_one_key are found but radioButton is not, the message names
    // radioButton and the four text views are never looked up.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ll_one_key;
      LinearLayoutCompat llOneKey = ViewBindings.findChildViewById(rootView, id);
      if (llOneKey == null) {
        break missingId;
      }

      // Taking the root needs no lookup; a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after btn_login and ll_one_key have already been found.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_login;
      TextView tvVerifyCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeLogin == null) {
        break missingId;
      }

      return new ActivityOneKeyLoginBinding((LinearLayoutCompat) rootView, btnLogin, llOneKey, main,
          radioButton, tvMobile, tvPrivacyPolicy, tvServiceAgreement, tvVerifyCodeLogin);
    }
    // Gives the full resource name, e.g. "net.dravorix.qrcode:id/radioButton", in the id's own
    // casing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
