/*
 * Binds the chat_message_item_voice layout, whose root is a LinearLayout, to typed references for
 * eight child views: an avatar, a sound-wave image, a container and a text view for each of the
 * receive and send sides. Both inflate overloads end in bind, which looks up every child once and
 * stores it in a final field, so callers read the views through those fields instead of repeating
 * lookups. bind runs the lookups in field order and fails on the first missing child, so a binding
 * either holds all eight views or is never created.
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

public final class ChatMessageItemVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveAvatar;

  @NonNull
  public final ImageView ivSendAvatar;

  @NonNull
  public final ImageView ivSoundWaveReceive;

  @NonNull
  public final ImageView ivSoundWaveSend;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvReceiveContent;

  @NonNull
  public final TextView tvSendContent;

  private ChatMessageItemVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiveAvatar, @NonNull ImageView ivSendAvatar,
      @NonNull ImageView ivSoundWaveReceive, @NonNull ImageView ivSoundWaveSend,
      @NonNull RelativeLayout rlReceive, @NonNull RelativeLayout rlSend,
      @NonNull TextView tvReceiveContent, @NonNull TextView tvSendContent) {
    this.rootView = rootView;
    this.ivReceiveAvatar = ivReceiveAvatar;
    this.ivSendAvatar = ivSendAvatar;
    this.ivSoundWaveReceive = ivSoundWaveReceive;
    this.ivSoundWaveSend = ivSoundWaveSend;
    this.rlReceive = rlReceive;
    this.rlSend = rlSend;
    this.tvReceiveContent = tvReceiveContent;
    this.tvSendContent = tvSendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere, so the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false here and done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemVoiceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Each step sets id before searching: if iv_receive_avatar is found but iv_send_avatar is not,
    // the break leaves id as R.id.iv_send_avatar and the remaining six lookups never run.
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

      id = R.id.iv_sound_wave_receive;
      ImageView ivSoundWaveReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWaveReceive == null) {
        break missingId;
      }

      id = R.id.iv_sound_wave_send;
      ImageView ivSoundWaveSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWaveSend == null) {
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

      id = R.id.tv_receive_content;
      TextView tvReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveContent == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast requires the layout root to
      // be a LinearLayout.
      return new ChatMessageItemVoiceBinding((LinearLayout) rootView, ivReceiveAvatar,
          ivSendAvatar, ivSoundWaveReceive, ivSoundWaveSend, rlReceive, rlSend, tvReceiveContent,
          tvSendContent);
    }
    // Turns the id into its full resource name, such as package:id/iv_send_avatar, so the
    // exception names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
