/*
 * Inflates the chat_message_item_view_mobile layout, or binds a root that already exists, and
 * exposes its six child views as final fields. Neither layout nor bind includes a send-side avatar
 * or container; the fields cover one avatar, one container and four text views. The inflate
 * overloads pass the root to bind, which looks each id up in order and builds the object only if
 * none is missing. Otherwise it throws a NullPointerException naming the first missing resource.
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
 * A ViewBinding whose getRoot is the LinearLayout given to bind, with six direct child references
 * alongside it.
 */
public final class ChatMessageItemViewMobileBinding implements ViewBinding {

    /**
     * Private, reached through getRoot; always a LinearLayout because of the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivReceiveAvatar;

    @NonNull
    public final RelativeLayout rlReceive;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDial;

    @NonNull
    public final TextView tvReceiveContent;

    @NonNull
    public final TextView tvSendSms;

    /**
     * Only bind calls this constructor, so every argument has passed a null check.
     */
    private ChatMessageItemViewMobileBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivReceiveAvatar, @NonNull RelativeLayout rlReceive,
            @NonNull TextView tvCopy, @NonNull TextView tvDial, @NonNull TextView tvReceiveContent,
            @NonNull TextView tvSendSms) {
        this.rootView = rootView;
        this.ivReceiveAvatar = ivReceiveAvatar;
        this.rlReceive = rlReceive;
        this.tvCopy = tvCopy;
        this.tvDial = tvDial;
        this.tvReceiveContent = tvReceiveContent;
        this.tvSendSms = tvSendSms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemViewMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemViewMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, serves only for layout params, because attaching happens in the
        // next statement, not inside LayoutInflater.
        View root = inflater.inflate(R.layout.chat_message_item_view_mobile, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent ends in NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemViewMobileBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // A null result at any step jumps past the return to the throw after this block.
        missingId: {
            // Order matters for the report: with tv_dial and tv_send_sms both absent, the loop of
            // checks stops at tv_dial, so only tv_dial appears in the message.
            id = R.id.iv_receive_avatar;
            ImageView ivReceiveAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiveAvatar == null) {
                break missingId;
            }

            id = R.id.rl_receive;
            RelativeLayout rlReceive = ViewBindings.findChildViewById(rootView, id);
            if (rlReceive == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_dial;
            TextView tvDial = ViewBindings.findChildViewById(rootView, id);
            if (tvDial == null) {
                break missingId;
            }

            id = R.id.tv_receive_content;
            TextView tvReceiveContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveContent == null) {
                break missingId;
            }

            id = R.id.tv_send_sms;
            TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
            if (tvSendSms == null) {
                break missingId;
            }

            return new ChatMessageItemViewMobileBinding((LinearLayout) rootView, ivReceiveAvatar,
                    rlReceive, tvCopy, tvDial, tvReceiveContent, tvSendSms);
        }
        // Gives a full resource name such as one ending in id/tv_copy, built from id, which holds
        // the failed lookup's value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
