/*
 * Connects the add-education layout to typed fields: back icon, title, toolbar and its divider, a
 * scroll container, and a company row made of a label, tip text, more-icon and divider. inflate
 * produces the view and hands it to bind, which looks up eleven children by id in a fixed order.
 * bind casts the root to ConstraintLayout and exposes it both as the root and as main. The first
 * missing child aborts with a NullPointerException naming its id, so no partly filled binding is
 * ever returned.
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

public final class ActivityAddEducationBinding implements ViewBinding {
  /**
   * The same object as main; getRoot returns it so it can be used as the content view or as a
   * container's child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyMore;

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

  /**
   * Declared as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View vCompanyLine;

  @NonNull
  public final View vTopToolbarLine;

  private ActivityAddEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCompanyMore,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlCompany,
      @NonNull RelativeLayout rlCompanyItem, @NonNull ScrollView sclContent,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyTip, @NonNull TextView tvTitle, @NonNull View vCompanyLine,
      @NonNull View vTopToolbarLine) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation even though the view isn't
    // attached here. Attaching is done separately below, so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_add_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first and breaks out on null, so checking stops at the first missing
    // view and id names it. For example, a missing rl_company is reported even if later views are
    // absent too.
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

      // The root is main itself, so it needs no lookup and can't be missing. A root that isn't a
      // ConstraintLayout fails here with a ClassCastException.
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

      // Reached only when all eleven lookups succeeded, so every public field of the binding is
      // non-null.
      return new ActivityAddEducationBinding((ConstraintLayout) rootView, ivBack, ivCompanyMore,
          main, rlCompany, rlCompanyItem, sclContent, topToolbar, tvCompany,
          tvCompanyTip, tvTitle, vCompanyLine, vTopToolbarLine);
    }
    // Turns the numeric id into its resource name for the message, for example ending in
    // ":id/v_company_line" when that divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
