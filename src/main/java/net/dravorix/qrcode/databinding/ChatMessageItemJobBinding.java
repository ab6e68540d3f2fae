/*
 * Binds the views of the chat_message_item_job layout to typed fields, so callers avoid repeated
 * id lookups. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind can also be called directly on a view that is already inflated. It finds each required
 * child by id, casts the root to LinearLayoutCompat and hands everything to the private
 * constructor. Once an instance exists, every public field refers to a view inside the tree
 * returned by getRoot.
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

public final class ChatMessageItemJobBinding implements ViewBinding {
  /**
   * Same object as jobListItem, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat jobListItem;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDistrictText;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvStreet;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling here.
   */
  private ChatMessageItemJobBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivLocation, @NonNull LinearLayoutCompat jobListItem,
      @NonNull LinearLayout llCall, @NonNull TextView tvCall, @NonNull TextView tvCity,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDistrictText, @NonNull TextView tvJobName,
      @NonNull TextView tvPoiName, @NonNull TextView tvProvince, @NonNull TextView tvRange,
      @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivLocation = ivLocation;
    this.jobListItem = jobListItem;
    this.llCall = llCall;
    this.tvCall = tvCall;
    this.tvCity = tvCity;
    this.tvCreateTime = tvCreateTime;
    this.tvDistrictText = tvDistrictText;
    this.tvJobName = tvJobName;
    this.tvPoiName = tvPoiName;
    this.tvProvince = tvProvince;
    this.tvRange = tvRange;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build fitting layout params. attachToRoot is
    // always false here, so the call returns the layout's own root, which is what bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_message_item_job, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemJobBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // Leaving this block normally means all twelve lookups succeeded. Any break skips the return
    // and falls through to the throw, with id still holding the resource that failed.
    missingId: {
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

      // The root itself is the job list item, so it is cast rather than searched for. A root that
      // is not a LinearLayoutCompat throws ClassCastException here, after the two image lookups
      // and before the rest.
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

      // All fields are known to be non-null at this point, matching the @NonNull contract on the
      // constructor.
      return new ChatMessageItemJobBinding((LinearLayoutCompat) rootView, ivCall, ivLocation,
          jobListItem, llCall, tvCall, tvCity, tvCreateTime, tvDistrictText, tvJobName, tvPoiName,
          tvProvince, tvRange, tvStreet);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a
    // missing tv_city gives a message ending in :id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a binding
    // with an absent field. Only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
