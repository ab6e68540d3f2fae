/*
 * Binds the activity_receiver_video_v2 layout to final typed fields. It holds the same buttons,
 * edit fields and text views as the receiver layout, plus two org.webrtc SurfaceViewRenderer
 * views. inflate creates the tree and calls bind. bind looks up all ten children in order and
 * returns the instance, or throws NullPointerException naming the first absent id. Only references
 * are taken; neither renderer is initialised or released by this class.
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

import org.webrtc.SurfaceViewRenderer;

public final class ActivityReceiverVideoV2Binding implements ViewBinding {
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

  /**
   * A WebRTC video surface obtained by lookup only; any init or release call on it happens outside
   * this class.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoRenderer;

  @NonNull
  public final SurfaceViewRenderer remoteVideoRenderer;

  @NonNull
  public final TextView tvLocalIp;

  @NonNull
  public final TextView tvReceiverMemberId;

  @NonNull
  public final TextView tvReceiverMemberName;

  @NonNull
  public final TextView tvRequestIp;

  private ActivityReceiverVideoV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnswerCall, @NonNull Button btnConnectt,
      @NonNull EditText etReceiverMemberId, @NonNull EditText etReceiverMemberName,
      @NonNull SurfaceViewRenderer localVideoRenderer,
      @NonNull SurfaceViewRenderer remoteVideoRenderer, @NonNull TextView tvLocalIp,
      @NonNull TextView tvReceiverMemberId, @NonNull TextView tvReceiverMemberName,
      @NonNull TextView tvRequestIp) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnConnectt = btnConnectt;
    this.etReceiverMemberId = etReceiverMemberId;
    this.etReceiverMemberName = etReceiverMemberName;
    this.localVideoRenderer = localVideoRenderer;
    this.remoteVideoRenderer = remoteVideoRenderer;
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
  public static ActivityReceiverVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params suit parent; attaching then
    // happens explicitly below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_receiver_video_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverVideoV2Binding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on a break out of the labelled block, it identifies
    // the view that could not be found.
    int id;
    missingId: {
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

      // The renderers are checked between the edit fields and the text views; a missing
      // local_video_renderer stops the scan before remote_video_renderer or any text view is
      // examined.
      id = R.id.local_video_renderer;
      // The generic return is inferred as SurfaceViewRenderer, so a view of another type under
      // this id would fail with ClassCastException here rather than returning null.
      SurfaceViewRenderer localVideoRenderer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoRenderer == null) {
        break missingId;
      }

      id = R.id.remote_video_renderer;
      SurfaceViewRenderer remoteVideoRenderer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoRenderer == null) {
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

      // Reached only when all ten lookups succeeded; the root is cast to LinearLayout, which
      // throws if the layout root is of another type.
      return new ActivityReceiverVideoV2Binding((LinearLayout) rootView, btnAnswerCall, btnConnectt,
          etReceiverMemberId, etReceiverMemberName, localVideoRenderer, remoteVideoRenderer,
          tvLocalIp, tvReceiverMemberId, tvReceiverMemberName, tvRequestIp);
    }
    // Converts the failing id into its resource entry name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
