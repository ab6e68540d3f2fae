/*
 * Binds the dialog_expire_layout view tree: a LinearLayout root with two TextViews, an ImageView
 * and two more TextViews. inflate creates the tree and hands it to bind. bind checks the five
 * children in a fixed order and returns a holder that exposes them as final fields. Checking stops
 * at the first absent view, and the exception names only that one.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class DialogExpireLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCancel;

    private DialogExpireLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull ImageView ivClose,
            @NonNull TextView tvBuy, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.ivClose = ivClose;
        this.tvBuy = tvBuy;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExpireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its XML layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so that the parent only provides layout
        // parameters. The addView below attaches the view instead, and it throws
        // NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.dialog_expire_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExpireLayoutBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so each break leaves it pointing at the first missing
        // view. For example, if dialog_message and tv_buy are both absent, only dialog_message is
        // reported, because the lookups stop there.
        int id;
        missingId: {
            id = R.id.dialog_message;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children have been found. A
            // root of another type throws ClassCastException here.
            return new DialogExpireLayoutBinding((LinearLayout) rootView, dialogMessage,
                    dialogTitle, ivClose, tvBuy, tvCancel);
        }
        // This is reached only through a break. The numeric ID is turned into its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
