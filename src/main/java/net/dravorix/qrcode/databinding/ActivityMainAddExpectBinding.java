/*
 * Inflates the activity_main_add_expect layout and collects its required child views into one
 * object whose public final fields give typed access to them. Both inflate overloads end in bind,
 * and bind can also be used on its own for a view tree that was inflated elsewhere. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, so an instance
 * exists only when every field holds a view. The root must be a ConstraintLayout, and it fills
 * both the private rootView and the public main field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityMainAddExpectBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot; it is the same object as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llCurrent;

    @NonNull
    public final LinearLayout llFullTimeJob;

    @NonNull
    public final LinearLayout llFullTimeJobList;

    @NonNull
    public final LinearLayout llPartTimeJob;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it refers to the same
     * view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RelativeLayout rlCurrent;

    @NonNull
    public final RelativeLayout rlCurrent1;

    @NonNull
    public final LinearLayout scoreCardView1;

    @NonNull
    public final TextView scoreTextView;

    @NonNull
    public final RelativeLayout topToolbar;

    @NonNull
    public final ImageView topToolbarBack;

    @NonNull
    public final TextView tvAddPartTimeExpectation;

    @NonNull
    public final TextView tvCurrentText;

    @NonNull
    public final TextView tvCurrentTextTip;

    @NonNull
    public final TextView tvFullTimeCount;

    @NonNull
    public final View vPersonalInfoLine;

    /**
     * Private, so instances come only from bind, which has already checked that every view was
     * found; the constructor just stores them.
     */
    private ActivityMainAddExpectBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llCurrent, @NonNull LinearLayout llFullTimeJob,
            @NonNull LinearLayout llFullTimeJobList, @NonNull LinearLayout llPartTimeJob,
            @NonNull ConstraintLayout main, @NonNull RelativeLayout rlCurrent,
            @NonNull RelativeLayout rlCurrent1, @NonNull LinearLayout scoreCardView1,
            @NonNull TextView scoreTextView, @NonNull RelativeLayout topToolbar,
            @NonNull ImageView topToolbarBack, @NonNull TextView tvAddPartTimeExpectation,
            @NonNull TextView tvCurrentText, @NonNull TextView tvCurrentTextTip,
            @NonNull TextView tvFullTimeCount, @NonNull View vPersonalInfoLine) {
        this.rootView = rootView;
        this.llCurrent = llCurrent;
        this.llFullTimeJob = llFullTimeJob;
        this.llFullTimeJobList = llFullTimeJobList;
        this.llPartTimeJob = llPartTimeJob;
        this.main = main;
        this.rlCurrent = rlCurrent;
        this.rlCurrent1 = rlCurrent1;
        this.scoreCardView1 = scoreCardView1;
        this.scoreTextView = scoreTextView;
        this.topToolbar = topToolbar;
        this.topToolbarBack = topToolbarBack;
        this.tvAddPartTimeExpectation = tvAddPartTimeExpectation;
        this.tvCurrentText = tvCurrentText;
        this.tvCurrentTextTip = tvCurrentTextTip;
        this.tvFullTimeCount = tvFullTimeCount;
        this.vPersonalInfoLine = vPersonalInfoLine;
    }

    /**
     * Returns the root that was passed to bind, typed as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityMainAddExpectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to build the root's layout params, with
     * attachToRoot always false so the inflater returns the layout root and not the parent.
     * Attaching is then done by hand, so bind still receives the layout root. When attachToParent
     * is true, parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityMainAddExpectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_add_expect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout, whether or not it came from inflate. Any
     * other root type throws ClassCastException at the cast, but only after the four lookups
     * before it have succeeded.
     */
    @NonNull
    public static ActivityMainAddExpectBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, so when several ids are absent
            // only the earliest is reported. For example, if ll_current is present but
            // ll_full_time_job is not, id still holds R.id.ll_full_time_job when the block is
            // left.
            id = R.id.ll_current;
            LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
            if (llCurrent == null) {
                break missingId;
            }

            id = R.id.ll_full_time_job;
            LinearLayout llFullTimeJob = ViewBindings.findChildViewById(rootView, id);
            if (llFullTimeJob == null) {
                break missingId;
            }

            id = R.id.ll_full_time_job_list;
            LinearLayout llFullTimeJobList = ViewBindings.findChildViewById(rootView, id);
            if (llFullTimeJobList == null) {
                break missingId;
            }

            id = R.id.ll_part_time_job;
            LinearLayout llPartTimeJob = ViewBindings.findChildViewById(rootView, id);
            if (llPartTimeJob == null) {
                break missingId;
            }

            // The root carries this id itself, so it is taken by cast instead of a lookup and can
            // never be reported missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rl_current;
            RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
            if (rlCurrent == null) {
                break missingId;
            }

            id = R.id.rl_current1;
            RelativeLayout rlCurrent1 = ViewBindings.findChildViewById(rootView, id);
            if (rlCurrent1 == null) {
                break missingId;
            }

            id = R.id.score_card_view1;
            LinearLayout scoreCardView1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreCardView1 == null) {
                break missingId;
            }

            id = R.id.score_text_view;
            TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (scoreTextView == null) {
                break missingId;
            }

            id = R.id.top_toolbar;
            RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            id = R.id.top_toolbar_back;
            ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (topToolbarBack == null) {
                break missingId;
            }

            id = R.id.tv_add_part_time_expectation;
            TextView tvAddPartTimeExpectation = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPartTimeExpectation == null) {
                break missingId;
            }

            id = R.id.tv_currentText;
            TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentText == null) {
                break missingId;
            }

            id = R.id.tv_currentText_tip;
            TextView tvCurrentTextTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTextTip == null) {
                break missingId;
            }

            id = R.id.tv_full_time_count;
            TextView tvFullTimeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFullTimeCount == null) {
                break missingId;
            }

            id = R.id.v_personal_info_line;
            // Typed as plain View, so any kind of widget with this id is accepted.
            View vPersonalInfoLine = ViewBindings.findChildViewById(rootView, id);
            if (vPersonalInfoLine == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have found a view; the root is passed twice,
            // once as rootView and once as main.
            return new ActivityMainAddExpectBinding((ConstraintLayout) rootView, llCurrent,
                    llFullTimeJob, llFullTimeJobList, llPartTimeJob, main, rlCurrent, rlCurrent1,
                    scoreCardView1, scoreTextView, topToolbar, topToolbarBack,
                    tvAddPartTimeExpectation, tvCurrentText, tvCurrentTextTip, tvFullTimeCount,
                    vPersonalInfoLine);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
