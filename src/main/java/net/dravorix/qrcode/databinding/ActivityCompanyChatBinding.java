/*
 * Holds typed references to the views of the activity_company_chat layout: a ConstraintLayout root
 * with toolbars, a RecyclerView, an EditText, image views, linear layouts and a GridLayout. Both
 * inflate overloads finish in bind, which looks up thirty required views by id below the root.
 * Only after all thirty are found does bind pass them to the private constructor. The root is
 * stored twice, as the private root behind getRoot and as companyChat. If any view is absent, bind
 * throws rather than returning a partly filled holder.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.widgets.CenteredDotTextView;

/**
 * Implements the ViewBinding contract: getRoot returns the top view, and every field is final and
 * set once in the constructor.
 */
public final class ActivityCompanyChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolbar;

  /**
   * This is the same object as rootView. Bind casts the root itself instead of searching for a
   * child, so no missing-view check covers it.
   */
  @NonNull
  public final ConstraintLayout companyChat;

  @NonNull
  public final GridLayout glMoreType;

  @NonNull
  public final ImageView icChatInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatFace;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivMoreMessageType;

  @NonNull
  public final ImageView ivRequestSendResume;

  @NonNull
  public final LinearLayout llChangeMobileWx;

  @NonNull
  public final LinearLayout llGetReusme;

  @NonNull
  public final LinearLayout llMoreCtrl;

  @NonNull
  public final LinearLayout llNotSuitable;

  @NonNull
  public final LinearLayout llOnlineResume;

  @NonNull
  public final LinearLayout llScheduleInterview;

  @NonNull
  public final LinearLayout llSendJobLocation;

  @NonNull
  public final LinearLayout llSwitchJob;

  @NonNull
  public final LinearLayout llTypeImage;

  @NonNull
  public final LinearLayout llTypeTrtcVideo;

  @NonNull
  public final LinearLayout llTypeTrtcVoice;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChatInput;

  /**
   * Typed as plain View, so its lookup in bind accepts any view class under this id, and only View
   * methods are available without a further cast.
   */
  @NonNull
  public final View rlMoreLine;

  @NonNull
  public final RelativeLayout rlMoreType;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvFullname;

  /**
   * A project widget type. The lookup in bind casts the found view to it, so the layout must use
   * that class for tv_jobname.
   */
  @NonNull
  public final CenteredDotTextView tvJobname;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopToolbarLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null. Arguments
   * are positional and must follow the field order assigned below.
   */
  private ActivityCompanyChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomToolbar, @NonNull ConstraintLayout companyChat,
      @NonNull GridLayout glMoreType, @NonNull ImageView icChatInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatFace, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivMoreMessageType, @NonNull ImageView ivRequestSendResume,
      @NonNull LinearLayout llChangeMobileWx, @NonNull LinearLayout llGetReusme,
      @NonNull LinearLayout llMoreCtrl, @NonNull LinearLayout llNotSuitable,
      @NonNull LinearLayout llOnlineResume, @NonNull LinearLayout llScheduleInterview,
      @NonNull LinearLayout llSendJobLocation, @NonNull LinearLayout llSwitchJob,
      @NonNull LinearLayout llTypeImage, @NonNull LinearLayout llTypeTrtcVideo,
      @NonNull LinearLayout llTypeTrtcVoice, @NonNull EditText messageEditText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlChatInput,
      @NonNull View rlMoreLine, @NonNull RelativeLayout rlMoreType,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvFullname,
      @NonNull CenteredDotTextView tvJobname, @NonNull TextView tvMicrophone,
      @NonNull View vLine, @NonNull View vTopToolbarLine) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.companyChat = companyChat;
    this.glMoreType = glMoreType;
    this.icChatInput = icChatInput;
    this.ivBack = ivBack;
    this.ivChatFace = ivChatFace;
    this.ivFavorite = ivFavorite;
    this.ivMoreMessageType = ivMoreMessageType;
    this.ivRequestSendResume = ivRequestSendResume;
    this.llChangeMobileWx = llChangeMobileWx;
    this.llGetReusme = llGetReusme;
    this.llMoreCtrl = llMoreCtrl;
    this.llNotSuitable = llNotSuitable;
    this.llOnlineResume = llOnlineResume;
    this.llScheduleInterview = llScheduleInterview;
    this.llSendJobLocation = llSendJobLocation;
    this.llSwitchJob = llSwitchJob;
    this.llTypeImage = llTypeImage;
    this.llTypeTrtcVideo = llTypeTrtcVideo;
    this.llTypeTrtcVoice = llTypeTrtcVoice;
    this.messageEditText = messageEditText;
    this.recyclerView = recyclerView;
    this.rlChatInput = rlChatInput;
    this.rlMoreLine = rlMoreLine;
    this.rlMoreType = rlMoreType;
    this.topToolbar = topToolbar;
    this.tvFullname = tvFullname;
    this.tvJobname = tvJobname;
    this.tvMicrophone = tvMicrophone;
    this.vLine = vLine;
    this.vTopToolbarLine = vTopToolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it never adds the view itself; parent only
    // supplies layout params. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_chat, parent, false);
    if (attachToParent) {
      // Adds the fully inflated root as parent's last child before binding; the lookups in bind do
      // not depend on whether it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, while
    // success returns from inside. The code after the block therefore runs only when a view is
    // missing. The variable id is declared outside the block so it still holds the failing id
    // there.
    missingId: {
      id = R.id.bottom_toolbar;
      // findChildViewById searches the views below rootView and returns null when none matches.
      // Its generic result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than null.
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing bottom_toolbar is reported before a
      // root that is not a ConstraintLayout fails this cast.
      ConstraintLayout companyChat = (ConstraintLayout) rootView;

      id = R.id.gl_more_type;
      GridLayout glMoreType = ViewBindings.findChildViewById(rootView, id);
      if (glMoreType == null) {
        break missingId;
      }

      id = R.id.ic_chat_input;
      ImageView icChatInput = ViewBindings.findChildViewById(rootView, id);
      if (icChatInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_face;
      ImageView ivChatFace = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFace == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_more_message_type;
      ImageView ivMoreMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMessageType == null) {
        break missingId;
      }

      id = R.id.iv_request_send_resume;
      ImageView ivRequestSendResume = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestSendResume == null) {
        break missingId;
      }

      id = R.id.ll_change_mobile_wx;
      LinearLayout llChangeMobileWx = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMobileWx == null) {
        break missingId;
      }

      id = R.id.ll_get_reusme;
      LinearLayout llGetReusme = ViewBindings.findChildViewById(rootView, id);
      if (llGetReusme == null) {
        break missingId;
      }

      id = R.id.ll_more_ctrl;
      LinearLayout llMoreCtrl = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCtrl == null) {
        break missingId;
      }

      id = R.id.ll_not_suitable;
      LinearLayout llNotSuitable = ViewBindings.findChildViewById(rootView, id);
      if (llNotSuitable == null) {
        break missingId;
      }

      id = R.id.ll_online_resume;
      LinearLayout llOnlineResume = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineResume == null) {
        break missingId;
      }

      id = R.id.ll_schedule_interview;
      LinearLayout llScheduleInterview = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleInterview == null) {
        break missingId;
      }

      id = R.id.ll_send_job_location;
      LinearLayout llSendJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSendJobLocation == null) {
        break missingId;
      }

      id = R.id.ll_switch_job;
      LinearLayout llSwitchJob = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchJob == null) {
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

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      // Only found and stored here; this class sets no adapter or layout manager, so whoever uses
      // the holder must set them before the list shows items.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_chat_input;
      RelativeLayout rlChatInput = ViewBindings.findChildViewById(rootView, id);
      if (rlChatInput == null) {
        break missingId;
      }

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

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      CenteredDotTextView tvJobname = ViewBindings.findChildViewById(rootView, id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tv_microphone;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_toolbar_line;
      View vTopToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopToolbarLine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view. rootView is cast again for the root
      // slot and companyChat fills the separate field, so both hold the same ConstraintLayout.
      return new ActivityCompanyChatBinding((ConstraintLayout) rootView, bottomToolbar,
          companyChat, glMoreType, icChatInput, ivBack, ivChatFace, ivFavorite, ivMoreMessageType,
          ivRequestSendResume, llChangeMobileWx, llGetReusme, llMoreCtrl, llNotSuitable,
          llOnlineResume, llScheduleInterview, llSendJobLocation, llSwitchJob, llTypeImage,
          llTypeTrtcVideo, llTypeTrtcVoice, messageEditText, recyclerView, rlChatInput, rlMoreLine,
          rlMoreType, topToolbar, tvFullname, tvJobname, tvMicrophone, vLine, vTopToolbarLine);
    }
    // Turns the failed id into its full resource name, for example
    // "net.dravorix.qrcode:id/iv_back", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any holder with null fields, so callers either get every view or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
