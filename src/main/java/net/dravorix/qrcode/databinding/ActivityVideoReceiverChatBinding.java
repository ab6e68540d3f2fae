/*
 * Binds the views of the activity_video_receiver_chat layout to typed fields so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout and passes it to bind, or by handing an already built tree straight to bind.
 * bind finds all fifteen child views by id in a fixed order, and only then calls the private
 * constructor, so an instance exists only when every field is filled. If a view is missing, the
 * first one missing ends the search with a NullPointerException that names its id.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityVideoReceiverChatBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set once by the constructor and is never null, because bind
   * returns only after every lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final EditText etReceiverMemberId;

  @NonNull
  public final LinearLayout llCallAnswer;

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

  @NonNull
  public final SurfaceViewRenderer localVideoRenderer;

  @NonNull
  public final SurfaceViewRenderer remoteVideoRenderer;

  @NonNull
  public final View rlMoreLine;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Private, so the only way in is bind, which has already checked each argument; it stores the
   * references as given and does no checks of its own.
   */
  private ActivityVideoReceiverChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomToolbar, @NonNull EditText etReceiverMemberId,
      @NonNull LinearLayout llCallAnswer, @NonNull LinearLayout llCallCancel,
      @NonNull LinearLayout llCallVoicle, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llMicrophone, @NonNull LinearLayout llMoreType,
      @NonNull LinearLayout llSpeaker, @NonNull SurfaceViewRenderer localVideoRenderer,
      @NonNull SurfaceViewRenderer remoteVideoRenderer, @NonNull View rlMoreLine,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvMicrophone, @NonNull TextView tvSpeaker) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.etReceiverMemberId = etReceiverMemberId;
    this.llCallAnswer = llCallAnswer;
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
  public static ActivityVideoReceiverChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReceiverChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // that parent without adding the view; the add happens below only when asked, and bind runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_video_receiver_chat, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReceiverChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed; for example, if bottom_toolbar and et_receiver_member_id are found but
    // ll_call_answer is not, id equals R.id.ll_call_answer at the break and the exception names
    // it.
    missingId: {
      id = R.id.bottom_toolbar;
      // findChildViewById is generic, so its result is cast to the local's type; a view with this
      // id but another class throws ClassCastException here instead of reaching the missing-view
      // message.
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.et_receiver_member_id;
      EditText etReceiverMemberId = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverMemberId == null) {
        break missingId;
      }

      id = R.id.ll_call_answer;
      LinearLayout llCallAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCallAnswer == null) {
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

      // Reached only when all fifteen lookups returned views; the root cast comes last, so a wrong
      // root type is reported only after every child was found.
      return new ActivityVideoReceiverChatBinding((ConstraintLayout) rootView, bottomToolbar,
          etReceiverMemberId, llCallAnswer, llCallCancel, llCallVoicle, llCancel, llMicrophone,
          llMoreType, llSpeaker, localVideoRenderer, remoteVideoRenderer, rlMoreLine, rlTip,
          tvMicrophone, tvSpeaker);
    }
    // getResourceName turns the numeric id into its package:type/name form, ending for example in
    // id/ll_call_answer, so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
