/*
 * Binds the activity_receiver layout, a LinearLayout root holding two buttons, two edit fields and
 * four text views, to final typed fields. The inflate overloads create the tree and delegate to
 * bind. bind resolves each child by id in a fixed order and either builds the instance or throws
 * on the first missing view. Nothing here sets text or listeners; the class only holds references.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityReceiverBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout type so getRoot returns it without a cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswerCall;

  @NonNull
  public final Button btnConnectt;

  @NonNull
  public final EditText etReceiverMemberId;

  @NonNull
  public final EditText etReceiverMemberName;

  @NonNull
  public final TextView tvLocalIp;

  @NonNull
  public final TextView tvReceiverMemberId;

  @NonNull
  public final TextView tvReceiverMemberName;

  @NonNull
  public final TextView tvRequestIp;

  private ActivityReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnswerCall, @NonNull Button btnConnectt,
      @NonNull EditText etReceiverMemberId, @NonNull EditText etReceiverMemberName,
      @NonNull TextView tvLocalIp, @NonNull TextView tvReceiverMemberId,
      @NonNull TextView tvReceiverMemberName, @NonNull TextView tvRequestIp) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnConnectt = btnConnectt;
    this.etReceiverMemberId = etReceiverMemberId;
    this.etReceiverMemberName = etReceiverMemberName;
    this.tvLocalIp = tvLocalIp;
    this.tvReceiverMemberId = tvReceiverMemberId;
    this.tvReceiverMemberName = tvReceiverMemberName;
    this.tvRequestIp = tvRequestIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws NullPointerException at addView, so callers that
    // attach must supply a parent.
    View root = inflater.inflate(R.layout.activity_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a failed lookup still reports which view was
    // missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap, so if btn_connectt and tv_request_ip
      // were both missing, only btn_connectt would be reported.
      id = R.id.btn_answer_call;
      Button btnAnswerCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_connectt;
      Button btnConnectt = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectt == null) {
        break missingId;
      }

      id = R.id.et_receiver_member_id;
      EditText etReceiverMemberId = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverMemberId == null) {
        break missingId;
      }

      id = R.id.et_receiver_member_name;
      EditText etReceiverMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverMemberName == null) {
        break missingId;
      }

      id = R.id.tv_local_ip;
      TextView tvLocalIp = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalIp == null) {
        break missingId;
      }

      id = R.id.tv_receiver_member_id;
      TextView tvReceiverMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMemberId == null) {
        break missingId;
      }

      id = R.id.tv_receiver_member_name;
      TextView tvReceiverMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMemberName == null) {
        break missingId;
      }

      id = R.id.tv_request_ip;
      TextView tvRequestIp = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestIp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as the two EditTexts, would still compile but bind the wrong views.
      return new ActivityReceiverBinding((LinearLayout) rootView, btnAnswerCall, btnConnectt,
          etReceiverMemberId, etReceiverMemberName, tvLocalIp, tvReceiverMemberId,
          tvReceiverMemberName, tvRequestIp);
    }
    // The numeric id is turned into its resource name so the exception names the layout entry, for
    // example one ending in id/tv_local_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
