/*
 * Binds the views of the chat_message_item_request_change_mobile layout to typed fields. inflate
 * builds the tree from that layout and forwards its root to bind. bind looks up eight children by
 * id in a fixed order, casts the root to LinearLayout and passes all of them to the private
 * constructor. Callers then reach the views through the fields, whether the binding came from
 * inflate or from a direct bind call on an existing view.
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

public final class ChatMessageItemRequestChangeMobileBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and it is the view to attach or display.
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

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private ChatMessageItemRequestChangeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiveAvatar, @NonNull ImageView ivSendAvatar,
      @NonNull RelativeLayout rlReceive, @NonNull RelativeLayout rlSend,
      @NonNull TextView tvReceiveAgree, @NonNull TextView tvReceiveContent,
      @NonNull TextView tvReceiveReject, @NonNull TextView tvSendContent) {
    this.rootView = rootView;
    this.ivReceiveAvatar = ivReceiveAvatar;
    this.ivSendAvatar = ivSendAvatar;
    this.rlReceive = rlReceive;
    this.rlSend = rlSend;
    this.tvReceiveAgree = tvReceiveAgree;
    this.tvReceiveContent = tvReceiveContent;
    this.tvReceiveReject = tvReceiveReject;
    this.tvSendContent = tvSendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemRequestChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: no parent is given for layout params and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemRequestChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and can be handed to
    // bind. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.chat_message_item_request_change_mobile, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemRequestChangeMobileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // The return at the end of this block runs only if no lookup broke out. Otherwise control
    // drops to the code after the block, where id names the missing view.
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

      // The root is cast only after every child is found. A root of another type passes all
      // lookups and then throws ClassCastException here.
      return new ChatMessageItemRequestChangeMobileBinding((LinearLayout) rootView, ivReceiveAvatar,
          ivSendAvatar, rlReceive, rlSend, tvReceiveAgree, tvReceiveContent, tvReceiveReject,
          tvSendContent);
    }
    // The message carries the full resource name. For example, a missing rl_send is reported with
    // a name ending in :id/rl_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
