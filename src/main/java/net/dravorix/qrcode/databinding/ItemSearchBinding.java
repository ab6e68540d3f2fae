/*
 * Binds the item_search layout: a LinearLayoutCompat root holding three image views, one
 * LinearLayout and twelve text views, each exposed as a final field. inflate creates the view tree
 * and passes it to bind. bind looks up every child id in a fixed order and stops at the first one
 * that is absent; otherwise it builds the binding in one constructor call. jobListItem is not
 * looked up, because it is the root itself, so it and getRoot return the same object.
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

/**
 * item_search.xml
 *
 */
public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocation1;

  /**
   * Same object as rootView: the layout root carries this id, so bind casts the root instead of
   * searching for it.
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
   * Private, so instances come only from bind after every required child has been found; it just
   * stores the references.
   */
  private ItemSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocation1,
      @NonNull LinearLayoutCompat jobListItem, @NonNull LinearLayout llCall, @NonNull TextView tvCall,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCity, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDistrictText, @NonNull TextView tvJobName,
      @NonNull TextView tvNameCertification, @NonNull TextView tvPoiName, @NonNull TextView tvProvince,
      @NonNull TextView tvRange, @NonNull TextView tvStreet, @NonNull TextView tvWageText) {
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
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attachment stays with the check below. Calling this with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be reported below.
    int id;
    missingId: {
      // Each step assigns id before its lookup. The order of the steps below is the order in which
      // missing views are detected, and only the first missing one is reported.
      id = R.id.iv_call;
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

      // A cast rather than a lookup, so it can never take the missing-id path. If the root is not
      // a LinearLayoutCompat it throws ClassCastException instead.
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

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, giving the same object as jobListItem.
      return new ItemSearchBinding((LinearLayoutCompat) rootView, ivCall, ivLocation, ivLocation1,
          jobListItem, llCall, tvCall, tvCategoryName, tvCity, tvCreateTime, tvDistrictText,
          tvJobName, tvNameCertification, tvPoiName, tvProvince, tvRange, tvStreet, tvWageText);
    }
    // Resolves the id that failed to its full resource name. For example, a break at the tv_city
    // step gives a message ending in the qualified name of tv_city, which points straight at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
