/*
 * Binds the activity_video_initiator_chat layout to typed fields under a ConstraintLayout root.
 * inflate produces the tree and calls bind. bind finds thirteen required views below the root in a
 * fixed order, including two org.webrtc SurfaceViewRenderer instances for local and remote video.
 * It stores them with the root in an immutable holder. A null lookup stops the process with a
 * NullPointerException that names the id. Nothing in the holder initialises or releases the
 * renderers; it only hands out references.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityVideoInitiatorChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final LinearLayout llCallCancel;

  @NonNull
  public final LinearLayout llCallVoicle;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llMicrophone;

  @NonNull
  public final LinearLayout llMoreType;

  @NonNull
  public final LinearLayout llSpeaker;

  /**
   * Found by id like the others. No setup is done on it here, so any renderer initialisation falls
   * to the code that uses this field.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoRenderer;

  @NonNull
  public final SurfaceViewRenderer remoteVideoRenderer;

  /**
   * Declared as plain View, so the lookup accepts any view class under R.id.rl_more_line.
   */
  @NonNull
  public final View rlMoreLine;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Private, so an instance only comes from bind, after all thirteen lookups have succeeded.
   */
  private ActivityVideoInitiatorChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomToolbar, @NonNull LinearLayout llCallCancel,
      @NonNull LinearLayout llCallVoicle, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llMicrophone, @NonNull LinearLayout llMoreType,
      @NonNull LinearLayout llSpeaker, @NonNull SurfaceViewRenderer localVideoRenderer,
      @NonNull SurfaceViewRenderer remoteVideoRenderer, @NonNull View rlMoreLine,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvMicrophone, @NonNull TextView tvSpeaker) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.llCallCancel = llCallCancel;
    this.llCallVoicle = llCallVoicle;
    this.llCancel = llCancel;
    this.llMicrophone = llMicrophone;
    this.llMoreType = llMoreType;
    this.llSpeaker = llSpeaker;
    this.localVideoRenderer = localVideoRenderer;
    this.remoteVideoRenderer = remoteVideoRenderer;
    this.rlMoreLine = rlMoreLine;
    this.rlTip = rlTip;
    this.tvMicrophone = tvMicrophone;
    this.tvSpeaker = tvSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInitiatorChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInitiatorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. parent lends layout parameters, and attaching goes
    // through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_initiator_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInitiatorChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Searching follows the order below, and each step stores its id first. If ll_speaker is the
    // first view missing, the error names ll_speaker and the renderers are never looked up.
    missingId: {
      id = R.id.bottom_toolbar;
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.ll_call_cancel;
      LinearLayout llCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCallCancel == null) {
        break missingId;
      }

      id = R.id.ll_call_voicle;
      LinearLayout llCallVoicle = ViewBindings.findChildViewById(rootView, id);
      if (llCallVoicle == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_microphone;
      LinearLayout llMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (llMicrophone == null) {
        break missingId;
      }

      id = R.id.ll_more_type;
      LinearLayout llMoreType = ViewBindings.findChildViewById(rootView, id);
      if (llMoreType == null) {
        break missingId;
      }

      id = R.id.ll_speaker;
      LinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this id that is not a SurfaceViewRenderer throws
      // ClassCastException on assignment, not the missing-view exception.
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

      id = R.id.rl_more_line;
      View rlMoreLine = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLine == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_microphone;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type is detected
      // last and throws ClassCastException.
      return new ActivityVideoInitiatorChatBinding((ConstraintLayout) rootView, bottomToolbar,
          llCallCancel, llCallVoicle, llCancel, llMicrophone, llMoreType, llSpeaker,
          localVideoRenderer, remoteVideoRenderer, rlMoreLine, rlTip, tvMicrophone, tvSpeaker);
    }
    // The id from the failed lookup becomes text such as net.dravorix.qrcode:id/rl_tip for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
