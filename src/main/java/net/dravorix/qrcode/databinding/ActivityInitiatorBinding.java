/*
 * Inflates the activity_initiator layout and gathers thirteen of its child views into final public
 * fields, so callers reach them without repeated lookups. These are a start button, five text
 * inputs, two WebRTC SurfaceViewRenderer video surfaces and five text labels. Callers either use
 * inflate, which builds the view tree and hands its root to bind, or call bind directly on a tree
 * already inflated from this layout. bind needs every listed id to be present and the root to be a
 * LinearLayout. If either fails it throws instead of returning a partly filled binding.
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

public final class ActivityInitiatorBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; every public field below refers to a view found beneath
   * it and is fixed at construction.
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
   * Both renderers come from the org.webrtc library; this binding only hands them out and does not
   * set them up.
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
   * Private so that instances come only from bind, which has already found every argument in the
   * view tree.
   */
  private ActivityInitiatorBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartCall,
      @NonNull EditText etConnectionIp, @NonNull EditText etInitiatorMemberId,
      @NonNull EditText etInitiatorMemberName, @NonNull EditText etReceiverMemberId,
      @NonNull EditText etReceiverMemberName, @NonNull SurfaceViewRenderer localVideoRenderer,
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
   * Creates an unattached tree; with a null parent the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ActivityInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is forced off, so the inflater can build layout params
    // suited to the parent; attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_initiator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInitiatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // leaving the block that way always leads to the throw below; the only successful exit is the
    // return at its end.
    missingId: {
      // Example: if tv_local_ip is absent, the first ten lookups succeed, the break leaves id
      // equal to R.id.tv_local_ip, those ten views are discarded and the message names
      // tv_local_ip.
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

      // The found view is cast to the type of the local variable, so a view with this id but
      // another class fails with a ClassCastException rather than at the null check.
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

      // The root is cast to LinearLayout, so a tree whose root is some other view type throws a
      // ClassCastException here, after all children were found.
      return new ActivityInitiatorBinding((LinearLayout) rootView, btnStartCall, etConnectionIp,
          etInitiatorMemberId, etInitiatorMemberName, etReceiverMemberId, etReceiverMemberName,
          localVideoRenderer, remoteVideoRenderer, tvInitiatorMemberId, tvInitiatorMemberName,
          tvLocalIp, tvReceiverMemberId, tvReceiverMemberName);
    }
    // Turns the numeric id back into its full resource name, whose entry part matches the id
    // written in the layout, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and callers of inflate receive it as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
