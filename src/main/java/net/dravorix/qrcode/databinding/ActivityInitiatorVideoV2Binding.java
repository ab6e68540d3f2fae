/*
 * Inflates the activity_initiator_video_v2 layout and binds the same thirteen view ids as
 * ActivityInitiatorBinding: a start button, five text inputs, two WebRTC video renderers and five
 * labels. inflate creates the tree, attaches it if asked and passes the root to bind. bind can
 * also be called alone on a tree inflated from this layout. Every id is required, and the root
 * must be a LinearLayout. A binding is only returned once all thirteen lookups have succeeded.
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

public final class ActivityInitiatorVideoV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; the public fields are descendants of it
   * and never change after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartCall;

  @NonNull
  public final EditText etConnectionIp;

  @NonNull
  public final EditText etInitiatorMemberId;

  @NonNull
  public final EditText etInitiatorMemberName;

  @NonNull
  public final EditText etReceiverMemberId;

  @NonNull
  public final EditText etReceiverMemberName;

  /**
   * These two renderer fields are plain references; any initialization or release of the video
   * surfaces is left to the code that holds this binding.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoRenderer;

  @NonNull
  public final SurfaceViewRenderer remoteVideoRenderer;

  @NonNull
  public final TextView tvInitiatorMemberId;

  @NonNull
  public final TextView tvInitiatorMemberName;

  @NonNull
  public final TextView tvLocalIp;

  @NonNull
  public final TextView tvReceiverMemberId;

  @NonNull
  public final TextView tvReceiverMemberName;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private ActivityInitiatorVideoV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartCall, @NonNull EditText etConnectionIp,
      @NonNull EditText etInitiatorMemberId, @NonNull EditText etInitiatorMemberName,
      @NonNull EditText etReceiverMemberId, @NonNull EditText etReceiverMemberName,
      @NonNull SurfaceViewRenderer localVideoRenderer,
      @NonNull SurfaceViewRenderer remoteVideoRenderer, @NonNull TextView tvInitiatorMemberId,
      @NonNull TextView tvInitiatorMemberName, @NonNull TextView tvLocalIp,
      @NonNull TextView tvReceiverMemberId, @NonNull TextView tvReceiverMemberName) {
    this.rootView = rootView;
    this.btnStartCall = btnStartCall;
    this.etConnectionIp = etConnectionIp;
    this.etInitiatorMemberId = etInitiatorMemberId;
    this.etInitiatorMemberName = etInitiatorMemberName;
    this.etReceiverMemberId = etReceiverMemberId;
    this.etReceiverMemberName = etReceiverMemberName;
    this.localVideoRenderer = localVideoRenderer;
    this.remoteVideoRenderer = remoteVideoRenderer;
    this.tvInitiatorMemberId = tvInitiatorMemberId;
    this.tvInitiatorMemberName = tvInitiatorMemberName;
    this.tvLocalIp = tvLocalIp;
    this.tvReceiverMemberId = tvReceiverMemberId;
    this.tvReceiverMemberName = tvReceiverMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityInitiatorVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiatorVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach off lets the inflater size the root's layout params
    // for that parent; the attach itself is done by the branch below.
    View root = inflater.inflate(R.layout.activity_initiator_video_v2, parent, false);
    // attachToParent set to true with a null parent fails at addView, so the two must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching; a missing child therefore throws while the root is already
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInitiatorVideoV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every lookup that returns null breaks out of this labeled block with id naming that view;
    // only the return at the end leaves it without reaching the throw.
    missingId: {
      // Example: if et_receiver_member_id is missing, four views are found first, the fifth lookup
      // breaks with id equal to R.id.et_receiver_member_id, and the exception names that id.
      id = R.id.btn_start_call;
      Button btnStartCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCall == null) {
        break missingId;
      }

      id = R.id.et_connection_ip;
      EditText etConnectionIp = ViewBindings.findChildViewById(rootView, id);
      if (etConnectionIp == null) {
        break missingId;
      }

      id = R.id.et_initiator_member_id;
      EditText etInitiatorMemberId = ViewBindings.findChildViewById(rootView, id);
      if (etInitiatorMemberId == null) {
        break missingId;
      }

      id = R.id.et_initiator_member_name;
      EditText etInitiatorMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etInitiatorMemberName == null) {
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

      // A view that carries this id but is not a SurfaceViewRenderer causes a ClassCastException
      // on assignment, not a null result.
      id = R.id.local_video_renderer;
      SurfaceViewRenderer localVideoRenderer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoRenderer == null) {
        break missingId;
      }

      id = R.id.remote_video_renderer;
      SurfaceViewRenderer remoteVideoRenderer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoRenderer == null) {
        break missingId;
      }

      id = R.id.tv_initiator_member_id;
      TextView tvInitiatorMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatorMemberId == null) {
        break missingId;
      }

      id = R.id.tv_initiator_member_name;
      TextView tvInitiatorMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatorMemberName == null) {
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

      // Casting the root requires a LinearLayout; any other root type throws a ClassCastException
      // here even though every child was found.
      return new ActivityInitiatorVideoV2Binding((LinearLayout) rootView, btnStartCall,
          etConnectionIp, etInitiatorMemberId, etInitiatorMemberName, etReceiverMemberId,
          etReceiverMemberName, localVideoRenderer, remoteVideoRenderer, tvInitiatorMemberId,
          tvInitiatorMemberName, tvLocalIp, tvReceiverMemberId, tvReceiverMemberName);
    }
    // The resource name carries the id as written in the layout, making the failure message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for a missing view, for both bind and the inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
