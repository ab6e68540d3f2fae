/*
 * Binds the company_chat_request_send_resume_dialog layout, a LinearLayout root, to a FrameLayout
 * and three TextViews held in final fields. Each inflate overload returns through bind, which
 * looks up rl_current, tv_cancel, tv_confirm and tv_tip in that order and stops at the first one
 * that is missing. The binding is built only when all four exist; otherwise bind throws with the
 * missing view's resource name.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class CompanyChatRequestSendResumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout, so the view with id rl_current in the layout must be one, or
   * assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rlCurrent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  private CompanyChatRequestSendResumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rlCurrent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rlCurrent = rlCurrent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyChatRequestSendResumeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyChatRequestSendResumeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater always gets false and the attach is done
    // afterward.
    View root = inflater.inflate(R.layout.company_chat_request_send_resume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyChatRequestSendResumeDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.rl_current;
      FrameLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // If tv_cancel exists but tv_confirm does not, id becomes R.id.tv_confirm, the break skips
      // tv_tip, and the message names tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new CompanyChatRequestSendResumeDialogBinding((LinearLayout) rootView, rlCurrent,
          tvCancel, tvConfirm, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
