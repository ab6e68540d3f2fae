/*
 * Inflates the chat_message_item_send_interview layout, or wraps a view tree that is already
 * inflated, and resolves nine child views by id into public final fields. The one-argument inflate
 * delegates to the three-argument one, which inflates and then hands the root to bind. bind can
 * also be called directly on an existing view, and it is the only caller of the private
 * constructor. An instance therefore exists only when every view was found and the root is a
 * LinearLayout, and nothing in it changes after construction.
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

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the row's root
 * through getRoot without knowing this type.
 */
public final class ChatMessageItemSendInterviewBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
     * root to that type before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null in each instance, since bind throws on the first failed
     * lookup instead of building a partial binding.
     */
    @NonNull
    public final ImageView ivReceiveAvatar;

    @NonNull
    public final ImageView ivSendAvatar;

    @NonNull
    public final ImageView ivSoundWaveSend;

    @NonNull
    public final RelativeLayout rlReceive;

    @NonNull
    public final RelativeLayout rlSend;

    @NonNull
    public final TextView tvInterviewDetail;

    @NonNull
    public final TextView tvReceiveAgree;

    @NonNull
    public final TextView tvReceiveContent;

    @NonNull
    public final TextView tvSendContent;

    /**
     * Private so that instances come only from bind; it stores the references as given and checks
     * nothing itself.
     */
    private ChatMessageItemSendInterviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivReceiveAvatar, @NonNull ImageView ivSendAvatar,
            @NonNull ImageView ivSoundWaveSend, @NonNull RelativeLayout rlReceive,
            @NonNull RelativeLayout rlSend, @NonNull TextView tvInterviewDetail,
            @NonNull TextView tvReceiveAgree, @NonNull TextView tvReceiveContent,
            @NonNull TextView tvSendContent) {
        this.rootView = rootView;
        this.ivReceiveAvatar = ivReceiveAvatar;
        this.ivSendAvatar = ivSendAvatar;
        this.ivSoundWaveSend = ivSoundWaveSend;
        this.rlReceive = rlReceive;
        this.rlSend = rlSend;
        this.tvInterviewDetail = tvInterviewDetail;
        this.tvReceiveAgree = tvReceiveAgree;
        this.tvReceiveContent = tvReceiveContent;
        this.tvSendContent = tvSendContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemSendInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemSendInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater builds layout params of the parent's type,
        // and attaching is left to the next step, so the returned view is the inflated root and
        // not the parent.
        View root = inflater.inflate(R.layout.chat_message_item_send_interview, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; addView places the
            // root after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemSendInterviewBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, skipping the
        // constructor; only a run where all nine lookups succeed reaches the return inside.
        missingId: {
            // Lookups run in field order, so with several views absent the earliest is reported;
            // if both rl_send and tv_send_content are missing, the block is left with id still
            // holding R.id.rl_send.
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

            id = R.id.tv_interview_detail;
            TextView tvInterviewDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewDetail == null) {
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

            id = R.id.tv_send_content;
            TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSendContent == null) {
                break missingId;
            }

            return new ChatMessageItemSendInterviewBinding((LinearLayout) rootView, ivReceiveAvatar,
                    ivSendAvatar, ivSoundWaveSend, rlReceive, rlSend, tvInterviewDetail,
                    tvReceiveAgree, tvReceiveContent, tvSendContent);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in something
        // like id/iv_send_avatar rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
