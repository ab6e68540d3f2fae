/*
 * Inflates the activity_member_package layout and binds its toolbar RelativeLayout and the
 * ImageView inside it, together with the ConstraintLayout root. bind casts the root first and then
 * looks up top_toolbar and top_toolbar_back in that order, throwing with the resource name of the
 * first one absent. The root fills both the private rootView behind getRoot and the public main
 * field.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityMemberPackageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as getRoot(), filled by cast rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout topToolbar;

    @NonNull
    public final ImageView topToolbarBack;

    private ActivityMemberPackageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull RelativeLayout topToolbar,
            @NonNull ImageView topToolbarBack) {
        this.rootView = rootView;
        this.main = main;
        this.topToolbar = topToolbar;
        this.topToolbarBack = topToolbarBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns the layout root. The parent only supplies
     * layout params unless attachToParent is true, and in that case it must be non-null for
     * addView.
     */
    @NonNull
    public static ActivityMemberPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberPackageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException before any missing child could be reported.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.top_toolbar;
            RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            // Checked after the toolbar, so if both are missing the message names top_toolbar.
            id = R.id.top_toolbar_back;
            ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (topToolbarBack == null) {
                break missingId;
            }

            return new ActivityMemberPackageBinding((ConstraintLayout) rootView, main, topToolbar,
                    topToolbarBack);
        }
        // id still holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
