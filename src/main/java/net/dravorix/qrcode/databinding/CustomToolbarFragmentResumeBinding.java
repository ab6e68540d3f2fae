/*
 * Binds the custom_toolbar_fragment_resume layout, whose root is itself a Toolbar, and exposes
 * that root together with two title TextViews. Both inflate overloads build the view tree and pass
 * it to bind. bind can also be called directly on a view that is already inflated. It finds each
 * required child by ID, stores it in a final field, and throws as soon as one is absent, naming
 * that resource.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * 简历
 */

public final class CustomToolbarFragmentResumeBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * This is the same object as rootView, because bind passes the one cast root for both
     * constructor arguments.
     */
    @NonNull
    public final Toolbar customToolbarFragmentPersonalMe;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView toolbarTitle2;

    private CustomToolbarFragmentResumeBinding(@NonNull Toolbar rootView,
            @NonNull Toolbar customToolbarFragmentPersonalMe, @NonNull TextView toolbarTitle,
            @NonNull TextView toolbarTitle2) {
        this.rootView = rootView;
        this.customToolbarFragmentPersonalMe = customToolbarFragmentPersonalMe;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitle2 = toolbarTitle2;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolbarFragmentResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolbarFragmentResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here, so parent only supplies layout
        // parameters. Attaching is done by the addView below, which throws NullPointerException if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.custom_toolbar_fragment_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolbarFragmentResumeBinding bind(@NonNull View rootView) {
        // Throws ClassCastException before any lookup if the view passed in is not a Toolbar.
        Toolbar rootView2 = (Toolbar) rootView;

        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the ID that was
            // not found. For example, if toolbar_title is present but toolbar_title2 is absent,
            // the message names toolbar_title2.
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title2;
            TextView toolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle2 == null) {
                break missingId;
            }

            return new CustomToolbarFragmentResumeBinding((Toolbar) rootView, rootView2, toolbarTitle,
                    toolbarTitle2);
        }
        // This is reached only through a break out of the labelled block. getResourceName turns
        // the numeric ID into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
