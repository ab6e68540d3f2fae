/*
 * Inflates the activity_member_account layout and binds its back ImageView, toolbar RelativeLayout
 * and title TextView, plus its ConstraintLayout root. bind checks iv_back, top_toolbar and
 * tv_title in that order and throws on the first one missing, naming it by its resource name. The
 * root is stored twice: as the private rootView behind getRoot and as the public main field.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityMemberAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Same object as getRoot(), so anything done to main is done to the root.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout topToolbar;

    @NonNull
    public final TextView tvTitle;

    private ActivityMemberAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
            @NonNull RelativeLayout topToolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.main = main;
        this.topToolbar = topToolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params, because attachToRoot is false. The root is added
     * to the parent by hand when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ActivityMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root is cast between the first and second lookups. A root of the wrong type
            // therefore gets a missing-view exception if iv_back is absent, and a
            // ClassCastException only if iv_back is found.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.top_toolbar;
            RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups have succeeded.
            return new ActivityMemberAccountBinding((ConstraintLayout) rootView, ivBack, main,
                    topToolbar, tvTitle);
        }
        // The id left over from the failed lookup is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
