/*
 * Binds the incoming speech-chat layout to typed fields: a receiver id input, awaiting and connect
 * containers with their cancel and answer controls, speaker and image-type containers, a plain
 * view and three labels. inflate produces the tree, and bind finds each of the thirteen required
 * children by id in declaration order, stopping at the first absent one. The private constructor
 * stores the full set, and getRoot gives the ConstraintLayout root to whoever displays the screen.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySpeechReceiverChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bottomToolbar;

    /**
     * Typed as EditText. A different view class under et_receiver_member_id makes the assignment
     * in bind throw ClassCastException before the null check is reached.
     */
    @NonNull
    public final EditText etReceiverMemberId;

    @NonNull
    public final LinearLayout llAwaiting;

    @NonNull
    public final LinearLayout llAwaitingCancel;

    @NonNull
    public final LinearLayout llCallAnswer;

    @NonNull
    public final LinearLayout llCallConnectCancel;

    @NonNull
    public final LinearLayout llConnect;

    @NonNull
    public final LinearLayout llSpeaker;

    @NonNull
    public final LinearLayout llTypeImage;

    /**
     * Declared as plain View, so any view class under rl_more_line passes the lookup's assignment.
     */
    @NonNull
    public final View rlMoreLine;

    @NonNull
    public final TextView tvConnectTips;

    @NonNull
    public final TextView tvFullname;

    @NonNull
    public final TextView tvSpeaker;

    /**
     * Takes the root plus thirteen children. Seven of them are LinearLayout, so passing two of
     * those in swapped order would compile and silently bind the wrong containers. Only bind calls
     * this, and only with views it has found.
     */
    private ActivitySpeechReceiverChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bottomToolbar, @NonNull EditText etReceiverMemberId,
            @NonNull LinearLayout llAwaiting, @NonNull LinearLayout llAwaitingCancel,
            @NonNull LinearLayout llCallAnswer, @NonNull LinearLayout llCallConnectCancel,
            @NonNull LinearLayout llConnect, @NonNull LinearLayout llSpeaker, @NonNull LinearLayout llTypeImage,
            @NonNull View rlMoreLine, @NonNull TextView tvConnectTips, @NonNull TextView tvFullname,
            @NonNull TextView tvSpeaker) {
        this.rootView = rootView;
        this.bottomToolbar = bottomToolbar;
        this.etReceiverMemberId = etReceiverMemberId;
        this.llAwaiting = llAwaiting;
        this.llAwaitingCancel = llAwaitingCancel;
        this.llCallAnswer = llCallAnswer;
        this.llCallConnectCancel = llCallConnectCancel;
        this.llConnect = llConnect;
        this.llSpeaker = llSpeaker;
        this.llTypeImage = llTypeImage;
        this.rlMoreLine = rlMoreLine;
        this.tvConnectTips = tvConnectTips;
        this.tvFullname = tvFullname;
        this.tvSpeaker = tvSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpeechReceiverChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no container layout params and is not attached
        // anywhere. The caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeechReceiverChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the layout params. Attaching happens in the following
        // step, so bind sees the inflated root either way. A true attachToParent with a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_speech_receiver_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search order matches the field order. For instance, if ll_connect is absent, the six
     * lookups from bottom_toolbar through ll_call_connect_cancel succeed, id is set to
     * R.id.ll_connect, and the break leaves the block, so that name appears in the exception.
     * Views after it are never checked.
     */
    @NonNull
    public static ActivitySpeechReceiverChatBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to the error below.
        int id;
        missingId: {
            id = R.id.bottom_toolbar;
            RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolbar == null) {
                break missingId;
            }

            id = R.id.et_receiver_member_id;
            EditText etReceiverMemberId = ViewBindings.findChildViewById(rootView, id);
            if (etReceiverMemberId == null) {
                break missingId;
            }

            id = R.id.ll_awaiting;
            LinearLayout llAwaiting = ViewBindings.findChildViewById(rootView, id);
            if (llAwaiting == null) {
                break missingId;
            }

            id = R.id.ll_awaiting_cancel;
            LinearLayout llAwaitingCancel = ViewBindings.findChildViewById(rootView, id);
            if (llAwaitingCancel == null) {
                break missingId;
            }

            id = R.id.ll_call_answer;
            LinearLayout llCallAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llCallAnswer == null) {
                break missingId;
            }

            id = R.id.ll_call_connect_cancel;
            LinearLayout llCallConnectCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCallConnectCancel == null) {
                break missingId;
            }

            id = R.id.ll_connect;
            LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
            if (llConnect == null) {
                break missingId;
            }

            id = R.id.ll_speaker;
            LinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (llSpeaker == null) {
                break missingId;
            }

            id = R.id.ll_type_image;
            LinearLayout llTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (llTypeImage == null) {
                break missingId;
            }

            id = R.id.rl_more_line;
            View rlMoreLine = ViewBindings.findChildViewById(rootView, id);
            if (rlMoreLine == null) {
                break missingId;
            }

            id = R.id.tv_connect_tips;
            TextView tvConnectTips = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectTips == null) {
                break missingId;
            }

            id = R.id.tv_fullname;
            TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
            if (tvFullname == null) {
                break missingId;
            }

            id = R.id.tv_speaker;
            TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeaker == null) {
                break missingId;
            }

            // Casting the root happens only after all thirteen lookups passed. A root of another
            // class throws ClassCastException here, not the missing-view error.
            return new ActivitySpeechReceiverChatBinding((ConstraintLayout) rootView, bottomToolbar,
                    etReceiverMemberId, llAwaiting, llAwaitingCancel, llCallAnswer, llCallConnectCancel, llConnect,
                    llSpeaker, llTypeImage, rlMoreLine, tvConnectTips, tvFullname, tvSpeaker);
        }
        // id was last set just before the failed lookup, so it identifies the missing view.
        // getResourceName turns it into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
