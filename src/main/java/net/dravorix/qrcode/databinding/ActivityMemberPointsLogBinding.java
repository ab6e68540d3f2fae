/*
 * Inflates the activity_member_points_log layout and binds its title bar and title text, a row of
 * function buttons, a ScrollView, and a TabLayout with a ViewPager2, all under a ConstraintLayout
 * root. bind casts the root first, then looks up six children in a fixed order and throws with the
 * resource name of the first one absent. The tab layout and pager are only located here; nothing
 * in this class links them to each other. The root fills both rootView and the public
 * activityMemberPointsLog field.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.dravorix.qrcode.R;

public final class ActivityMemberPointsLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView and getRoot(), filled by casting the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout activityMemberPointsLog;

    @NonNull
    public final LinearLayout functionButtons;

    @NonNull
    public final ScrollView svMain;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView titleText;

    /**
     * Only its presence is checked; its tabs are not configured here.
     */
    @NonNull
    public final TabLayout tlPositionStatus;

    /**
     * Bound next to the TabLayout, but this class sets no adapter and makes no connection between
     * them.
     */
    @NonNull
    public final ViewPager2 vpPositionStatus;

    private ActivityMemberPointsLogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMemberPointsLog,
            @NonNull LinearLayout functionButtons, @NonNull ScrollView svMain,
            @NonNull LinearLayout titleBar, @NonNull TextView titleText,
            @NonNull TabLayout tlPositionStatus, @NonNull ViewPager2 vpPositionStatus) {
        this.rootView = rootView;
        this.activityMemberPointsLog = activityMemberPointsLog;
        this.functionButtons = functionButtons;
        this.svMain = svMain;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.tlPositionStatus = tlPositionStatus;
        this.vpPositionStatus = vpPositionStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberPointsLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false so that bind receives the layout root. The parent only supplies
     * layout params and gets the root added by hand when attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityMemberPointsLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_member_points_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberPointsLogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // Cast before any lookup, so a root of the wrong type throws ClassCastException before
            // any missing child could be named.
            ConstraintLayout activityMemberPointsLog = (ConstraintLayout) rootView;

            // Lookups run from here in a fixed order and stop at the first miss. For example, if
            // function_buttons is present but sv_main is not, the exception names sv_main and the
            // title views are never searched.
            id = R.id.function_buttons;
            LinearLayout functionButtons = ViewBindings.findChildViewById(rootView, id);
            if (functionButtons == null) {
                break missingId;
            }

            id = R.id.sv_main;
            ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
            if (svMain == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Checked before vp_position_status, so if both are missing the message names the tab
            // layout.
            id = R.id.tl_position_status;
            TabLayout tlPositionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tlPositionStatus == null) {
                break missingId;
            }

            id = R.id.vp_position_status;
            ViewPager2 vpPositionStatus = ViewBindings.findChildViewById(rootView, id);
            if (vpPositionStatus == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root is passed both as rootView and
            // as activityMemberPointsLog.
            return new ActivityMemberPointsLogBinding((ConstraintLayout) rootView,
                    activityMemberPointsLog, functionButtons, svMain, titleBar, titleText,
                    tlPositionStatus, vpPositionStatus);
        }
        // getResourceName turns the id of the failed lookup into its full name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
