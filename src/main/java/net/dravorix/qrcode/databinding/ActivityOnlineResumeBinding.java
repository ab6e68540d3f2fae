/*
 * Holds typed references to the views of the R.layout.activity_online_resume hierarchy, so callers
 * can reach them without repeated findViewById calls. Control starts in one of the two inflate
 * overloads, or directly in bind when a root view already exists. The inflate overloads inflate
 * the layout and hand its root to bind. bind looks up every child id in a fixed order and calls
 * the private constructor only when every lookup found a view; the constructor stores them in
 * public final fields. A missing id stops the process with a NullPointerException naming that id.
 * The root must be a ConstraintLayout, and it is exposed both by getRoot and by the main field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by the stored root. Instances come only
 * from bind, because the constructor is private, so code holding one can read any field without a
 * null check. The fields are final and set once, so re-inflating the layout calls for a new
 * binding rather than an update of this one.
 */
public final class ActivityOnlineResumeBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and it is the same
     * object as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView emailIcon;

    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final TextView expectationTitleTextView;

    @NonNull
    public final TextView experienceTextView;

    /**
     * Typed RelativeLayout, so the view with id full_time_expectation_layout must be a
     * RelativeLayout or a subclass, or the cast in bind throws.
     */
    @NonNull
    public final RelativeLayout fullTimeExpectationLayout;

    @NonNull
    public final TextView fullTimeTitleTextView;

    @NonNull
    public final ImageView ivAddExpect;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCertificateAdd;

    @NonNull
    public final ImageView ivEditSpecialty;

    /**
     * Bound from R.id.iv_educationt_add; bind looks the view up by that exact id, so the layout's
     * id and this lookup must keep the same spelling.
     */
    @NonNull
    public final ImageView ivEducationtAdd;

    @NonNull
    public final ImageView ivLanguageAdd;

    /**
     * Declared as TextView although it shares the iv prefix with ImageView fields, so the layout
     * view with id iv_position_text_view must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView ivPositionTextView;

    @NonNull
    public final ImageView ivProjectAdd;

    /**
     * Also a TextView despite the prefix, so ImageView methods such as setImageResource are not
     * available through this field's type.
     */
    @NonNull
    public final TextView ivSalary;

    @NonNull
    public final ImageView ivTrainingAdd;

    @NonNull
    public final ImageView ivWorkAdd;

    @NonNull
    public final TextView jobStatusTitleTextView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCurrent;

    @NonNull
    public final LinearLayout llEducationItem;

    @NonNull
    public final LinearLayout llProjectItem;

    @NonNull
    public final LinearLayout llSpecialty;

    @NonNull
    public final LinearLayout llWorkItem;

    /**
     * Not looked up by id: bind fills it with the root itself, so main and getRoot() refer to the
     * same ConstraintLayout object, and changes made through one are seen through the other.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Held as a TextView. Click listeners can still be set because setOnClickListener belongs to
     * View, but Button-specific API is not reachable through this type.
     */
    @NonNull
    public final TextView optimizeButton;

    @NonNull
    public final TextView optimizeCountTextView;

    /**
     * A LinearLayout, so code adding children here gets LinearLayout ordering and
     * LinearLayout.LayoutParams.
     */
    @NonNull
    public final LinearLayout personalInfoLayout;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final TextView phoneTextView;

    @NonNull
    public final TextView previewText;

    @NonNull
    public final ImageView rightArrowIcon;

    @NonNull
    public final RelativeLayout rlCertificateLayout;

    @NonNull
    public final RelativeLayout rlCertificateTitle;

    @NonNull
    public final RelativeLayout rlCompany;

    @NonNull
    public final RelativeLayout rlCurrent;

    @NonNull
    public final RelativeLayout rlEducationLayout;

    @NonNull
    public final RelativeLayout rlEducationTitle;

    @NonNull
    public final RelativeLayout rlExpectList;

    @NonNull
    public final RelativeLayout rlExpectationTitle;

    @NonNull
    public final RelativeLayout rlLanguageLayout;

    @NonNull
    public final RelativeLayout rlLanguageTitle;

    @NonNull
    public final RelativeLayout rlPosition;

    @NonNull
    public final RelativeLayout rlProjectLayout;

    @NonNull
    public final RelativeLayout rlProjectTitle;

    @NonNull
    public final RelativeLayout rlSpecialty;

    @NonNull
    public final RelativeLayout rlTrainingLayout;

    @NonNull
    public final RelativeLayout rlTrainingTitle;

    @NonNull
    public final RelativeLayout rlWork;

    @NonNull
    public final RelativeLayout rlWorkLayout;

    /**
     * A LinearLayout even though the neighbouring rl fields are RelativeLayouts. Code that casts
     * it, or reads its children's LayoutParams, must use the LinearLayout types.
     */
    @NonNull
    public final LinearLayout rlWorkSkillTag;

    @NonNull
    public final RelativeLayout rlWorkTitle;

    /**
     * Typed as the androidx CardView, so the layout entry with id score_card_view must be that
     * class or a subclass. A plain framework view with that id would fail the cast at its
     * assignment in bind.
     */
    @NonNull
    public final CardView scoreCardView;

    @NonNull
    public final ImageView scoreIcon;

    @NonNull
    public final TextView scoreTextView;

    @NonNull
    public final TextView scoreTipTextView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout topToolbar;

    @NonNull
    public final ImageView topToolbarBack;

    @NonNull
    public final TextView tvCertificateTitle;

    @NonNull
    public final TextView tvCompany;

    /**
     * Bound from R.id.tv_currentText, an id written in mixed case unlike the others. A rename in
     * the layout must keep that exact spelling, or bind reports the id as missing.
     */
    @NonNull
    public final TextView tvCurrentText;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvEducationTitle;

    @NonNull
    public final TextView tvFullname;

    @NonNull
    public final TextView tvJobname;

    @NonNull
    public final TextView tvLanguageTitle;

    @NonNull
    public final TextView tvProjectTitle;

    @NonNull
    public final TextView tvSpecialty;

    @NonNull
    public final TextView tvTrainingTitle;

    @NonNull
    public final TextView tvWorkContent;

    @NonNull
    public final TextView tvWorkDate;

    @NonNull
    public final TextView tvWorkTitle;

    /**
     * The v fields are held as plain View, so the layout may use any view class for these ids;
     * bind checks only that they are present.
     */
    @NonNull
    public final View vCertificateLine;

    @NonNull
    public final View vCurrentLine;

    @NonNull
    public final View vEducationLine;

    @NonNull
    public final View vLanguageLine;

    @NonNull
    public final View vPersonalInfoLine;

    @NonNull
    public final View vProjectLine;

    @NonNull
    public final View vSpecialtyLine;

    @NonNull
    public final View vTrainingLine;

    @NonNull
    public final View vWorkLine;

    /**
     * Private, so bind is the only way in. Parameters are positional and many share a type:
     * swapping two ImageView or TextView arguments in bind's call would still compile but would
     * wire fields to the wrong views. The call order must therefore match this parameter list
     * exactly.
     */
    private ActivityOnlineResumeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowIcon,
            @NonNull ImageView editIcon,
            @NonNull ImageView emailIcon,
            @NonNull TextView emailTextView,
            @NonNull TextView expectationTitleTextView,
            @NonNull TextView experienceTextView,
            @NonNull RelativeLayout fullTimeExpectationLayout,
            @NonNull TextView fullTimeTitleTextView,
            @NonNull ImageView ivAddExpect,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivCertificateAdd,
            @NonNull ImageView ivEditSpecialty,
            @NonNull ImageView ivEducationtAdd,
            @NonNull ImageView ivLanguageAdd,
            @NonNull TextView ivPositionTextView,
            @NonNull ImageView ivProjectAdd,
            @NonNull TextView ivSalary,
            @NonNull ImageView ivTrainingAdd,
            @NonNull ImageView ivWorkAdd,
            @NonNull TextView jobStatusTitleTextView,
            @NonNull LinearLayout ll,
            @NonNull LinearLayout llCurrent,
            @NonNull LinearLayout llEducationItem,
            @NonNull LinearLayout llProjectItem,
            @NonNull LinearLayout llSpecialty,
            @NonNull LinearLayout llWorkItem,
            @NonNull ConstraintLayout main,
            @NonNull TextView optimizeButton,
            @NonNull TextView optimizeCountTextView,
            @NonNull LinearLayout personalInfoLayout,
            @NonNull ImageView phoneIcon,
            @NonNull TextView phoneTextView,
            @NonNull TextView previewText,
            @NonNull ImageView rightArrowIcon,
            @NonNull RelativeLayout rlCertificateLayout,
            @NonNull RelativeLayout rlCertificateTitle,
            @NonNull RelativeLayout rlCompany,
            @NonNull RelativeLayout rlCurrent,
            @NonNull RelativeLayout rlEducationLayout,
            @NonNull RelativeLayout rlEducationTitle,
            @NonNull RelativeLayout rlExpectList,
            @NonNull RelativeLayout rlExpectationTitle,
            @NonNull RelativeLayout rlLanguageLayout,
            @NonNull RelativeLayout rlLanguageTitle,
            @NonNull RelativeLayout rlPosition,
            @NonNull RelativeLayout rlProjectLayout,
            @NonNull RelativeLayout rlProjectTitle,
            @NonNull RelativeLayout rlSpecialty,
            @NonNull RelativeLayout rlTrainingLayout,
            @NonNull RelativeLayout rlTrainingTitle,
            @NonNull RelativeLayout rlWork,
            @NonNull RelativeLayout rlWorkLayout,
            @NonNull LinearLayout rlWorkSkillTag,
            @NonNull RelativeLayout rlWorkTitle,
            @NonNull CardView scoreCardView,
            @NonNull ImageView scoreIcon,
            @NonNull TextView scoreTextView,
            @NonNull TextView scoreTipTextView,
            @NonNull TextView titleText,
            @NonNull RelativeLayout topToolbar,
            @NonNull ImageView topToolbarBack,
            @NonNull TextView tvCertificateTitle,
            @NonNull TextView tvCompany,
            @NonNull TextView tvCurrentText,
            @NonNull TextView tvDepartment,
            @NonNull TextView tvEducationTitle,
            @NonNull TextView tvFullname,
            @NonNull TextView tvJobname,
            @NonNull TextView tvLanguageTitle,
            @NonNull TextView tvProjectTitle,
            @NonNull TextView tvSpecialty,
            @NonNull TextView tvTrainingTitle,
            @NonNull TextView tvWorkContent,
            @NonNull TextView tvWorkDate,
            @NonNull TextView tvWorkTitle,
            @NonNull View vCertificateLine,
            @NonNull View vCurrentLine,
            @NonNull View vEducationLine,
            @NonNull View vLanguageLine,
            @NonNull View vPersonalInfoLine,
            @NonNull View vProjectLine,
            @NonNull View vSpecialtyLine,
            @NonNull View vTrainingLine,
            @NonNull View vWorkLine) {
        // Stores references only; the views remain children of the inflated hierarchy, and the
        // binding neither copies nor detaches them.
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.editIcon = editIcon;
        this.emailIcon = emailIcon;
        this.emailTextView = emailTextView;
        this.expectationTitleTextView = expectationTitleTextView;
        this.experienceTextView = experienceTextView;
        this.fullTimeExpectationLayout = fullTimeExpectationLayout;
        this.fullTimeTitleTextView = fullTimeTitleTextView;
        this.ivAddExpect = ivAddExpect;
        this.ivArrow = ivArrow;
        this.ivCertificateAdd = ivCertificateAdd;
        this.ivEditSpecialty = ivEditSpecialty;
        this.ivEducationtAdd = ivEducationtAdd;
        this.ivLanguageAdd = ivLanguageAdd;
        this.ivPositionTextView = ivPositionTextView;
        this.ivProjectAdd = ivProjectAdd;
        this.ivSalary = ivSalary;
        this.ivTrainingAdd = ivTrainingAdd;
        this.ivWorkAdd = ivWorkAdd;
        this.jobStatusTitleTextView = jobStatusTitleTextView;
        this.ll = ll;
        this.llCurrent = llCurrent;
        this.llEducationItem = llEducationItem;
        this.llProjectItem = llProjectItem;
        this.llSpecialty = llSpecialty;
        this.llWorkItem = llWorkItem;
        this.main = main;
        this.optimizeButton = optimizeButton;
        this.optimizeCountTextView = optimizeCountTextView;
        this.personalInfoLayout = personalInfoLayout;
        this.phoneIcon = phoneIcon;
        this.phoneTextView = phoneTextView;
        this.previewText = previewText;
        this.rightArrowIcon = rightArrowIcon;
        this.rlCertificateLayout = rlCertificateLayout;
        this.rlCertificateTitle = rlCertificateTitle;
        this.rlCompany = rlCompany;
        this.rlCurrent = rlCurrent;
        this.rlEducationLayout = rlEducationLayout;
        this.rlEducationTitle = rlEducationTitle;
        this.rlExpectList = rlExpectList;
        this.rlExpectationTitle = rlExpectationTitle;
        this.rlLanguageLayout = rlLanguageLayout;
        this.rlLanguageTitle = rlLanguageTitle;
        this.rlPosition = rlPosition;
        this.rlProjectLayout = rlProjectLayout;
        this.rlProjectTitle = rlProjectTitle;
        this.rlSpecialty = rlSpecialty;
        this.rlTrainingLayout = rlTrainingLayout;
        this.rlTrainingTitle = rlTrainingTitle;
        this.rlWork = rlWork;
        this.rlWorkLayout = rlWorkLayout;
        this.rlWorkSkillTag = rlWorkSkillTag;
        this.rlWorkTitle = rlWorkTitle;
        this.scoreCardView = scoreCardView;
        this.scoreIcon = scoreIcon;
        this.scoreTextView = scoreTextView;
        this.scoreTipTextView = scoreTipTextView;
        this.titleText = titleText;
        this.topToolbar = topToolbar;
        this.topToolbarBack = topToolbarBack;
        this.tvCertificateTitle = tvCertificateTitle;
        this.tvCompany = tvCompany;
        this.tvCurrentText = tvCurrentText;
        this.tvDepartment = tvDepartment;
        this.tvEducationTitle = tvEducationTitle;
        this.tvFullname = tvFullname;
        this.tvJobname = tvJobname;
        this.tvLanguageTitle = tvLanguageTitle;
        this.tvProjectTitle = tvProjectTitle;
        this.tvSpecialty = tvSpecialty;
        this.tvTrainingTitle = tvTrainingTitle;
        this.tvWorkContent = tvWorkContent;
        this.tvWorkDate = tvWorkDate;
        this.tvWorkTitle = tvWorkTitle;
        this.vCertificateLine = vCertificateLine;
        this.vCurrentLine = vCurrentLine;
        this.vEducationLine = vEducationLine;
        this.vLanguageLine = vLanguageLine;
        this.vPersonalInfoLine = vPersonalInfoLine;
        this.vProjectLine = vProjectLine;
        this.vSpecialtyLine = vSpecialtyLine;
        this.vTrainingLine = vTrainingLine;
        this.vWorkLine = vWorkLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance on each call, the root that bind received.
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching. With a null
     * parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes. The root
     * then takes its parameters from whatever container it is later added to.
     */
    @NonNull
    public static ActivityOnlineResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates, so both overloads share the same inflate-then-bind path, including every
        // check in bind.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When a parent is given, the inflater uses it
     * to derive the root's LayoutParams from the layout_ attributes. attachToParent decides
     * whether the new root is also added to that parent.
     */
    @NonNull
    public static ActivityOnlineResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind needs the
        // layout's own root to search its children and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_online_resume, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; with a null parent this
            // call throws NullPointerException before any binding is built.
            parent.addView(root);
        }
        // The root is added to the parent before bind runs. If bind then throws for a missing
        // view, the inflated root is already part of the parent's hierarchy.
        return bind(root);
    }

    /**
     * Builds a binding from an existing root, such as one inflated elsewhere. rootView must be a
     * ConstraintLayout whose subtree holds every id checked below, each with a compatible view
     * class. Otherwise bind throws NullPointerException for an absent id, or ClassCastException
     * for a view of the wrong class.
     */
    @NonNull
    public static ActivityOnlineResumeBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out with its id.
        int id;
        // A labelled block gives all lookups one shared early exit. break missingId jumps past the
        // return to the exception code below, leaving id set to the lookup that failed. Reaching
        // the end of the block means every lookup succeeded, and the method returns from inside
        // it.
        missingId: {
            // id is written before each lookup, so when a lookup fails the shared exit reads the
            // id of that very lookup. Example: if arrow_icon is absent, id still holds
            // R.id.arrow_icon at the break, and the message names arrow_icon.
            id = R.id.arrow_icon;
            // findChildViewById returns null when no view in rootView's subtree carries the id.
            // Its generic result is cast to the declared type at this assignment, so a view of the
            // wrong class throws ClassCastException here instead of taking the missing-id path.
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            // Checks run in this fixed order and stop at the first failure. Example: if a layout
            // lacks both edit_icon and phone_icon, only edit_icon is reported; once it is added,
            // the next call to bind fails on phone_icon.
            id = R.id.edit_icon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.email_icon;
            ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
            if (emailIcon == null) {
                break missingId;
            }

            id = R.id.email_text_view;
            TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }

            id = R.id.expectation_title_text_view;
            TextView expectationTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (expectationTitleTextView == null) {
                break missingId;
            }

            id = R.id.experience_text_view;
            TextView experienceTextView = ViewBindings.findChildViewById(rootView, id);
            if (experienceTextView == null) {
                break missingId;
            }

            id = R.id.full_time_expectation_layout;
            RelativeLayout fullTimeExpectationLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeExpectationLayout == null) {
                break missingId;
            }

            id = R.id.full_time_title_text_view;
            TextView fullTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (fullTimeTitleTextView == null) {
                break missingId;
            }

            id = R.id.iv_add_expect;
            ImageView ivAddExpect = ViewBindings.findChildViewById(rootView, id);
            if (ivAddExpect == null) {
                break missingId;
            }

            // A separate ImageView from arrowIcon above, bound from its own id iv_arrow; both must
            // exist in the layout.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_certificate_add;
            ImageView ivCertificateAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificateAdd == null) {
                break missingId;
            }

            id = R.id.iv_edit_specialty;
            ImageView ivEditSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (ivEditSpecialty == null) {
                break missingId;
            }

            id = R.id.iv_educationt_add;
            ImageView ivEducationtAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivEducationtAdd == null) {
                break missingId;
            }

            id = R.id.iv_language_add;
            ImageView ivLanguageAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguageAdd == null) {
                break missingId;
            }

            // Looked up as a TextView; an ImageView carrying the same id in the layout would fail
            // the cast at this assignment.
            id = R.id.iv_position_text_view;
            TextView ivPositionTextView = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionTextView == null) {
                break missingId;
            }

            id = R.id.iv_project_add;
            ImageView ivProjectAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivProjectAdd == null) {
                break missingId;
            }

            id = R.id.iv_salary;
            TextView ivSalary = ViewBindings.findChildViewById(rootView, id);
            if (ivSalary == null) {
                break missingId;
            }

            id = R.id.iv_training_add;
            ImageView ivTrainingAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivTrainingAdd == null) {
                break missingId;
            }

            id = R.id.iv_work_add;
            ImageView ivWorkAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkAdd == null) {
                break missingId;
            }

            id = R.id.job_status_title_text_view;
            TextView jobStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (jobStatusTitleTextView == null) {
                break missingId;
            }

            // A missing R.id.ll entry is reported by that id name through the shared exit, like
            // every other lookup.
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_current;
            LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
            if (llCurrent == null) {
                break missingId;
            }

            id = R.id.ll_education_item;
            LinearLayout llEducationItem = ViewBindings.findChildViewById(rootView, id);
            if (llEducationItem == null) {
                break missingId;
            }

            id = R.id.ll_project_item;
            LinearLayout llProjectItem = ViewBindings.findChildViewById(rootView, id);
            if (llProjectItem == null) {
                break missingId;
            }

            id = R.id.ll_specialty;
            LinearLayout llSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialty == null) {
                break missingId;
            }

            id = R.id.ll_work_item;
            LinearLayout llWorkItem = ViewBindings.findChildViewById(rootView, id);
            if (llWorkItem == null) {
                break missingId;
            }

            // No lookup: main is the root itself, cast once here. id is not updated, so a root
            // that is not a ConstraintLayout throws ClassCastException from this line. That
            // happens only after the lookups above have all succeeded; if any of them failed
            // first, the missing-id exception is thrown instead.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Looked up as a TextView, so the layout's optimize_button must be a TextView or a
            // subclass of it, such as Button.
            id = R.id.optimize_button;
            TextView optimizeButton = ViewBindings.findChildViewById(rootView, id);
            if (optimizeButton == null) {
                break missingId;
            }

            id = R.id.optimize_count_text_view;
            TextView optimizeCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (optimizeCountTextView == null) {
                break missingId;
            }

            id = R.id.personal_info_layout;
            LinearLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalInfoLayout == null) {
                break missingId;
            }

            id = R.id.phone_icon;
            ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.phone_text_view;
            TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.preview_text;
            TextView previewText = ViewBindings.findChildViewById(rootView, id);
            if (previewText == null) {
                break missingId;
            }

            id = R.id.right_arrow_icon;
            ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowIcon == null) {
                break missingId;
            }

            id = R.id.rl_certificate_layout;
            RelativeLayout rlCertificateLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlCertificateLayout == null) {
                break missingId;
            }

            id = R.id.rl_certificate_title;
            RelativeLayout rlCertificateTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlCertificateTitle == null) {
                break missingId;
            }

            id = R.id.rl_company;
            RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
            if (rlCompany == null) {
                break missingId;
            }

            id = R.id.rl_current;
            RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
            if (rlCurrent == null) {
                break missingId;
            }

            id = R.id.rl_education_layout;
            RelativeLayout rlEducationLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEducationLayout == null) {
                break missingId;
            }

            id = R.id.rl_education_title;
            RelativeLayout rlEducationTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlEducationTitle == null) {
                break missingId;
            }

            id = R.id.rl_expect_list;
            RelativeLayout rlExpectList = ViewBindings.findChildViewById(rootView, id);
            if (rlExpectList == null) {
                break missingId;
            }

            id = R.id.rl_expectation_title;
            RelativeLayout rlExpectationTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlExpectationTitle == null) {
                break missingId;
            }

            id = R.id.rl_language_layout;
            RelativeLayout rlLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLanguageLayout == null) {
                break missingId;
            }

            id = R.id.rl_language_title;
            RelativeLayout rlLanguageTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlLanguageTitle == null) {
                break missingId;
            }

            id = R.id.rl_position;
            RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
            if (rlPosition == null) {
                break missingId;
            }

            id = R.id.rl_project_layout;
            RelativeLayout rlProjectLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlProjectLayout == null) {
                break missingId;
            }

            id = R.id.rl_project_title;
            RelativeLayout rlProjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlProjectTitle == null) {
                break missingId;
            }

            id = R.id.rl_specialty;
            RelativeLayout rlSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (rlSpecialty == null) {
                break missingId;
            }

            id = R.id.rl_training_layout;
            RelativeLayout rlTrainingLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlTrainingLayout == null) {
                break missingId;
            }

            id = R.id.rl_training_title;
            RelativeLayout rlTrainingTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTrainingTitle == null) {
                break missingId;
            }

            id = R.id.rl_work;
            RelativeLayout rlWork = ViewBindings.findChildViewById(rootView, id);
            if (rlWork == null) {
                break missingId;
            }

            id = R.id.rl_work_layout;
            RelativeLayout rlWorkLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlWorkLayout == null) {
                break missingId;
            }

            // Looked up as a LinearLayout. Changing the layout entry to a RelativeLayout would
            // make this assignment throw ClassCastException.
            id = R.id.rl_work_skill_tag;
            LinearLayout rlWorkSkillTag = ViewBindings.findChildViewById(rootView, id);
            if (rlWorkSkillTag == null) {
                break missingId;
            }

            id = R.id.rl_work_title;
            RelativeLayout rlWorkTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlWorkTitle == null) {
                break missingId;
            }

            // The layout must use the androidx CardView class for score_card_view, or this
            // assignment fails its cast.
            id = R.id.score_card_view;
            CardView scoreCardView = ViewBindings.findChildViewById(rootView, id);
            if (scoreCardView == null) {
                break missingId;
            }

            id = R.id.score_icon;
            ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (scoreIcon == null) {
                break missingId;
            }

            id = R.id.score_text_view;
            TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (scoreTextView == null) {
                break missingId;
            }

            id = R.id.score_tip_text_view;
            TextView scoreTipTextView = ViewBindings.findChildViewById(rootView, id);
            if (scoreTipTextView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // topToolbar and topToolbarBack are checked independently by id, so both must be
            // present anywhere in the root's subtree.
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

            id = R.id.tv_certificate_title;
            TextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateTitle == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            // The id constant is R.id.tv_currentText, mixed case included; the layout's id
            // attribute must match that spelling.
            id = R.id.tv_currentText;
            TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentText == null) {
                break missingId;
            }

            id = R.id.tv_department;
            TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_education_title;
            TextView tvEducationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEducationTitle == null) {
                break missingId;
            }

            id = R.id.tv_fullname;
            TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
            if (tvFullname == null) {
                break missingId;
            }

            id = R.id.tv_jobname;
            TextView tvJobname = ViewBindings.findChildViewById(rootView, id);
            if (tvJobname == null) {
                break missingId;
            }

            id = R.id.tv_language_title;
            TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageTitle == null) {
                break missingId;
            }

            id = R.id.tv_project_title;
            TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectTitle == null) {
                break missingId;
            }

            id = R.id.tv_specialty;
            TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialty == null) {
                break missingId;
            }

            id = R.id.tv_training_title;
            TextView tvTrainingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainingTitle == null) {
                break missingId;
            }

            id = R.id.tv_work_content;
            TextView tvWorkContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkContent == null) {
                break missingId;
            }

            id = R.id.tv_work_date;
            TextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkDate == null) {
                break missingId;
            }

            id = R.id.tv_work_title;
            TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkTitle == null) {
                break missingId;
            }

            // Plain View type: any view class satisfies this lookup, so only absence can make it
            // fail.
            id = R.id.v_certificate_line;
            View vCertificateLine = ViewBindings.findChildViewById(rootView, id);
            if (vCertificateLine == null) {
                break missingId;
            }

            id = R.id.v_current_line;
            View vCurrentLine = ViewBindings.findChildViewById(rootView, id);
            if (vCurrentLine == null) {
                break missingId;
            }

            id = R.id.v_education_line;
            View vEducationLine = ViewBindings.findChildViewById(rootView, id);
            if (vEducationLine == null) {
                break missingId;
            }

            id = R.id.v_language_line;
            View vLanguageLine = ViewBindings.findChildViewById(rootView, id);
            if (vLanguageLine == null) {
                break missingId;
            }

            id = R.id.v_personal_info_line;
            View vPersonalInfoLine = ViewBindings.findChildViewById(rootView, id);
            if (vPersonalInfoLine == null) {
                break missingId;
            }

            id = R.id.v_project_line;
            View vProjectLine = ViewBindings.findChildViewById(rootView, id);
            if (vProjectLine == null) {
                break missingId;
            }

            id = R.id.v_specialty_line;
            View vSpecialtyLine = ViewBindings.findChildViewById(rootView, id);
            if (vSpecialtyLine == null) {
                break missingId;
            }

            id = R.id.v_training_line;
            View vTrainingLine = ViewBindings.findChildViewById(rootView, id);
            if (vTrainingLine == null) {
                break missingId;
            }

            // The last lookup; passing it means every required view was found and the constructor
            // call below can run.
            id = R.id.v_work_line;
            View vWorkLine = ViewBindings.findChildViewById(rootView, id);
            if (vWorkLine == null) {
                break missingId;
            }

            // Constructs the binding only after every lookup passed. The second cast of rootView
            // cannot fail here, because the same cast already succeeded for main. The argument
            // order mirrors the constructor's parameter list. main is passed separately although
            // it is the same object as the first argument.
            return new ActivityOnlineResumeBinding((ConstraintLayout) rootView, arrowIcon, editIcon,
                    emailIcon, emailTextView, expectationTitleTextView, experienceTextView,
                    fullTimeExpectationLayout, fullTimeTitleTextView, ivAddExpect, ivArrow,
                    ivCertificateAdd, ivEditSpecialty, ivEducationtAdd, ivLanguageAdd,
                    ivPositionTextView, ivProjectAdd, ivSalary, ivTrainingAdd, ivWorkAdd,
                    jobStatusTitleTextView, ll, llCurrent, llEducationItem, llProjectItem,
                    llSpecialty, llWorkItem, main, optimizeButton, optimizeCountTextView,
                    personalInfoLayout, phoneIcon, phoneTextView, previewText, rightArrowIcon,
                    rlCertificateLayout, rlCertificateTitle, rlCompany, rlCurrent,
                    rlEducationLayout, rlEducationTitle, rlExpectList, rlExpectationTitle,
                    rlLanguageLayout, rlLanguageTitle, rlPosition, rlProjectLayout, rlProjectTitle,
                    rlSpecialty, rlTrainingLayout, rlTrainingTitle, rlWork, rlWorkLayout,
                    rlWorkSkillTag, rlWorkTitle, scoreCardView, scoreIcon, scoreTextView,
                    scoreTipTextView, titleText, topToolbar, topToolbarBack, tvCertificateTitle,
                    tvCompany, tvCurrentText, tvDepartment, tvEducationTitle, tvFullname, tvJobname,
                    tvLanguageTitle, tvProjectTitle, tvSpecialty, tvTrainingTitle, tvWorkContent,
                    tvWorkDate, tvWorkTitle, vCertificateLine, vCurrentLine, vEducationLine,
                    vLanguageLine, vPersonalInfoLine, vProjectLine, vSpecialtyLine, vTrainingLine,
                    vWorkLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form; for example, a missing score_icon gives a name ending in
        // :id/score_icon, prefixed by the resource package.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned. A caller either gets a complete instance or
        // this exception, whose message names the first missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
