/*
 * Turns the activity_job_detail layout into a holder of typed, final view fields, so callers reach
 * each child directly instead of repeating id lookups. The one-argument inflate delegates to the
 * three-argument one. That one inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child in a fixed order and either calls the private
 * constructor with all of them or throws, naming the first id it could not find. getRoot then
 * returns that root, which is the same object main holds.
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

import com.amap.api.maps.MapView;

import net.dravorix.qrcode.R;

public final class ActivityJobDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores this same object in main as well, so the two fields
   * always point to one ConstraintLayout.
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
  public final Button btnInitiator;

  @NonNull
  public final Button btnInitiatorVideo;

  @NonNull
  public final Button btnReceiver;

  @NonNull
  public final Button btnReceiverVideo;

  @NonNull
  public final ImageView ivHrAvatar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The map view is only held here; nothing in this class calls any of its lifecycle methods, so
   * those calls are left to the code using the binding.
   */
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final ImageView topToolbarCollection;

  @NonNull
  public final ImageView topToolbarMore;

  @NonNull
  public final ImageView topToolbarShare;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCityCorner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHrName;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWageText;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all of
   * bind's null checks; each argument is stored unchanged in the field of the same name.
   */
  private ActivityJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull Button btnCall, @NonNull Button btnChat,
      @NonNull Button btnInitiator, @NonNull Button btnInitiatorVideo, @NonNull Button btnReceiver,
      @NonNull Button btnReceiverVideo, @NonNull ImageView ivHrAvatar,
      @NonNull ConstraintLayout main, @NonNull MapView mvMap, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack, @NonNull ImageView topToolbarCollection,
      @NonNull ImageView topToolbarMore, @NonNull ImageView topToolbarShare,
      @NonNull TextView tvAddress, @NonNull TextView tvCityCorner, @NonNull TextView tvContent,
      @NonNull TextView tvHrName, @NonNull TextView tvJobname, @NonNull TextView tvRange,
      @NonNull TextView tvRefreshtime, @NonNull TextView tvSalary, @NonNull TextView tvWageText) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnInitiator = btnInitiator;
    this.btnInitiatorVideo = btnInitiatorVideo;
    this.btnReceiver = btnReceiver;
    this.btnReceiverVideo = btnReceiverVideo;
    this.ivHrAvatar = ivHrAvatar;
    this.main = main;
    this.mvMap = mvMap;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.topToolbarCollection = topToolbarCollection;
    this.topToolbarMore = topToolbarMore;
    this.topToolbarShare = topToolbarShare;
    this.tvAddress = tvAddress;
    this.tvCityCorner = tvCityCorner;
    this.tvContent = tvContent;
    this.tvHrName = tvHrName;
    this.tvJobname = tvJobname;
    this.tvRange = tvRange;
    this.tvRefreshtime = tvRefreshtime;
    this.tvSalary = tvSalary;
    this.tvWageText = tvWageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view produced by inflate; after the one-argument inflate it has no parent yet,
    // so the caller must place it into a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent; parent is used only to build layout params, and attaching happens in the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is invoked on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // A null from any lookup breaks out of the block, skipping the return and landing on the
    // throw, so later views are never searched. Example: if the layout has no tv_range, the 19
    // lookups before it succeed, id is then set to R.id.tv_range, and the break leaves it there.
    missingId: {
      id = R.id.bottom_toolbar;
      // findChildViewById searches the root's descendants and returns null for an absent id; its
      // generic result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than null.
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_Initiator;
      Button btnInitiator = ViewBindings.findChildViewById(rootView, id);
      if (btnInitiator == null) {
        break missingId;
      }

      id = R.id.btn_Initiator_Video;
      Button btnInitiatorVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnInitiatorVideo == null) {
        break missingId;
      }

      id = R.id.btn_Receiver;
      Button btnReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiver == null) {
        break missingId;
      }

      id = R.id.btn_Receiver_Video;
      Button btnReceiverVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiverVideo == null) {
        break missingId;
      }

      id = R.id.iv_hr_avatar;
      ImageView ivHrAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHrAvatar == null) {
        break missingId;
      }

      // main is taken from rootView by a cast, not by a lookup, so it is the same object as
      // rootView; a root that is not a ConstraintLayout throws ClassCastException here, after the
      // first eight lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mv_map;
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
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

      id = R.id.top_toolbar_share;
      ImageView topToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarShare == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city_corner;
      TextView tvCityCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCorner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hr_name;
      TextView tvHrName = ViewBindings.findChildViewById(rootView, id);
      if (tvHrName == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      TextView tvJobname = ViewBindings.findChildViewById(rootView, id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_wageText;
      TextView tvWageText = ViewBindings.findChildViewById(rootView, id);
      if (tvWageText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views, so every argument satisfies its @NonNull
      // annotation.
      return new ActivityJobDetailBinding((ConstraintLayout) rootView, bottomToolbar, btnCall,
          btnChat, btnInitiator, btnInitiatorVideo, btnReceiver, btnReceiverVideo, ivHrAvatar,
          main, mvMap, topToolbar, topToolbarBack, topToolbarCollection, topToolbarMore,
          topToolbarShare, tvAddress, tvCityCorner, tvContent, tvHrName, tvJobname, tvRange,
          tvRefreshtime, tvSalary, tvWageText);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:id/entry name; in the example above it ends in id/tv_range, and the exception
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
