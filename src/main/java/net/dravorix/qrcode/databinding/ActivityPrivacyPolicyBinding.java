/*
 * Binds the activity_privacy_policy layout to typed final fields: a LinearLayoutCompat root
 * holding the toolbar, its back image and four RelativeLayout rows. The inflate overloads create
 * the view tree and pass it to bind. bind casts the root, then looks up the six children by id in
 * order and throws on the first absent one. Because the constructor is private and only bind calls
 * it, a binding exists only once all six lookups have succeeded.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root itself rather than a child, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RelativeLayout rlPersonalInfoCollectionList;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final RelativeLayout rlThirdPartyInfoSharingList;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull RelativeLayout rlPersonalInfoCollectionList,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlServiceAgreement,
      @NonNull RelativeLayout rlThirdPartyInfoSharingList, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.main = main;
    this.rlPersonalInfoCollectionList = rlPersonalInfoCollectionList;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlServiceAgreement = rlServiceAgreement;
    this.rlThirdPartyInfoSharingList = rlThirdPartyInfoSharingList;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is created without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs. Attaching, if asked, happens through addView afterwards and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Done before any lookup, so a root of another type fails here with ClassCastException
      // rather than with the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.rl_personal_info_collection_list;
      RelativeLayout rlPersonalInfoCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfoCollectionList == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.rl_third_party_info_sharing_list;
      RelativeLayout rlThirdPartyInfoSharingList = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPartyInfoSharingList == null) {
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

      return new ActivityPrivacyPolicyBinding((LinearLayoutCompat) rootView, main,
          rlPersonalInfoCollectionList, rlPrivacyPolicy, rlServiceAgreement,
          rlThirdPartyInfoSharingList, topToolbar, topToolbarBack);
    }
    // Only reached through a break, and the rows are checked in order. A layout lacking both
    // rl_privacy_policy and rl_service_agreement reports rl_privacy_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
