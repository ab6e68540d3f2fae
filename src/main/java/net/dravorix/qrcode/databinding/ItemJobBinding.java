/*
 * Binds the item_job layout, whose LinearLayoutCompat root holds ImageViews, a LinearLayout and a
 * set of TextViews, to public fields. Both inflate overloads hand the inflated root to bind. bind
 * resolves each child id in a fixed order and stops at the first one missing, turning it into a
 * NullPointerException that names the resource. The root is exposed twice, through getRoot and as
 * jobListItem, and every field is final once the private constructor has run.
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

public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocation1;

  /**
   * The same object as rootView; it is set by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat jobListItem;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDistrictText;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvNameCertification;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvWageText;

  /**
   * Parameter order must match the argument list in bind, since most parameters share the type
   * TextView and a swapped pair would still compile.
   */
  private ItemJobBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocation1,
      @NonNull LinearLayoutCompat jobListItem, @NonNull LinearLayout llCall,
      @NonNull TextView tvCall, @NonNull TextView tvCategoryName, @NonNull TextView tvCity,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDistrictText,
      @NonNull TextView tvJobName, @NonNull TextView tvNameCertification,
      @NonNull TextView tvPoiName, @NonNull TextView tvProvince, @NonNull TextView tvRange,
      @NonNull TextView tvStreet, @NonNull TextView tvWageText) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivLocation = ivLocation;
    this.ivLocation1 = ivLocation1;
    this.jobListItem = jobListItem;
    this.llCall = llCall;
    this.tvCall = tvCall;
    this.tvCategoryName = tvCategoryName;
    this.tvCity = tvCity;
    this.tvCreateTime = tvCreateTime;
    this.tvDistrictText = tvDistrictText;
    this.tvJobName = tvJobName;
    this.tvNameCertification = tvNameCertification;
    this.tvPoiName = tvPoiName;
    this.tvProvince = tvProvince;
    this.tvRange = tvRange;
    this.tvStreet = tvStreet;
    this.tvWageText = tvWageText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayoutCompat root, which bind casts;
    // a parent is still used for the root's layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup returns null the break leaves id on that
    // view; for instance, if iv_call and iv_location are found but iv_location1 is not, the error
    // names iv_location1 and no later ids are checked.
    int id;
    missingId: {
      id = R.id.iv_call;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent.
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location1;
      ImageView ivLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation1 == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after the three image lookups have succeeded and before ll_call
      // is checked.
      LinearLayoutCompat jobListItem = (LinearLayoutCompat) rootView;

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_categoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_districtText;
      TextView tvDistrictText = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictText == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_name_certification;
      TextView tvNameCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCertification == null) {
        break missingId;
      }

      id = R.id.tv_poiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_wageText;
      TextView tvWageText = ViewBindings.findChildViewById(rootView, id);
      if (tvWageText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; since jobListItem already passed the
      // same cast on the same object, this one cannot fail.
      return new ItemJobBinding((LinearLayoutCompat) rootView, ivCall, ivLocation, ivLocation1,
          jobListItem, llCall, tvCall, tvCategoryName, tvCity, tvCreateTime, tvDistrictText,
          tvJobName, tvNameCertification, tvPoiName, tvProvince, tvRange, tvStreet, tvWageText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
