/*
 * Inflates the activity_mediation_start layout and holds its two buttons and its FrameLayout
 * container as typed fields, with the LinearLayout root returned by getRoot. bind looks up
 * btn_init, btn_start and splashContainer in that order and throws naming the first id it cannot
 * find, so a binding is created only when all three exist.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityMediationStartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnInit;

    @NonNull
    public final Button btnStart;

    /**
     * bind checks only that this container is present; any children it has are not bound.
     */
    @NonNull
    public final FrameLayout splashContainer;

    private ActivityMediationStartBinding(@NonNull LinearLayout rootView, @NonNull Button btnInit,
            @NonNull Button btnStart, @NonNull FrameLayout splashContainer) {
        this.rootView = rootView;
        this.btnInit = btnInit;
        this.btnStart = btnStart;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediationStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only. The root is attached afterwards, and only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ActivityMediationStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mediation_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMediationStartBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.btn_init;
            Button btnInit = ViewBindings.findChildViewById(rootView, id);
            if (btnInit == null) {
                break missingId;
            }

            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.splashContainer;
            FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            // The root has no public field of its own besides rootView. The cast throws
            // ClassCastException if the root is not a LinearLayout, which is checked only after
            // all three lookups have passed.
            return new ActivityMediationStartBinding((LinearLayout) rootView, btnInit, btnStart,
                    splashContainer);
        }
        // Reached only by a break, with id set to the lookup that failed. For example, a missing
        // btn_start leaves id at R.id.btn_start, which also shows that btn_init was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
