/*
 * Gives typed access to the two TextViews of the item_chat_message layout, the message content and
 * the message id, under a LinearLayout root. Both inflate overloads go through bind, which finds
 * both views by id in that order and throws a NullPointerException naming the first one missing.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageId;

  private ItemChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageId) {
    this.rootView = rootView;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageId = tvMessageId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the inflater's return value as the inflated
    // LinearLayout, which bind needs for its cast; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // The id variable records which lookup failed: if tv_message_content is found and
    // tv_message_id is not, the block is left with id set to tv_message_id and the message names
    // it.
    int id;
    missingId: {
      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_id;
      TextView tvMessageId = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageId == null) {
        break missingId;
      }

      return new ItemChatMessageBinding((LinearLayout) rootView, tvMessageContent, tvMessageId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
