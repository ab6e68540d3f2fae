/*
 * Binds the activity_resume_detail layout to final typed fields covering a top toolbar with back,
 * collection, more and share images, an avatar, several text views, two layout containers, and a
 * bottom bar with call and chat buttons. Both inflate overloads build the tree and hand it to
 * bind. bind performs seventeen id lookups in a fixed order, takes the root itself as main, and
 * either builds the instance or throws NullPointerException naming the first id not found.
 * Instances are created only through bind, because the constructor is private.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityResumeDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout so callers need no cast; it is the same
   * object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llExpectJobsItem;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout targetPositionLayout;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  /**
   * One of four toolbar ImageViews alongside back, more and share, each resolved by its own id in
   * bind.
   */
  @NonNull
  public final ImageView topToolbarCollection;

  @NonNull
  public final ImageView topToolbarMore;

  @NonNull
  public final ImageView topToolbarShare;

  @NonNull
  public final TextView tvCityText;

  @NonNull
  public final TextView tvCurrentText;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvSexAgeMore;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvVerified;

  /**
   * Parameters follow the field order, and bind passes arguments in this same order; adding a view
   * means updating the fields, this signature and the call in bind together.
   */
  private ActivityResumeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull Button btnCall, @NonNull Button btnChat,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llExpectJobsItem,
      @NonNull ConstraintLayout main, @NonNull LinearLayout targetPositionLayout,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack,
      @NonNull ImageView topToolbarCollection, @NonNull ImageView topToolbarMore,
      @NonNull ImageView topToolbarShare, @NonNull TextView tvCityText,
      @NonNull TextView tvCurrentText, @NonNull TextView tvFullname,
      @NonNull TextView tvSexAgeMore, @NonNull TextView tvSpecialty, @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.ivAvatar = ivAvatar;
    this.llExpectJobsItem = llExpectJobsItem;
    this.main = main;
    this.targetPositionLayout = targetPositionLayout;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.topToolbarCollection = topToolbarCollection;
    this.topToolbarMore = topToolbarMore;
    this.topToolbarShare = topToolbarShare;
    this.tvCityText = tvCityText;
    this.tvCurrentText = tvCurrentText;
    this.tvFullname = tvFullname;
    this.tvSexAgeMore = tvSexAgeMore;
    this.tvSpecialty = tvSpecialty;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields parent-appropriate layout params, and attachment is
    // decided explicitly below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seventeen lookups, so when the labelled block is exited early
    // it still holds the id that failed.
    int id;
    missingId: {
      // Lookups proceed in this order and stop at the first gap; if tv_fullname and tv_verified
      // were both missing, the exception would name tv_fullname, because it is checked first.
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_call;
      // The found view is cast to Button by the generic return; a view of another type under
      // btn_call throws ClassCastException instead of returning null.
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_expect_jobs_item;
      LinearLayout llExpectJobsItem = ViewBindings.findChildViewById(rootView, id);
      if (llExpectJobsItem == null) {
        break missingId;
      }

      // The root serves directly as main, with no lookup, so it cannot trigger the missing-view
      // path; the cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // targetPositionLayout and tv_currentText use mixed-case ids, which must match the layout
      // exactly as written.
      id = R.id.targetPositionLayout;
      LinearLayout targetPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetPositionLayout == null) {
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

      id = R.id.top_toolbar_collection;
      ImageView topToolbarCollection = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarCollection == null) {
        break missingId;
      }

      id = R.id.top_toolbar_more;
      ImageView topToolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarMore == null) {
        break missingId;
      }

      // Last of the four toolbar images; all must exist, so a layout variant without a share icon
      // would make bind throw.
      id = R.id.top_toolbar_share;
      ImageView topToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarShare == null) {
        break missingId;
      }

      id = R.id.tv_city_text;
      TextView tvCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCityText == null) {
        break missingId;
      }

      id = R.id.tv_currentText;
      TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_sex_age_more;
      TextView tvSexAgeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAgeMore == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all nineteen constructor arguments are
      // non-null.
      return new ActivityResumeDetailBinding((ConstraintLayout) rootView, bottomToolbar, btnCall,
          btnChat, ivAvatar, llExpectJobsItem, main, targetPositionLayout, topToolbar,
          topToolbarBack, topToolbarCollection, topToolbarMore, topToolbarShare, tvCityText,
          tvCurrentText, tvFullname, tvSexAgeMore, tvSpecialty, tvVerified);
    }
    // Turns the failing numeric id into its full resource name for the exception message, which
    // ends in id/ followed by the entry, for example id/tv_verified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
