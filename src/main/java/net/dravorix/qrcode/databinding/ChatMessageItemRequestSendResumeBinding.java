/*
 * Binds the views of the chat_message_item_request_send_resume layout to typed final fields.
 * Either inflate overload inflates that layout and passes its root to bind. bind checks nine
 * required children in a fixed order, casts the root to LinearLayout and constructs the instance.
 * Calling bind directly on an existing view skips inflation. After construction every field refers
 * to a view inside the tree that getRoot returns.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ChatMessageItemRequestSendResumeBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveAvatar;

  @NonNull
  public final ImageView ivSendAvatar;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvReceiveAgree;

  @NonNull
  public final TextView tvReceiveContent;

  @NonNull
  public final TextView tvReceiveReject;

  @NonNull
  public final TextView tvSendContent;

  @NonNull
  public final TextView tvSetEmail;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ChatMessageItemRequestSendResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiveAvatar, @NonNull ImageView ivSendAvatar,
      @NonNull RelativeLayout rlReceive, @NonNull RelativeLayout rlSend,
      @NonNull TextView tvReceiveAgree, @NonNull TextView tvReceiveContent,
      @NonNull TextView tvReceiveReject, @NonNull TextView tvSendContent,
      @NonNull TextView tvSetEmail) {
    this.rootView = rootView;
    this.ivReceiveAvatar = ivReceiveAvatar;
    this.ivSendAvatar = ivSendAvatar;
    this.rlReceive = rlReceive;
    this.rlSend = rlSend;
    this.tvReceiveAgree = tvReceiveAgree;
    this.tvReceiveContent = tvReceiveContent;
    this.tvReceiveReject = tvReceiveReject;
    this.tvSendContent = tvSendContent;
    this.tvSetEmail = tvSetEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemRequestSendResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemRequestSendResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Because attachToRoot is false, the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.chat_message_item_request_send_resume, parent, false);
    // This branch calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemRequestSendResumeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // Falling off the end of this block is impossible on success, because of the return. Each
    // break lands after the block, where id names the missing view.
    missingId: {
      id = R.id.iv_receive_avatar;
      ImageView ivReceiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send_avatar;
      ImageView ivSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAvatar == null) {
        break missingId;
      }

      id = R.id.rl_receive;
      RelativeLayout rlReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlReceive == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.tv_receive_agree;
      TextView tvReceiveAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAgree == null) {
        break missingId;
      }

      id = R.id.tv_receive_content;
      TextView tvReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveContent == null) {
        break missingId;
      }

      id = R.id.tv_receive_reject;
      TextView tvReceiveReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveReject == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      // The last lookup. When several views are absent, only the first one in this order is
      // reported.
      id = R.id.tv_set_email;
      TextView tvSetEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSetEmail == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after every child has been found. A root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new ChatMessageItemRequestSendResumeBinding((LinearLayout) rootView, ivReceiveAvatar,
          ivSendAvatar, rlReceive, rlSend, tvReceiveAgree, tvReceiveContent, tvReceiveReject,
          tvSendContent, tvSetEmail);
    }
    // Translates the numeric id to its resource name. For example, a missing iv_send_avatar gives
    // a message ending in :id/iv_send_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
