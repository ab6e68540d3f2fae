/*
 * Binds the activity_add_project layout to final fields for its toolbar, scrolling content,
 * company row and divider views. The two inflate overloads produce the view tree and pass its root
 * to bind, and bind is the only creator of instances. bind looks up each view under the root by id
 * in a fixed order, throws NullPointerException naming the first absent id, and otherwise calls
 * the private constructor. The root must be a ConstraintLayout; it is exposed both through getRoot
 * and as the main field.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * Every public field is final and non-null once built, so callers can use them without checks for
 * as long as they keep the binding.
 */
public final class ActivityAddProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyMore;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlCompanyItem;

  @NonNull
  public final ScrollView sclContent;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCompanyLine;

  @NonNull
  public final View vTopToolbarLine;

  /**
   * Only stores references; the null checks all happen in bind before this runs.
   */
  private ActivityAddProjectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompanyMore, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlCompanyItem,
      @NonNull ScrollView sclContent, @NonNull RelativeLayout topToolbar,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyTip, @NonNull TextView tvTitle,
      @NonNull View vCompanyLine, @NonNull View vTopToolbarLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCompanyMore = ivCompanyMore;
    this.main = main;
    this.rlCompany = rlCompany;
    this.rlCompanyItem = rlCompanyItem;
    this.sclContent = sclContent;
    this.topToolbar = topToolbar;
    this.tvCompany = tvCompany;
    this.tvCompanyTip = tvCompanyTip;
    this.tvTitle = tvTitle;
    this.vCompanyLine = vCompanyLine;
    this.vTopToolbarLine = vTopToolbarLine;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned loose and its layout attributes
    // are not yet applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_project, parent, false);
    // Adding happens before bind runs, so if bind then throws, the root is already a child of
    // parent; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks here with id left at the id that was not found, so the error below
    // names the first missing view in this order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_company_more;
      ImageView ivCompanyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyMore == null) {
        break missingId;
      }

      // Done after iv_back and iv_company_more are found; if either is missing, the missing-view
      // error is thrown, and otherwise a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_company_item;
      RelativeLayout rlCompanyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyItem == null) {
        break missingId;
      }

      id = R.id.scl_content;
      ScrollView sclContent = ViewBindings.findChildViewById(rootView, id);
      if (sclContent == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_tip;
      TextView tvCompanyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_company_line;
      View vCompanyLine = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyLine == null) {
        break missingId;
      }

      id = R.id.v_top_toolbar_line;
      View vTopToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopToolbarLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; several share a type, so a swap would
      // compile yet wire the wrong view.
      return new ActivityAddProjectBinding((ConstraintLayout) rootView, ivBack, ivCompanyMore, main,
          rlCompany, rlCompanyItem, sclContent, topToolbar, tvCompany, tvCompanyTip, tvTitle,
          vCompanyLine, vTopToolbarLine);
    }
    // Reached only by a break; for example, with v_company_line absent, id holds
    // R.id.v_company_line and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
