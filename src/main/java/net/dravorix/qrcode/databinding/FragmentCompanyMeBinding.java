/*
 * Collects typed references to the views of the fragment_company_me layout in one object, so
 * callers can reach each view without their own findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up twenty-two child IDs in a fixed order and stops at the first
 * one that is absent. On success the constructor sets every field once and none of them changes
 * later, so a binding stays tied to the single view tree it was built from. The root must be a
 * LinearLayoutCompat, or the cast at the start of bind throws.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class FragmentCompanyMeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an ID, so the two references never point at different views.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Every public view field here is non-null by construction, because bind builds no binding
   * unless each lookup found its view.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llChangeAccount;

  @NonNull
  public final LinearLayout llCommunicated;

  @NonNull
  public final LinearLayout llCompanyQualification;

  @NonNull
  public final LinearLayout llFavoriteJobs;

  @NonNull
  public final LinearLayout llGetPoints;

  @NonNull
  public final LinearLayout llHelpAndFeedback;

  @NonNull
  public final LinearLayout llInterviewSchedule;

  @NonNull
  public final LinearLayout llJobData;

  @NonNull
  public final LinearLayout llLocalRecruit;

  @NonNull
  public final LinearLayout llMemberViewRecord;

  @NonNull
  public final LinearLayout llMyPoints;

  @NonNull
  public final LinearLayout llPointsRecharge;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llReportCenter;

  @NonNull
  public final LinearLayout llRuleCenter;

  @NonNull
  public final LinearLayout llSystemSet;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvOnlineResume;

  @NonNull
  public final TextView tvSwithPersonal;

  /**
   * Private, so bind is the only way to create an instance. It only stores references and does no
   * checks of its own, relying on bind to have rejected any lookup that failed.
   */
  private FragmentCompanyMeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivScan, @NonNull LinearLayout llChangeAccount,
      @NonNull LinearLayout llCommunicated, @NonNull LinearLayout llCompanyQualification,
      @NonNull LinearLayout llFavoriteJobs, @NonNull LinearLayout llGetPoints,
      @NonNull LinearLayout llHelpAndFeedback, @NonNull LinearLayout llInterviewSchedule,
      @NonNull LinearLayout llJobData, @NonNull LinearLayout llLocalRecruit,
      @NonNull LinearLayout llMemberViewRecord, @NonNull LinearLayout llMyPoints,
      @NonNull LinearLayout llPointsRecharge, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llReportCenter, @NonNull LinearLayout llRuleCenter,
      @NonNull LinearLayout llSystemSet, @NonNull TextView tvCompanyName,
      @NonNull TextView tvFullname, @NonNull TextView tvOnlineResume,
      @NonNull TextView tvSwithPersonal) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivScan = ivScan;
    this.llChangeAccount = llChangeAccount;
    this.llCommunicated = llCommunicated;
    this.llCompanyQualification = llCompanyQualification;
    this.llFavoriteJobs = llFavoriteJobs;
    this.llGetPoints = llGetPoints;
    this.llHelpAndFeedback = llHelpAndFeedback;
    this.llInterviewSchedule = llInterviewSchedule;
    this.llJobData = llJobData;
    this.llLocalRecruit = llLocalRecruit;
    this.llMemberViewRecord = llMemberViewRecord;
    this.llMyPoints = llMyPoints;
    this.llPointsRecharge = llPointsRecharge;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llReportCenter = llReportCenter;
    this.llRuleCenter = llRuleCenter;
    this.llSystemSet = llSystemSet;
    this.tvCompanyName = tvCompanyName;
    this.tvFullname = tvFullname;
    this.tvOnlineResume = tvOnlineResume;
    this.tvSwithPersonal = tvSwithPersonal;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. Without a container the inflater
   * cannot build layout params for the root, so the root's layout_ attributes take effect only
   * once some parent adds it.
   */
  @NonNull
  public static FragmentCompanyMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added afterwards through addView
   * when attachToParent is true. Passing parent still lets the inflater build layout params that
   * fit it. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCompanyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  /**
   * Builds the binding only when every required child is found. The labeled block lets any failed
   * lookup jump straight to the error path below while id still holds the ID that was not found.
   */
  @NonNull
  public static FragmentCompanyMeBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with a ClassCastException
    // before any ID is searched. The cast result also serves as the container field.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;
    // Declared outside the labeled block, so its last value survives a break and names the view
    // that failed.
    int id;
    missingId: {
      // Each step sets id before it searches, so after a break id names exactly that view. If two
      // views are missing, only the first one in this order is reported.
      id = R.id.iv_avatar;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so the root could not be found this way, and the cast above supplies it. The
      // generic result is cast to the declared type on assignment, so a view of the wrong type
      // under this ID throws a ClassCastException rather than breaking to the error path.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_change_account;
      LinearLayout llChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAccount == null) {
        break missingId;
      }

      id = R.id.ll_communicated;
      LinearLayout llCommunicated = ViewBindings.findChildViewById(rootView, id);
      if (llCommunicated == null) {
        break missingId;
      }

      id = R.id.ll_company_qualification;
      LinearLayout llCompanyQualification = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyQualification == null) {
        break missingId;
      }

      id = R.id.ll_favorite_jobs;
      LinearLayout llFavoriteJobs = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteJobs == null) {
        break missingId;
      }

      id = R.id.ll_get_points;
      LinearLayout llGetPoints = ViewBindings.findChildViewById(rootView, id);
      if (llGetPoints == null) {
        break missingId;
      }

      id = R.id.ll_help_and_feedback;
      LinearLayout llHelpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llHelpAndFeedback == null) {
        break missingId;
      }

      id = R.id.ll_interview_schedule;
      LinearLayout llInterviewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llInterviewSchedule == null) {
        break missingId;
      }

      id = R.id.ll_jobData;
      LinearLayout llJobData = ViewBindings.findChildViewById(rootView, id);
      if (llJobData == null) {
        break missingId;
      }

      id = R.id.ll_local_recruit;
      LinearLayout llLocalRecruit = ViewBindings.findChildViewById(rootView, id);
      if (llLocalRecruit == null) {
        break missingId;
      }

      id = R.id.ll_member_view_record;
      LinearLayout llMemberViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMemberViewRecord == null) {
        break missingId;
      }

      id = R.id.ll_my_points;
      LinearLayout llMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (llMyPoints == null) {
        break missingId;
      }

      id = R.id.ll_points_recharge;
      LinearLayout llPointsRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llPointsRecharge == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_report_center;
      LinearLayout llReportCenter = ViewBindings.findChildViewById(rootView, id);
      if (llReportCenter == null) {
        break missingId;
      }

      id = R.id.ll_rule_center;
      LinearLayout llRuleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llRuleCenter == null) {
        break missingId;
      }

      id = R.id.ll_system_set;
      LinearLayout llSystemSet = ViewBindings.findChildViewById(rootView, id);
      if (llSystemSet == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_online_resume;
      TextView tvOnlineResume = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineResume == null) {
        break missingId;
      }

      id = R.id.tv_swith_personal;
      TextView tvSwithPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvSwithPersonal == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The argument order must match the
      // constructor's parameters, because many of them share a type, and a swap would still
      // compile while binding the wrong views.
      return new FragmentCompanyMeBinding((LinearLayoutCompat) rootView, container, ivAvatar,
          ivScan, llChangeAccount, llCommunicated, llCompanyQualification, llFavoriteJobs,
          llGetPoints, llHelpAndFeedback, llInterviewSchedule, llJobData, llLocalRecruit,
          llMemberViewRecord, llMyPoints, llPointsRecharge, llPrivacyPolicy, llReportCenter,
          llRuleCenter, llSystemSet, tvCompanyName, tvFullname, tvOnlineResume, tvSwithPersonal);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name, which ends in id/iv_scan when iv_scan was the lookup that failed,
    // so the message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
