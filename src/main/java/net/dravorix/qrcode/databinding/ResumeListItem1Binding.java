/*
 * Holds typed references to the twelve child views of the resume_list_item1 layout. Both inflate
 * overloads create the tree from R.layout.resume_list_item1 and pass the root to bind. bind
 * resolves each child by id, in the order the fields are declared, and constructs the holder only
 * if all twelve are present. Otherwise it throws a NullPointerException naming the first absent
 * id. The fields are final, so a holder stays tied to the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * With twelve final view references resolved once in bind, repeated updates to the item need no
 * further tree searches.
 */
public final class ResumeListItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tag1Text;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final TextView tvVerified;

  /**
   * The argument order must match the field order used in bind's return statement; all parameters
   * after rootView are children found by id.
   */
  private ResumeListItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCall, @NonNull LinearLayout llCall, @NonNull TextView tag1Text,
      @NonNull TextView tvActive, @NonNull TextView tvCall, @NonNull TextView tvFullname,
      @NonNull TextView tvGenderAge, @NonNull TextView tvJobPrice, @NonNull TextView tvSpecialty,
      @NonNull TextView tvUrgent, @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.llCall = llCall;
    this.tag1Text = tag1Text;
    this.tvActive = tvActive;
    this.tvCall = tvCall;
    this.tvFullname = tvFullname;
    this.tvGenderAge = tvGenderAge;
    this.tvJobPrice = tvJobPrice;
    this.tvSpecialty = tvSpecialty;
    this.tvUrgent = tvUrgent;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it, while false keeps the inflater
    // from attaching it. The explicit addView attaches only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.resume_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeListItem1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup first assigns id, so when a lookup returns null and breaks out, id is the
    // resource id of that view. With twelve lookups, only the first missing one is reported. For
    // example, if tv_call and tv_urgent are both absent, the error names tv_call, because tv_call
    // is checked sixth and tv_urgent eleventh.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call;
      // ivCall and llCall are separate lookups, so both ids must be present even though they are
      // related by name.
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tag1_text;
      TextView tag1Text = ViewBindings.findChildViewById(rootView, id);
      if (tag1Text == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_call;
      // tvCall is a TextView distinct from the ImageView ivCall; each has its own id.
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_job_price;
      TextView tvJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_urgent;
      TextView tvUrgent = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgent == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here, after the lookups.
      return new ResumeListItem1Binding((LinearLayout) rootView, ivAvatar, ivCall, llCall, tag1Text,
          tvActive, tvCall, tvFullname, tvGenderAge, tvJobPrice, tvSpecialty, tvUrgent, tvVerified);
    }
    // getResourceName gives the full package:type/name form and itself throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
