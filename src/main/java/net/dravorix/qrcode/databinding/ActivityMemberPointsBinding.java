/*
 * Wraps the activity_member_points layout, binding only its ConstraintLayout root, which getRoot
 * returns and main also holds. No children are looked up, so bind can fail only on a null root or
 * on a root that is not a ConstraintLayout.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.dravorix.qrcode.R;

public final class ActivityMemberPointsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    private ActivityMemberPointsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberPointsBinding bind(@NonNull View rootView) {
        // A null root would pass the cast unchanged, so it is rejected here with the message
        // rootView instead of being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up holding this one view.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityMemberPointsBinding((ConstraintLayout) rootView, main);
    }
}
