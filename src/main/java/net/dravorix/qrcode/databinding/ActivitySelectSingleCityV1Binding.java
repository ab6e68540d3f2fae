/*
 * Binds the select-single-city layout to typed fields for its two toolbars, back icon, position
 * container, two lists and three labels. Calls run inflate, then bind, then the private
 * constructor. inflate builds the view tree from the layout resource, and bind finds each required
 * child by id, stopping at the first one absent. Only a complete set reaches the constructor, and
 * getRoot hands the root back for the caller to place on screen.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySelectSingleCityV1Binding implements ViewBinding {
    /**
     * Holds the inflated root. It is the same object as main, so both references point at one
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bottomToolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llPosition;

    /**
     * Unlike the other fields, this one is not found by id: bind fills it with the root itself,
     * cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final RecyclerView rvProvince;

    @NonNull
    public final RelativeLayout topToolbar;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSelectTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance. Because bind passes only views it has
     * found, every public field is non-null for the life of the instance.
     */
    private ActivitySelectSingleCityV1Binding(@NonNull ConstraintLayout rootView,
                                              @NonNull RelativeLayout bottomToolbar, @NonNull ImageView ivBack,
                                              @NonNull LinearLayout llPosition, @NonNull ConstraintLayout main,
                                              @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
                                              @NonNull RelativeLayout topToolbar, @NonNull TextView tvSave,
                                              @NonNull TextView tvSelectTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomToolbar = bottomToolbar;
        this.ivBack = ivBack;
        this.llPosition = llPosition;
        this.main = main;
        this.rvCity = rvCity;
        this.rvProvince = rvProvince;
        this.topToolbar = topToolbar;
        this.tvSave = tvSave;
        this.tvSelectTip = tvSelectTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSingleCityV1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is never
        // attached. The caller has to add it to the screen itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSingleCityV1Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here. Attaching is left to the next step, so
        // bind always receives the inflated layout root. When attachToParent is true, parent must
        // be non-null, or addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_select_single_city_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in field order: bottom_toolbar, iv_back, ll_position, rv_city, rv_province,
     * top_toolbar, tv_save, tv_select_tip, tv_title. For example, if tv_save is absent, the first
     * six lookups succeed, id is set to R.id.tv_save, and the break skips the rest, so the error
     * names tv_save and any later missing view goes unreported.
     */
    @NonNull
    public static ActivitySelectSingleCityV1Binding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to the error below.
        int id;
        missingId: {
            id = R.id.bottom_toolbar;
            RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolbar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_position;
            LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
            if (llPosition == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException here,
            // after the first three lookups have already passed.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv_city;
            RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
            if (rvCity == null) {
                break missingId;
            }

            id = R.id.rv_province;
            RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
            if (rvProvince == null) {
                break missingId;
            }

            id = R.id.top_toolbar;
            RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_select_tip;
            TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySelectSingleCityV1Binding((ConstraintLayout) rootView, bottomToolbar, ivBack,
                    llPosition, main, rvCity, rvProvince, topToolbar, tvSave, tvSelectTip, tvTitle);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns that
        // number into the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
