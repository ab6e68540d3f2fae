/*
 * Inflates the activity_main layout, a LinearLayout root holding a FrameLayout container, a tab
 * host and four MainTabItemView tabs, and exposes them as typed public fields. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and throws on the first
 * one absent, so a returned binding always has every field set. The root itself fills both
 * rootView and llMainContent.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.widgets.MainTabItemView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout homeTabContainer;

    /**
     * Same object as rootView and getRoot(); bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout llMainContent;

    @NonNull
    public final LinearLayout llTabHost;

    /**
     * The four tabs are found separately by id, so bind checks only that each one exists, not
     * where it sits in the tree.
     */
    @NonNull
    public final MainTabItemView tab1;

    @NonNull
    public final MainTabItemView tab2;

    @NonNull
    public final MainTabItemView tab3;

    @NonNull
    public final MainTabItemView tab4;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout homeTabContainer, @NonNull LinearLayout llMainContent,
            @NonNull LinearLayout llTabHost, @NonNull MainTabItemView tab1,
            @NonNull MainTabItemView tab2, @NonNull MainTabItemView tab3,
            @NonNull MainTabItemView tab4) {
        this.rootView = rootView;
        this.homeTabContainer = homeTabContainer;
        this.llMainContent = llMainContent;
        this.llTabHost = llTabHost;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here so the inflater returns the layout root; the parent only
     * supplies layout params. The root is added to the parent by hand when attachToParent is true,
     * and that case needs a non-null parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // First lookup: if homeTabContainer is absent, no other id is tried and this one is
            // reported.
            id = R.id.homeTabContainer;
            FrameLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeTabContainer == null) {
                break missingId;
            }

            // The root carries this id, so it is cast rather than searched for. A root that is not
            // a LinearLayout throws ClassCastException here, after homeTabContainer has been
            // found.
            LinearLayout llMainContent = (LinearLayout) rootView;

            id = R.id.ll_tabHost;
            LinearLayout llTabHost = ViewBindings.findChildViewById(rootView, id);
            if (llTabHost == null) {
                break missingId;
            }

            // tab1 to tab4 are checked in number order, so if tab2 and tab4 are both missing the
            // exception names tab2.
            id = R.id.tab1;
            MainTabItemView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            MainTabItemView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            MainTabItemView tab3 = ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.tab4;
            MainTabItemView tab4 = ViewBindings.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed.
            return new ActivityMainBinding((LinearLayout) rootView, homeTabContainer, llMainContent,
                    llTabHost, tab1, tab2, tab3, tab4);
        }
        // Converts the id that failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
