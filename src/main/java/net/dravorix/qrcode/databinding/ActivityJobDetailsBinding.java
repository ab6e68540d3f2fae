/*
 * Wraps the activity_job_details layout in a holder whose final fields give typed access to its
 * toolbars, two buttons and a map view. inflate creates the view tree and passes its root to bind.
 * bind looks up nine children in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first missing id. getRoot returns that root, the same object
 * main holds.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import net.dravorix.qrcode.R;

public final class ActivityJobDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The map view is found under R.id.map and only referenced here; no method of this class drives
   * its lifecycle.
   */
  @NonNull
  public final MapView map;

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

  private ActivityJobDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull Button btnCall, @NonNull Button btnChat,
      @NonNull ConstraintLayout main, @NonNull MapView map, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack, @NonNull ImageView topToolbarCollection,
      @NonNull ImageView topToolbarMore, @NonNull ImageView topToolbarShare) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.main = main;
    this.map = map;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.topToolbarCollection = topToolbarCollection;
    this.topToolbarMore = topToolbarMore;
    this.topToolbarShare = topToolbarShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root and uses parent
    // only for layout params; attaching happens in the addView below when asked.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // A null from any lookup breaks to the throw after the block, with id still set to that view.
    // For example, a missing top_toolbar_more stops after seven successful lookups and reports
    // that name.
    missingId: {
      id = R.id.bottom_toolbar;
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

      // main comes from casting rootView, not from a lookup, so it and rootView are one object; a
      // root of another class throws ClassCastException here, after three lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      // Reached only when all nine lookups found views, so each @NonNull parameter holds.
      return new ActivityJobDetailsBinding((ConstraintLayout) rootView, bottomToolbar, btnCall,
          btnChat, main, map, topToolbar, topToolbarBack, topToolbarCollection, topToolbarMore,
          topToolbarShare);
    }
    // getResourceName expands the failing int id into its full package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
