/*
 * Binds the custom_toolbar_main layout, a Toolbar root that holds one title TextView. The inflate
 * overloads create the view tree and hand it to bind. bind resolves the title by ID and either
 * returns the holder or throws when that view is absent.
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

public final class CustomToolbarMainBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * This is the same object as rootView; both come from the single cast root in bind.
     */
    @NonNull
    public final Toolbar customToolbarMain;

    @NonNull
    public final TextView toolbarTitleMain;

    private CustomToolbarMainBinding(@NonNull Toolbar rootView,
            @NonNull Toolbar customToolbarMain, @NonNull TextView toolbarTitleMain) {
        this.rootView = rootView;
        this.customToolbarMain = customToolbarMain;
        this.toolbarTitleMain = toolbarTitleMain;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only shapes the layout parameters. The manual
        // addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.custom_toolbar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolbarMainBinding bind(@NonNull View rootView) {
        // A root that is not a Toolbar makes this cast throw ClassCastException before the title
        // lookup.
        Toolbar rootView2 = (Toolbar) rootView;

        int id = R.id.toolbar_title_main;
        TextView toolbarTitleMain = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitleMain == null) {
            // With only one required child, no labelled block is needed. The message carries the
            // resource name of the missing ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CustomToolbarMainBinding((Toolbar) rootView, rootView2, toolbarTitleMain);
    }
}
