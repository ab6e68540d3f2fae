/*
 * Wraps the activity_member_call_records layout, whose only bound view is its ConstraintLayout
 * root, which is reachable both from getRoot and from the main field. bind makes no child lookups,
 * so it never fails on a missing id; it rejects only a null root or a root of another type.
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

public final class ActivityMemberCallRecordsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    private ActivityMemberCallRecordsBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityMemberCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_call_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberCallRecordsBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored
        // silently in both fields. Instead the call fails at once, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // main and rootView hold the same object.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityMemberCallRecordsBinding((ConstraintLayout) rootView, main);
    }
}
