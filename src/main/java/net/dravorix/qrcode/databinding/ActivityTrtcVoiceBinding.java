/*
 * Gives typed access to the views of the activity_trtc_voice layout. inflate creates the
 * hierarchy, and bind looks up thirteen required views beneath a LinearLayout root in a fixed
 * order. bind then packs them with the root into one immutable holder. The first lookup that
 * returns null ends the search, and a NullPointerException carries that view's resource name. No
 * field here refers to the root except rootView, which getRoot returns.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityTrtcVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final Button btnEndCall;

  @NonNull
  public final Button btnInitiator;

  @NonNull
  public final Button btnReceiver;

  @NonNull
  public final Button btnStartCall;

  @NonNull
  public final LinearLayout llMoreType;

  @NonNull
  public final LinearLayout llTypeImage;

  @NonNull
  public final LinearLayout llTypeTrtcVideo;

  @NonNull
  public final LinearLayout llTypeTrtcVoice;

  /**
   * Typed as plain View, so the view under R.id.rl_more_line may be of any class.
   */
  @NonNull
  public final View rlMoreLine;

  @NonNull
  public final RelativeLayout rlMoreType;

  @NonNull
  public final TextView tvOnlineUser;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private constructor, reached only from bind after every lookup has returned non-null.
   */
  private ActivityTrtcVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomToolbar, @NonNull Button btnEndCall,
      @NonNull Button btnInitiator, @NonNull Button btnReceiver, @NonNull Button btnStartCall,
      @NonNull LinearLayout llMoreType, @NonNull LinearLayout llTypeImage,
      @NonNull LinearLayout llTypeTrtcVideo, @NonNull LinearLayout llTypeTrtcVoice,
      @NonNull View rlMoreLine, @NonNull RelativeLayout rlMoreType, @NonNull TextView tvOnlineUser,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnEndCall = btnEndCall;
    this.btnInitiator = btnInitiator;
    this.btnReceiver = btnReceiver;
    this.btnStartCall = btnStartCall;
    this.llMoreType = llMoreType;
    this.llTypeImage = llTypeImage;
    this.llTypeTrtcVideo = llTypeTrtcVideo;
    this.llTypeTrtcVoice = llTypeTrtcVoice;
    this.rlMoreLine = rlMoreLine;
    this.rlMoreType = rlMoreType;
    this.tvOnlineUser = tvOnlineUser;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for inflating without a parent. The result is detached and needs adding to a
   * container by the caller.
   */
  @NonNull
  public static ActivityTrtcVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrtcVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent only provides layout parameters, and
    // attaching is done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trtc_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrtcVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups proceed from bottom_toolbar to tv_status. Each sets id first, so a break leaves id
    // on the first missing view; if btn_start_call is absent, the later eight are not searched.
    missingId: {
      id = R.id.bottom_toolbar;
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_end_call;
      Button btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this id is btn_Initiator with a capital I, while the
      // field is btnInitiator.
      id = R.id.btn_Initiator;
      Button btnInitiator = ViewBindings.findChildViewById(rootView, id);
      if (btnInitiator == null) {
        break missingId;
      }

      // Likewise btn_Receiver keeps its capital R as a resource name.
      id = R.id.btn_Receiver;
      Button btnReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiver == null) {
        break missingId;
      }

      id = R.id.btn_start_call;
      Button btnStartCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCall == null) {
        break missingId;
      }

      id = R.id.ll_more_type;
      LinearLayout llMoreType = ViewBindings.findChildViewById(rootView, id);
      if (llMoreType == null) {
        break missingId;
      }

      id = R.id.ll_type_image;
      LinearLayout llTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (llTypeImage == null) {
        break missingId;
      }

      id = R.id.ll_type_trtc_video;
      LinearLayout llTypeTrtcVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTrtcVideo == null) {
        break missingId;
      }

      id = R.id.ll_type_trtc_voice;
      LinearLayout llTypeTrtcVoice = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTrtcVoice == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, unlike the typed ones where a mismatched class
      // throws ClassCastException on assignment.
      id = R.id.rl_more_line;
      View rlMoreLine = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLine == null) {
        break missingId;
      }

      id = R.id.rl_more_type;
      RelativeLayout rlMoreType = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreType == null) {
        break missingId;
      }

      id = R.id.tv_online_user;
      TextView tvOnlineUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineUser == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException.
      return new ActivityTrtcVoiceBinding((LinearLayout) rootView, bottomToolbar, btnEndCall,
          btnInitiator, btnReceiver, btnStartCall, llMoreType, llTypeImage, llTypeTrtcVideo,
          llTypeTrtcVoice, rlMoreLine, rlMoreType, tvOnlineUser, tvStatus);
    }
    // For a missing btn_Receiver this yields net.dravorix.qrcode:id/btn_Receiver, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
