/*
 * Binds the outgoing speech-chat layout to typed fields: a receiver id input, speaker icon and
 * containers, call-cancel, more-type and image-type containers, a plain view and three labels.
 * inflate creates the tree from the layout resource, and bind resolves each required child by id
 * in a fixed order, aborting at the first gap. The private constructor then stores the complete
 * set, and getRoot returns the ConstraintLayout root the caller puts on screen.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySpeechInitiatorChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bottomToolbar;

    /**
     * Typed as EditText. If the layout gives et_receiver_member_id another view class, the
     * assignment in bind throws ClassCastException instead of reaching the missing-view error.
     */
    @NonNull
    public final EditText etReceiverMemberId;

    @NonNull
    public final ImageView ivSpeaker;

    @NonNull
    public final LinearLayout llCallCancel;

    @NonNull
    public final LinearLayout llMoreType;

    @NonNull
    public final LinearLayout llSpeaker;

    @NonNull
    public final LinearLayout llTypeImage;

    /**
     * Declared as plain View, so rl_more_line may be any view class in the layout without the
     * assignment in bind failing.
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
     * Only bind calls this, and only after all eleven children were found. The argument order must
     * match the parameter list, because several parameters share a type and a swap would still
     * compile.
     */
    private ActivitySpeechInitiatorChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bottomToolbar, @NonNull EditText etReceiverMemberId, @NonNull ImageView ivSpeaker,
            @NonNull LinearLayout llCallCancel, @NonNull LinearLayout llMoreType, @NonNull LinearLayout llSpeaker,
            @NonNull LinearLayout llTypeImage, @NonNull View rlMoreLine, @NonNull TextView tvConnectTips,
            @NonNull TextView tvFullname, @NonNull TextView tvSpeaker) {
        this.rootView = rootView;
        this.bottomToolbar = bottomToolbar;
        this.etReceiverMemberId = etReceiverMemberId;
        this.ivSpeaker = ivSpeaker;
        this.llCallCancel = llCallCancel;
        this.llMoreType = llMoreType;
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
    public static ActivitySpeechInitiatorChatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeechInitiatorChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, is used only to build layout params; adding the root is a
        // separate step below. Passing true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_speech_initiator_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in the order bottom_toolbar, et_receiver_member_id, iv_speaker,
     * ll_call_cancel, ll_more_type, ll_speaker, ll_type_image, rl_more_line, tv_connect_tips,
     * tv_fullname, tv_speaker. If ll_speaker is missing, the first five succeed, id becomes
     * R.id.ll_speaker, and control jumps past the return to the throw.
     */
    @NonNull
    public static ActivitySpeechInitiatorChatBinding bind(@NonNull View rootView) {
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

            id = R.id.iv_speaker;
            ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeaker == null) {
                break missingId;
            }

            id = R.id.ll_call_cancel;
            LinearLayout llCallCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCallCancel == null) {
                break missingId;
            }

            id = R.id.ll_more_type;
            LinearLayout llMoreType = ViewBindings.findChildViewById(rootView, id);
            if (llMoreType == null) {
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

            // The root cast happens only here, after every lookup succeeded. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException instead of the missing-view
            // error.
            return new ActivitySpeechInitiatorChatBinding((ConstraintLayout) rootView, bottomToolbar,
                    etReceiverMemberId, ivSpeaker, llCallCancel, llMoreType, llSpeaker, llTypeImage, rlMoreLine,
                    tvConnectTips, tvFullname, tvSpeaker);
        }
        // id holds the last id tried, which is the one whose lookup came back null. Its resource
        // name makes the message readable instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
