/*
 * Gives typed access to the views of the activity_points_recharge layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the layout and pass the root to bind. bind looks
 * up eleven required children by id in a fixed order and stops at the first one it cannot find.
 * Only when all are present does it call the private constructor. So every public field of a
 * returned binding is non-null and belongs to one view tree.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityPointsRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAddJob;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivAlipaySelected;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivWechatAlipay;

  @NonNull
  public final ImageView ivWechatSelected;

  /**
   * Not a child lookup: bind stores the cast root here, so this is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RelativeLayout rlPayAlipay;

  @NonNull
  public final RelativeLayout rlWechatAlipay;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvFind;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPointsRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAddJob, @NonNull GridView gridView, @NonNull ImageView ivAlipaySelected,
      @NonNull ImageView ivPayAlipay, @NonNull ImageView ivWechatAlipay,
      @NonNull ImageView ivWechatSelected, @NonNull LinearLayoutCompat main,
      @NonNull RelativeLayout rlPayAlipay, @NonNull RelativeLayout rlWechatAlipay,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack,
      @NonNull TextView tvFind) {
    this.rootView = rootView;
    this.btnAddJob = btnAddJob;
    this.gridView = gridView;
    this.ivAlipaySelected = ivAlipaySelected;
    this.ivPayAlipay = ivPayAlipay;
    this.ivWechatAlipay = ivWechatAlipay;
    this.ivWechatSelected = ivWechatSelected;
    this.main = main;
    this.rlPayAlipay = rlPayAlipay;
    this.rlWechatAlipay = rlWechatAlipay;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result's root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater, so a supplied parent only shapes the root's layout
    // params. The explicit addView below does the attaching, and it needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_points_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when more than one
      // child is missing.
      id = R.id.btn_add_job;
      Button btnAddJob = ViewBindings.findChildViewById(rootView, id);
      if (btnAddJob == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_alipay_selected;
      ImageView ivAlipaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelected == null) {
        break missingId;
      }

      id = R.id.iv_pay_alipay;
      ImageView ivPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_alipay;
      ImageView ivWechatAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_selected;
      ImageView ivWechatSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelected == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException
      // before the remaining lookups run.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.rl_pay_alipay;
      RelativeLayout rlPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlPayAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat_alipay;
      RelativeLayout rlWechatAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatAlipay == null) {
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

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; main above holds the same
      // reference.
      return new ActivityPointsRechargeBinding((LinearLayoutCompat) rootView, btnAddJob, gridView,
          ivAlipaySelected, ivPayAlipay, ivWechatAlipay, ivWechatSelected, main, rlPayAlipay,
          rlWechatAlipay, topToolbar, topToolbarBack, tvFind);
    }
    // id still holds the value from the lookup that broke out, for example R.id.gridView if
    // btn_add_job was found but gridView was not. getResourceName turns that id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
