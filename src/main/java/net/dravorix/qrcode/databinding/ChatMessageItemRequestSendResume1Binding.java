/*
 * Binds the views of the chat_message_item_request_send_resume1 layout to typed final fields.
 * inflate builds the tree from that layout and forwards the root to bind. bind looks up nine
 * required children by id in a fixed order, casts the root to LinearLayout and passes them all to
 * the private constructor. bind can also be used on a view inflated elsewhere. Each field then
 * points into the tree returned by getRoot.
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

public final class ChatMessageItemRequestSendResume1Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and cast from the view given to bind.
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
   * Only bind calls this, and only after all nine lookups have succeeded, so no field is ever
   * null.
   */
  private ChatMessageItemRequestSendResume1Binding(@NonNull LinearLayout rootView,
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
  public static ChatMessageItemRequestSendResume1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemRequestSendResume1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this layout's root, which bind requires.
    // Attaching happens separately in the next step.
    View root = inflater.inflate(R.layout.chat_message_item_request_send_resume1, parent, false);
    // Requesting attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemRequestSendResume1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // The return at the end runs only when every lookup succeeded. A break jumps past it with id
    // holding the resource that was not found.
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

      // Checked last, so if this view and an earlier one are both absent, only the earlier id is
      // reported.
      id = R.id.tv_set_email;
      TextView tvSetEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSetEmail == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root of another type gets through them and then
      // fails here with ClassCastException.
      return new ChatMessageItemRequestSendResume1Binding((LinearLayout) rootView, ivReceiveAvatar,
          ivSendAvatar, rlReceive, rlSend, tvReceiveAgree, tvReceiveContent, tvReceiveReject,
          tvSendContent, tvSetEmail);
    }
    // getResourceName yields the package:id/entry form. For example, a missing tv_set_email is
    // reported with a name ending in :id/tv_set_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
