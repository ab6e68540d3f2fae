/*
 * Inflates the personal chat screen layout and binds its named child views to typed, non-null
 * fields in one immutable object. Control runs from either inflate overload into bind, which looks
 * each child up by id under the root, and only then into the private constructor, which stores the
 * references. If any child is absent, bind stops at that first gap and throws instead of returning
 * a partial binding. The root ConstraintLayout is held twice, as rootView for getRoot and as the
 * public field main.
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
 * Every public field is final and assigned once in the constructor, so a binding stays tied to one
 * inflated view tree for its whole life.
 */
public final class ActivityPersonalChatBinding implements ViewBinding {
  /**
   * Refers to the same object as main, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final GridLayout glMoreType;

  @NonNull
  public final ImageView icChatInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatFace;

  @NonNull
  public final ImageView ivExchangeMobile;

  @NonNull
  public final ImageView ivExchangeWx;

  @NonNull
  public final ImageView ivMoreMessageType;

  @NonNull
  public final LinearLayout llChangeMobile;

  @NonNull
  public final LinearLayout llChangeWx;

  @NonNull
  public final LinearLayout llChatToolbar;

  @NonNull
  public final LinearLayout llMoreCtrl;

  @NonNull
  public final LinearLayout llNotSuitable;

  @NonNull
  public final LinearLayout llSendResume;

  @NonNull
  public final LinearLayout llTypeImage;

  @NonNull
  public final LinearLayout llTypeTrtcVideo;

  @NonNull
  public final LinearLayout llTypeTrtcVoice;

  /**
   * Not found by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChatInput;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted despite the rl prefix.
   */
  @NonNull
  public final View rlMoreLine;

  @NonNull
  public final RelativeLayout rlMoreType;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvHrname;

  @NonNull
  public final TextView tvMicrophone;

  /**
   * A project widget class, so the layout must declare this id with that exact class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final CenteredDotTextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopToolbarLine;

  /**
   * Private, so bind is the only way to build an instance. It stores arguments without checking
   * them and relies on bind having already rejected nulls.
   */
  private ActivityPersonalChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomToolbar, @NonNull GridLayout glMoreType,
      @NonNull ImageView icChatInput, @NonNull ImageView ivBack, @NonNull ImageView ivChatFace,
      @NonNull ImageView ivExchangeMobile, @NonNull ImageView ivExchangeWx,
      @NonNull ImageView ivMoreMessageType, @NonNull LinearLayout llChangeMobile,
      @NonNull LinearLayout llChangeWx, @NonNull LinearLayout llChatToolbar,
      @NonNull LinearLayout llMoreCtrl, @NonNull LinearLayout llNotSuitable,
      @NonNull LinearLayout llSendResume, @NonNull LinearLayout llTypeImage,
      @NonNull LinearLayout llTypeTrtcVideo, @NonNull LinearLayout llTypeTrtcVoice,
      @NonNull ConstraintLayout main, @NonNull EditText messageEditText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlChatInput,
      @NonNull View rlMoreLine, @NonNull RelativeLayout rlMoreType,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvHrname,
      @NonNull TextView tvMicrophone, @NonNull CenteredDotTextView tvTitle, @NonNull View vLine,
      @NonNull View vTopToolbarLine) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.glMoreType = glMoreType;
    this.icChatInput = icChatInput;
    this.ivBack = ivBack;
    this.ivChatFace = ivChatFace;
    this.ivExchangeMobile = ivExchangeMobile;
    this.ivExchangeWx = ivExchangeWx;
    this.ivMoreMessageType = ivMoreMessageType;
    this.llChangeMobile = llChangeMobile;
    this.llChangeWx = llChangeWx;
    this.llChatToolbar = llChatToolbar;
    this.llMoreCtrl = llMoreCtrl;
    this.llNotSuitable = llNotSuitable;
    this.llSendResume = llSendResume;
    this.llTypeImage = llTypeImage;
    this.llTypeTrtcVideo = llTypeTrtcVideo;
    this.llTypeTrtcVoice = llTypeTrtcVoice;
    this.main = main;
    this.messageEditText = messageEditText;
    this.recyclerView = recyclerView;
    this.rlChatInput = rlChatInput;
    this.rlMoreLine = rlMoreLine;
    this.rlMoreType = rlMoreType;
    this.topToolbar = topToolbar;
    this.tvHrname = tvHrname;
    this.tvMicrophone = tvMicrophone;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vTopToolbarLine = vTopToolbarLine;
  }

  /**
   * Gives callers the view to hand to setContentView or to a parent. It is the same instance the
   * binding was created from, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_ attributes are not turned into LayoutParams,
   * and the view is left unattached.
   */
  @NonNull
  public static ActivityPersonalChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used both to build the root's LayoutParams and, when attachToParent is
   * true, as the container. Passing true with a null parent fails with NullPointerException when
   * addView is called.
   */
  @NonNull
  public static ActivityPersonalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so root is
    // the inflated layout itself rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_personal_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the fresh root, so a missing child throws after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id among its descendants. A root of
   * another class fails with ClassCastException at the cast to main, not with the missing-view
   * message.
   */
  @NonNull
  public static ActivityPersonalChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends up in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw, with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup so that the throw after the block can name the exact view
      // that was absent.
      id = R.id.bottom_toolbar;
      // The generic lookup's result is cast by this assignment, so a view that has this id but a
      // different class causes a ClassCastException rather than the missing-view error.
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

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

      id = R.id.iv_exchange_mobile;
      ImageView ivExchangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeMobile == null) {
        break missingId;
      }

      id = R.id.iv_exchange_wx;
      ImageView ivExchangeWx = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeWx == null) {
        break missingId;
      }

      id = R.id.iv_more_message_type;
      ImageView ivMoreMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMessageType == null) {
        break missingId;
      }

      id = R.id.ll_change_mobile;
      LinearLayout llChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMobile == null) {
        break missingId;
      }

      id = R.id.ll_change_wx;
      LinearLayout llChangeWx = ViewBindings.findChildViewById(rootView, id);
      if (llChangeWx == null) {
        break missingId;
      }

      id = R.id.ll_chat_toolbar;
      LinearLayout llChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llChatToolbar == null) {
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

      id = R.id.ll_send_resume;
      LinearLayout llSendResume = ViewBindings.findChildViewById(rootView, id);
      if (llSendResume == null) {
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

      // Runs only once every lookup above has succeeded. It reuses the root instead of searching
      // for a child, because the layout's root carries this role.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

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
      // Declared as View, so this check only tests presence. Any widget type with this id passes.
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

      id = R.id.tv_hrname;
      TextView tvHrname = ViewBindings.findChildViewById(rootView, id);
      if (tvHrname == null) {
        break missingId;
      }

      id = R.id.tv_microphone;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Uses the project's own widget type, so the layout must declare this exact class for the
      // id, or the implied cast fails.
      CenteredDotTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all lookups returned non-null, which is what makes the @NonNull fields
      // hold.
      return new ActivityPersonalChatBinding((ConstraintLayout) rootView, bottomToolbar, glMoreType,
          icChatInput, ivBack, ivChatFace, ivExchangeMobile, ivExchangeWx, ivMoreMessageType,
          llChangeMobile, llChangeWx, llChatToolbar, llMoreCtrl, llNotSuitable, llSendResume,
          llTypeImage, llTypeTrtcVideo, llTypeTrtcVoice, main, messageEditText, recyclerView,
          rlChatInput, rlMoreLine, rlMoreType, topToolbar, tvHrname, tvMicrophone, tvTitle, vLine,
          vTopToolbarLine);
    }
    // Resolves the numeric id to its package:type/entry name for the message. For example, if
    // ll_send_resume is absent, id holds R.id.ll_send_resume and the message ends in
    // id/ll_send_resume. The views after it are never looked up, so only the first gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as a NullPointerException even though no null was dereferenced, so it
    // surfaces the same way an unchecked null would.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
