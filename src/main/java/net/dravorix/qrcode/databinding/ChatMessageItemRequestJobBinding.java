/*
 * Binds the single text view of the chat_message_item_request_job layout, together with its
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds tv_message_content
 * or throws, then constructs the binding.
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

public final class ChatMessageItemRequestJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageContent;

  private ChatMessageItemRequestJobBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageContent) {
    this.rootView = rootView;
    this.tvMessageContent = tvMessageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemRequestJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemRequestJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned even when a parent is given. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_item_request_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemRequestJobBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed. The check and the throw sit
    // inline.
    int id = R.id.tv_message_content;
    TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
    if (tvMessageContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException here.
    return new ChatMessageItemRequestJobBinding((LinearLayout) rootView, tvMessageContent);
  }
}
