/*
 * Wraps the views of the activity_add_work layout in one object, so callers reach each view
 * through a typed final field instead of looking it up by id. Either inflate overload builds the
 * view tree and hands its root to bind; a caller can also pass an existing root to bind directly.
 * bind fetches every required child by id in a fixed order and calls the private constructor only
 * when all of them were found. A missing child stops the lookups at once and raises a
 * NullPointerException naming that id, so an instance either holds every view or is never made.
 * The root must be a ConstraintLayout; getRoot returns it and main exposes it too.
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
 * Every field is final and set once in the constructor, and nothing in the class changes them
 * afterwards.
 */
public final class ActivityAddWorkBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot is its only reader, and it is the same object that main
   * exposes, since bind passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyMore;

  @NonNull
  public final ImageView ivContentMore;

  @NonNull
  public final ImageView ivDepartmentMore;

  @NonNull
  public final ImageView ivDutyMore;

  /**
   * Typed as TextView, not ImageView: bind assigns the lookup for iv_industry to a TextView, so
   * the layout must declare that id on a TextView or a subclass of it, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivIndustry;

  @NonNull
  public final ImageView ivIndustryMore;

  /**
   * Same rule as ivIndustry: iv_position must be a TextView in the layout.
   */
  @NonNull
  public final TextView ivPosition;

  @NonNull
  public final ImageView ivPositionMore;

  /**
   * Not looked up by id: it is the root view itself, so reading main or calling getRoot gives the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlCompanyItem;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentItem;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDateItem;

  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlDepartmentItem;

  @NonNull
  public final RelativeLayout rlDuty;

  @NonNull
  public final RelativeLayout rlDutyItem;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlIndustryItem;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlPositionItem;

  @NonNull
  public final ScrollView sclContent;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentTip;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvDutyTip;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvIndustryTip;

  @NonNull
  public final TextView tvPositionTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The v-prefixed fields are typed as plain View, so the layout may use any view class for these
   * ids without failing bind's casts.
   */
  @NonNull
  public final View vCompanyLine;

  @NonNull
  public final View vContentLine;

  @NonNull
  public final View vDateLine;

  @NonNull
  public final View vDutyLine;

  @NonNull
  public final View vIndustryLine;

  @NonNull
  public final View vPositionLine;

  @NonNull
  public final View vTopToolbarLine;

  /**
   * Private, so bind is the only way to get an instance; the arguments come in the same order as
   * the fields are declared, and the constructor only stores them.
   */
  private ActivityAddWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompanyMore, @NonNull ImageView ivContentMore,
      @NonNull ImageView ivDepartmentMore, @NonNull ImageView ivDutyMore,
      @NonNull TextView ivIndustry, @NonNull ImageView ivIndustryMore,
      @NonNull TextView ivPosition, @NonNull ImageView ivPositionMore,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlCompany,
      @NonNull RelativeLayout rlCompanyItem, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlContentItem, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlDateItem, @NonNull RelativeLayout rlDepartment,
      @NonNull RelativeLayout rlDepartmentItem, @NonNull RelativeLayout rlDuty,
      @NonNull RelativeLayout rlDutyItem, @NonNull RelativeLayout rlIndustry,
      @NonNull RelativeLayout rlIndustryItem, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout rlPositionItem, @NonNull ScrollView sclContent,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyTip, @NonNull TextView tvContent, @NonNull TextView tvContentTip,
      @NonNull TextView tvDateTip, @NonNull TextView tvDepartment,
      @NonNull TextView tvDepartmentTip, @NonNull TextView tvDuty, @NonNull TextView tvDutyTip,
      @NonNull TextView tvEndtime, @NonNull TextView tvIndustryTip, @NonNull TextView tvPositionTip,
      @NonNull TextView tvSave, @NonNull TextView tvSeparator, @NonNull TextView tvStarttime,
      @NonNull TextView tvTitle, @NonNull View vCompanyLine, @NonNull View vContentLine,
      @NonNull View vDateLine, @NonNull View vDutyLine, @NonNull View vIndustryLine,
      @NonNull View vPositionLine, @NonNull View vTopToolbarLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCompanyMore = ivCompanyMore;
    this.ivContentMore = ivContentMore;
    this.ivDepartmentMore = ivDepartmentMore;
    this.ivDutyMore = ivDutyMore;
    this.ivIndustry = ivIndustry;
    this.ivIndustryMore = ivIndustryMore;
    this.ivPosition = ivPosition;
    this.ivPositionMore = ivPositionMore;
    this.main = main;
    this.rlCompany = rlCompany;
    this.rlCompanyItem = rlCompanyItem;
    this.rlContent = rlContent;
    this.rlContentItem = rlContentItem;
    this.rlDate = rlDate;
    this.rlDateItem = rlDateItem;
    this.rlDepartment = rlDepartment;
    this.rlDepartmentItem = rlDepartmentItem;
    this.rlDuty = rlDuty;
    this.rlDutyItem = rlDutyItem;
    this.rlIndustry = rlIndustry;
    this.rlIndustryItem = rlIndustryItem;
    this.rlPosition = rlPosition;
    this.rlPositionItem = rlPositionItem;
    this.sclContent = sclContent;
    this.topToolbar = topToolbar;
    this.tvCompany = tvCompany;
    this.tvCompanyTip = tvCompanyTip;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
    this.tvDateTip = tvDateTip;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentTip = tvDepartmentTip;
    this.tvDuty = tvDuty;
    this.tvDutyTip = tvDutyTip;
    this.tvEndtime = tvEndtime;
    this.tvIndustryTip = tvIndustryTip;
    this.tvPositionTip = tvPositionTip;
    this.tvSave = tvSave;
    this.tvSeparator = tvSeparator;
    this.tvStarttime = tvStarttime;
    this.tvTitle = tvTitle;
    this.vCompanyLine = vCompanyLine;
    this.vContentLine = vContentLine;
    this.vDateLine = vDateLine;
    this.vDutyLine = vDutyLine;
    this.vIndustryLine = vIndustryLine;
    this.vPositionLine = vPositionLine;
    this.vTopToolbarLine = vTopToolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract; the narrowed return type lets callers use the root as a
    // ConstraintLayout without a cast.
    return rootView;
  }

  /**
   * Shortcut for a root with no parent: with a null parent the inflater has no parent to build the
   * root's LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityAddWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it, but
    // attachToRoot stays false, so the inflater never adds the view itself; the next step attaches
    // it only when asked, which keeps a single path for both cases.
    View root = inflater.inflate(R.layout.activity_add_work, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the root is added before bind runs, so if bind then throws, the root is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind casts and checks the fresh tree exactly as it would a root supplied from elsewhere.
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and only the first missing id is reported:
   * if tv_save and tv_title were both absent, tv_save comes first and its name ends up in the
   * message, while tv_title is never reached. Each result is assigned to its field's own type, so
   * a view found under the right id but of the wrong class throws ClassCastException rather than
   * the NullPointerException below.
   */
  @NonNull
  public static ActivityAddWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The search runs below the root: findChildViewById walks rootView's children and searches
      // each child's subtree in turn, so an id carried only by the root itself is not found. If
      // two children carry the same id, the match in the earlier child wins.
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

      id = R.id.iv_content_more;
      ImageView ivContentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivContentMore == null) {
        break missingId;
      }

      id = R.id.iv_department_more;
      ImageView ivDepartmentMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartmentMore == null) {
        break missingId;
      }

      id = R.id.iv_duty_more;
      ImageView ivDutyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDutyMore == null) {
        break missingId;
      }

      // The result type comes from the variable, not from the id's prefix, so this lookup demands
      // a TextView.
      id = R.id.iv_industry;
      TextView ivIndustry = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustry == null) {
        break missingId;
      }

      id = R.id.iv_industry_more;
      ImageView ivIndustryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryMore == null) {
        break missingId;
      }

      id = R.id.iv_position;
      TextView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_position_more;
      ImageView ivPositionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionMore == null) {
        break missingId;
      }

      // No id is set before this cast, so if rootView is not a ConstraintLayout the
      // ClassCastException escapes bind directly instead of reaching the missing-id message. It
      // runs after the nine lookups above, so a missing one of those is reported first.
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

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_content_item;
      RelativeLayout rlContentItem = ViewBindings.findChildViewById(rootView, id);
      if (rlContentItem == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_date_item;
      RelativeLayout rlDateItem = ViewBindings.findChildViewById(rootView, id);
      if (rlDateItem == null) {
        break missingId;
      }

      id = R.id.rl_department;
      RelativeLayout rlDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rl_department_item;
      RelativeLayout rlDepartmentItem = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartmentItem == null) {
        break missingId;
      }

      id = R.id.rl_duty;
      RelativeLayout rlDuty = ViewBindings.findChildViewById(rootView, id);
      if (rlDuty == null) {
        break missingId;
      }

      id = R.id.rl_duty_item;
      RelativeLayout rlDutyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlDutyItem == null) {
        break missingId;
      }

      id = R.id.rl_industry;
      RelativeLayout rlIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rlIndustry == null) {
        break missingId;
      }

      id = R.id.rl_industry_item;
      RelativeLayout rlIndustryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlIndustryItem == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_position_item;
      RelativeLayout rlPositionItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionItem == null) {
        break missingId;
      }

      // The layout must declare scl_content as a ScrollView or a subclass, or this assignment
      // fails its cast.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tv_date_tip;
      TextView tvDateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_tip;
      TextView tvDepartmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTip == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_duty_tip;
      TextView tvDutyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyTip == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_industry_tip;
      TextView tvIndustryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTip == null) {
        break missingId;
      }

      id = R.id.tv_position_tip;
      TextView tvPositionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // These last lookups ask only for View, so for these ids bind checks only that the view is
      // present, not its class.
      id = R.id.v_company_line;
      View vCompanyLine = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyLine == null) {
        break missingId;
      }

      id = R.id.v_content_line;
      View vContentLine = ViewBindings.findChildViewById(rootView, id);
      if (vContentLine == null) {
        break missingId;
      }

      id = R.id.v_date_line;
      View vDateLine = ViewBindings.findChildViewById(rootView, id);
      if (vDateLine == null) {
        break missingId;
      }

      id = R.id.v_duty_line;
      View vDutyLine = ViewBindings.findChildViewById(rootView, id);
      if (vDutyLine == null) {
        break missingId;
      }

      id = R.id.v_industry_line;
      View vIndustryLine = ViewBindings.findChildViewById(rootView, id);
      if (vIndustryLine == null) {
        break missingId;
      }

      id = R.id.v_position_line;
      View vPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (vPositionLine == null) {
        break missingId;
      }

      id = R.id.v_top_toolbar_line;
      View vTopToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopToolbarLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts give the same object as main, so
      // getRoot() and main are identical for every instance.
      return new ActivityAddWorkBinding((ConstraintLayout) rootView, ivBack, ivCompanyMore,
          ivContentMore, ivDepartmentMore, ivDutyMore, ivIndustry, ivIndustryMore, ivPosition,
          ivPositionMore, main, rlCompany, rlCompanyItem, rlContent, rlContentItem, rlDate,
          rlDateItem, rlDepartment, rlDepartmentItem, rlDuty, rlDutyItem, rlIndustry, rlIndustryItem,
          rlPosition, rlPositionItem, sclContent, topToolbar, tvCompany, tvCompanyTip, tvContent,
          tvContentTip, tvDateTip, tvDepartment, tvDepartmentTip, tvDuty, tvDutyTip, tvEndtime,
          tvIndustryTip, tvPositionTip, tvSave, tvSeparator, tvStarttime, tvTitle, vCompanyLine,
          vContentLine, vDateLine, vDutyLine, vIndustryLine, vPositionLine, vTopToolbarLine);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives the full form, so a missing save view yields "Missing required view with ID:
    // net.dravorix.qrcode:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent id produces a NullPointerException, whichever field it belongs to; inflate does
    // not catch it, so it also reaches inflate's caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
