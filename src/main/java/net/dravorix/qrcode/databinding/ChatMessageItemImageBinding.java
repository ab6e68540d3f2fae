/*
 * Binds the views of the chat_message_item_image layout, which has a send side and a receive side,
 * each with its own avatar and image views inside a RelativeLayout. inflate creates the tree and
 * passes it to bind; bind looks up all six child views by id and creates the binding only when
 * every one of them exists. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ChatMessageItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveAvatar;

  @NonNull
  public final ImageView ivReceiveImage;

  @NonNull
  public final ImageView ivSendAvatar;

  @NonNull
  public final ImageView ivSendImage;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final RelativeLayout rlSend;

  private ChatMessageItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiveAvatar, @NonNull ImageView ivReceiveImage,
      @NonNull ImageView ivSendAvatar, @NonNull ImageView ivSendImage,
      @NonNull RelativeLayout rlReceive, @NonNull RelativeLayout rlSend) {
    this.rootView = rootView;
    this.ivReceiveAvatar = ivReceiveAvatar;
    this.ivReceiveImage = ivReceiveImage;
    this.ivSendAvatar = ivSendAvatar;
    this.ivSendImage = ivSendImage;
    this.rlReceive = rlReceive;
    this.rlSend = rlSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters match it without adding the root;
    // attachToParent then decides whether addView runs, and it must be false when parent is null.
    View root = inflater.inflate(R.layout.chat_message_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches in a fixed order: the avatar and image for the receive side, then the same for the
    // send side, then both containers; for example, with only rl_send absent, all five earlier
    // lookups succeed and the message names rl_send.
    missingId: {
      id = R.id.iv_receive_avatar;
      ImageView ivReceiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.iv_receive_image;
      ImageView ivReceiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveImage == null) {
        break missingId;
      }

      id = R.id.iv_send_avatar;
      ImageView ivSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send_image;
      ImageView ivSendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendImage == null) {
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

      // The root is cast to LinearLayout only here, after all six lookups, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ChatMessageItemImageBinding((LinearLayout) rootView, ivReceiveAvatar,
          ivReceiveImage, ivSendAvatar, ivSendImage, rlReceive, rlSend);
    }
    // Turns the id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
