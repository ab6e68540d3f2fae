/*
 * Binds the activity_aliyun_real_name_auth layout: inflate builds the tree and passes its root to
 * bind, which looks up six children by id, takes the ConstraintLayout root itself as main, and
 * only then calls the private constructor. The first absent id ends the lookups with a
 * NullPointerException naming it, so an instance always holds every view field.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAliyunRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSucess;

  /**
   * Same object as rootView and as what getRoot returns; bind takes it by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRetry;

  private ActivityAliyunRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFail, @NonNull LinearLayout llSucess, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack, @NonNull TextView tvOk,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.llFail = llFail;
    this.llSucess = llSucess;
    this.main = main;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvOk = tvOk;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below and only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_aliyun_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: ll_fail, ll_sucess, the root cast, top_toolbar, top_toolbar_back,
   * tv_ok, tv_retry. So if tv_ok and tv_retry were both missing, the message names tv_ok.
   */
  @NonNull
  public static ActivityAliyunRealNameAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_sucess;
      LinearLayout llSucess = ViewBindings.findChildViewById(rootView, id);
      if (llSucess == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the two
      // LinearLayout lookups have passed, and bypasses the missing-id message.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // main and the root field receive the same cast object.
      return new ActivityAliyunRealNameAuthBinding((ConstraintLayout) rootView, llFail, llSucess,
          main, topToolbar, topToolbarBack, tvOk, tvRetry);
    }
    // id holds the lookup that failed. getResourceName turns it into a full name such as
    // "net.dravorix.qrcode:id/tv_retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
