/*
 * Binds the layout R.layout.fragment_personal_me, whose root is a LinearLayoutCompat, and exposes
 * 28 required child views: one ImageView, eighteen LinearLayouts and nine TextViews. The two
 * inflate overloads inflate the layout and then call bind, and bind can also be called on a root
 * inflated elsewhere. Either way, bind is the only place that checks the views and the only caller
 * of the private constructor. An instance therefore exists only when every view was found, and
 * because all of its fields are final, the references stay fixed for the life of the binding.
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

public final class FragmentPersonalMeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the child views, which are public fields read
   * directly.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The eighteen LinearLayout fields share one type, so nothing but the id used in bind tells them
   * apart.
   */
  @NonNull
  public final LinearLayout llCommunicated;

  @NonNull
  public final LinearLayout llCompanyQualification;

  @NonNull
  public final LinearLayout llContactBossCard;

  @NonNull
  public final LinearLayout llFavoriteJobs;

  @NonNull
  public final LinearLayout llHelpAndFeedback;

  @NonNull
  public final LinearLayout llMemberPackage;

  @NonNull
  public final LinearLayout llMemberViewRecord;

  @NonNull
  public final LinearLayout llMyPoints;

  @NonNull
  public final LinearLayout llOnlineResume;

  @NonNull
  public final LinearLayout llPointsRecharge;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llPropStore;

  @NonNull
  public final LinearLayout llRealNameAuthentication;

  @NonNull
  public final LinearLayout llResumeAttachment;

  @NonNull
  public final LinearLayout llRuleCenter;

  @NonNull
  public final LinearLayout llSwitchCompany;

  @NonNull
  public final LinearLayout llSystemSet;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Bound from R.id.text_notifications, the same id FragmentPersonalIm1Binding uses. Each binding
   * searches only under its own root, so each gets the view from its own layout.
   */
  @NonNull
  public final TextView textNotifications;

  @NonNull
  public final TextView tvFavJob;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvImChats;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvOnlineResume;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSwitchCompany;

  @NonNull
  public final TextView tvViews;

  /**
   * Takes 29 arguments, the root plus 28 views, in the same order as the fields and as bind's
   * lookups. Because many share a type, swapping two LinearLayout or TextView arguments would
   * still compile and silently cross the references.
   */
  private FragmentPersonalMeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llCommunicated,
      @NonNull LinearLayout llCompanyQualification, @NonNull LinearLayout llContactBossCard,
      @NonNull LinearLayout llFavoriteJobs, @NonNull LinearLayout llHelpAndFeedback,
      @NonNull LinearLayout llMemberPackage, @NonNull LinearLayout llMemberViewRecord,
      @NonNull LinearLayout llMyPoints, @NonNull LinearLayout llOnlineResume,
      @NonNull LinearLayout llPointsRecharge, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llPropStore, @NonNull LinearLayout llRealNameAuthentication,
      @NonNull LinearLayout llResumeAttachment, @NonNull LinearLayout llRuleCenter,
      @NonNull LinearLayout llSwitchCompany, @NonNull LinearLayout llSystemSet,
      @NonNull LinearLayout llVip, @NonNull TextView textNotifications, @NonNull TextView tvFavJob,
      @NonNull TextView tvFullname, @NonNull TextView tvImChats, @NonNull TextView tvMemberId,
      @NonNull TextView tvOnlineResume, @NonNull TextView tvPoints,
      @NonNull TextView tvSwitchCompany, @NonNull TextView tvViews) {
    // Plain field copies; the constructor does no checks and relies on bind having rejected nulls.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llCommunicated = llCommunicated;
    this.llCompanyQualification = llCompanyQualification;
    this.llContactBossCard = llContactBossCard;
    this.llFavoriteJobs = llFavoriteJobs;
    this.llHelpAndFeedback = llHelpAndFeedback;
    this.llMemberPackage = llMemberPackage;
    this.llMemberViewRecord = llMemberViewRecord;
    this.llMyPoints = llMyPoints;
    this.llOnlineResume = llOnlineResume;
    this.llPointsRecharge = llPointsRecharge;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llPropStore = llPropStore;
    this.llRealNameAuthentication = llRealNameAuthentication;
    this.llResumeAttachment = llResumeAttachment;
    this.llRuleCenter = llRuleCenter;
    this.llSwitchCompany = llSwitchCompany;
    this.llSystemSet = llSystemSet;
    this.llVip = llVip;
    this.textNotifications = textNotifications;
    this.tvFavJob = tvFavJob;
    this.tvFullname = tvFullname;
    this.tvImChats = tvImChats;
    this.tvMemberId = tvMemberId;
    this.tvOnlineResume = tvOnlineResume;
    this.tvPoints = tvPoints;
    this.tvSwitchCompany = tvSwitchCompany;
    this.tvViews = tvViews;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the root has no parent to generate layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. When attachToParent is true,
    // the root is added to parent right after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_personal_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Lookups run in the order the fields are declared, and the first null stops the walk. So at
    // most one missing id is reported even if several are absent.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_communicated;
      LinearLayout llCommunicated = ViewBindings.findChildViewById(rootView, id);
      if (llCommunicated == null) {
        break missingId;
      }

      // Id names mix styles, such as ll_CompanyQualification beside ll_contact_boss_card. The R.id
      // constant must match the XML spelling exactly, case included.
      id = R.id.ll_CompanyQualification;
      LinearLayout llCompanyQualification = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyQualification == null) {
        break missingId;
      }

      id = R.id.ll_contact_boss_card;
      LinearLayout llContactBossCard = ViewBindings.findChildViewById(rootView, id);
      if (llContactBossCard == null) {
        break missingId;
      }

      id = R.id.ll_favorite_jobs;
      LinearLayout llFavoriteJobs = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteJobs == null) {
        break missingId;
      }

      id = R.id.ll_help_and_feedback;
      LinearLayout llHelpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llHelpAndFeedback == null) {
        break missingId;
      }

      id = R.id.ll_member_package;
      LinearLayout llMemberPackage = ViewBindings.findChildViewById(rootView, id);
      if (llMemberPackage == null) {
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

      id = R.id.ll_online_resume;
      LinearLayout llOnlineResume = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineResume == null) {
        break missingId;
      }

      id = R.id.ll_PointsRecharge;
      LinearLayout llPointsRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llPointsRecharge == null) {
        break missingId;
      }

      id = R.id.ll_PrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_prop_store;
      LinearLayout llPropStore = ViewBindings.findChildViewById(rootView, id);
      if (llPropStore == null) {
        break missingId;
      }

      id = R.id.ll_RealNameAuthentication;
      LinearLayout llRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_resume_attachment;
      LinearLayout llResumeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llResumeAttachment == null) {
        break missingId;
      }

      id = R.id.ll_RuleCenter;
      LinearLayout llRuleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llRuleCenter == null) {
        break missingId;
      }

      id = R.id.ll_switch_company;
      LinearLayout llSwitchCompany = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCompany == null) {
        break missingId;
      }

      id = R.id.ll_system_set;
      LinearLayout llSystemSet = ViewBindings.findChildViewById(rootView, id);
      if (llSystemSet == null) {
        break missingId;
      }

      // ll_vip is the nineteenth lookup. If it is absent, the eighteen views before it were found
      // and the nine TextViews after it are never searched.
      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // Start of the nine TextView lookups; each follows the same store-id, search and
      // break-on-null step as those above.
      id = R.id.text_notifications;
      TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) {
        break missingId;
      }

      id = R.id.tv_favJob;
      TextView tvFavJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFavJob == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_imChats;
      TextView tvImChats = ViewBindings.findChildViewById(rootView, id);
      if (tvImChats == null) {
        break missingId;
      }

      id = R.id.tv_memberId;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_online_resume;
      TextView tvOnlineResume = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineResume == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_switch_company;
      TextView tvSwitchCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCompany == null) {
        break missingId;
      }

      // Last lookup; only when tv_views is also found does control fall through to the constructor
      // call.
      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; the cast requires the inflated root
      // to be a LinearLayoutCompat.
      return new FragmentPersonalMeBinding((LinearLayoutCompat) rootView, ivAvatar, llCommunicated,
          llCompanyQualification, llContactBossCard, llFavoriteJobs, llHelpAndFeedback,
          llMemberPackage, llMemberViewRecord, llMyPoints, llOnlineResume, llPointsRecharge,
          llPrivacyPolicy, llPropStore, llRealNameAuthentication, llResumeAttachment, llRuleCenter,
          llSwitchCompany, llSystemSet, llVip, textNotifications, tvFavJob, tvFullname, tvImChats,
          tvMemberId, tvOnlineResume, tvPoints, tvSwitchCompany, tvViews);
    }
    // id still holds the constant that failed, and getResourceName converts it to the
    // package:id/entry form. So a missing tv_views yields a message ending in id/tv_views.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying that name, not as a null return,
    // so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
