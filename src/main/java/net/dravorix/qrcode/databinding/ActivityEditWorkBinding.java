/*
 * Binds the views of the activity_edit_work layout to typed, final fields so callers can reach
 * each one without their own id lookups. Both inflate overloads produce the layout root and hand
 * it to bind. bind resolves every required child by id and calls the private constructor only once
 * all of them are found. If any child is missing, binding stops with a NullPointerException that
 * names that id, so a constructed instance never holds a null field. The root must be a
 * ConstraintLayout, and it is exposed through both getRoot and the main field.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Every field is final and is set once in the constructor, so the view references never change
 * after bind returns them in a new instance.
 */
public final class ActivityEditWorkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that is stored in main,
   * because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Apart from main, each public view field is filled from the id with the same words in snake
   * case, for example bottomToolbar from R.id.bottom_toolbar and tvEndtime from R.id.tv_endtime.
   * Because bind only constructs after every lookup succeeds, these fields are never null.
   */
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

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

  @NonNull
  public final ImageView ivIndustryMore;

  @NonNull
  public final ImageView ivPositionMore;

  /**
   * Not looked up by id: bind casts the root view itself, so main and getRoot() return the same
   * ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Fields share row prefixes such as company, duty or date, but each view is looked up on its own
   * id. Removing any single one of these ids from the layout therefore makes bind throw for the
   * whole screen, not just for that row.
   */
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
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryTip;

  @NonNull
  public final TextView tvPosition;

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
  public final View vLine;

  @NonNull
  public final View vPositionLine;

  @NonNull
  public final View vTopToolbarLine;

  /**
   * Private, so bind is the only way to get an instance. It does no checks of its own and relies
   * on bind having resolved every argument to a non-null view.
   */
  private ActivityEditWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull ImageView ivBack, @NonNull ImageView ivCompanyMore, @NonNull ImageView ivContentMore,
      @NonNull ImageView ivDepartmentMore, @NonNull ImageView ivDutyMore,
      @NonNull ImageView ivIndustryMore, @NonNull ImageView ivPositionMore,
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
      @NonNull TextView tvEndtime, @NonNull TextView tvIndustry, @NonNull TextView tvIndustryTip,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionTip, @NonNull TextView tvSave,
      @NonNull TextView tvSeparator, @NonNull TextView tvStarttime, @NonNull TextView tvTitle,
      @NonNull View vCompanyLine, @NonNull View vContentLine, @NonNull View vDateLine,
      @NonNull View vDutyLine, @NonNull View vIndustryLine, @NonNull View vLine,
      @NonNull View vPositionLine, @NonNull View vTopToolbarLine) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivCompanyMore = ivCompanyMore;
    this.ivContentMore = ivContentMore;
    this.ivDepartmentMore = ivDepartmentMore;
    this.ivDutyMore = ivDutyMore;
    this.ivIndustryMore = ivIndustryMore;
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
    this.tvIndustry = tvIndustry;
    this.tvIndustryTip = tvIndustryTip;
    this.tvPosition = tvPosition;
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
    this.vLine = vLine;
    this.vPositionLine = vPositionLine;
    this.vTopToolbarLine = vTopToolbarLine;
  }

  /**
   * Declared with the narrower ConstraintLayout return type instead of View, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. With a null parent, the inflater has no
    // container from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind needs that root. The parent is still passed so the root can get layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_edit_work, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must supply a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      // The view is added before bind runs, so if bind later throws for a missing id, the root has
      // already joined the parent.
      parent.addView(root);
    }
    // Any failure to find a child surfaces here as the exception thrown by bind, so inflate either
    // returns a complete binding or throws.
    return bind(root);
  }

  @NonNull
  public static ActivityEditWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, landing
    // on the error path below with id still set to the id that failed.
    missingId: {
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Worked case: if the layout lacks iv_back but has bottom_toolbar, btn_delete and btn_save,
      // those three lookups succeed, id becomes R.id.iv_back, the null check breaks out, and the
      // message names iv_back. Later views such as rl_company are never checked in that call.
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

      id = R.id.iv_industry_more;
      ImageView ivIndustryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryMore == null) {
        break missingId;
      }

      id = R.id.iv_position_more;
      ImageView ivPositionMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionMore == null) {
        break missingId;
      }

      // The cast runs only after the first ten lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException, but if an earlier id is missing, the
      // NullPointerException for that id wins instead.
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

      // Lookup order follows the field order, which decides which id is reported when several are
      // missing at once.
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

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_tip;
      TextView tvIndustryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTip == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_position_line;
      View vPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (vPositionLine == null) {
        break missingId;
      }

      // Only when this final lookup succeeds does control reach the return. Any earlier break
      // skips the constructor entirely.
      id = R.id.v_top_toolbar_line;
      View vTopToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopToolbarLine == null) {
        break missingId;
      }

      // The root is cast again and passed both as the private root and as main, so the two fields
      // refer to one object.
      return new ActivityEditWorkBinding((ConstraintLayout) rootView, bottomToolbar, btnDelete,
          btnSave, ivBack, ivCompanyMore, ivContentMore, ivDepartmentMore, ivDutyMore,
          ivIndustryMore, ivPositionMore, main, rlCompany, rlCompanyItem, rlContent, rlContentItem,
          rlDate, rlDateItem, rlDepartment, rlDepartmentItem, rlDuty, rlDutyItem, rlIndustry,
          rlIndustryItem, rlPosition, rlPositionItem, sclContent, topToolbar, tvCompany,
          tvCompanyTip, tvContent, tvContentTip, tvDateTip, tvDepartment, tvDepartmentTip, tvDuty,
          tvDutyTip, tvEndtime, tvIndustry, tvIndustryTip, tvPosition, tvPositionTip, tvSave,
          tvSeparator, tvStarttime, tvTitle, vCompanyLine, vContentLine, vDateLine, vDutyLine,
          vIndustryLine, vLine, vPositionLine, vTopToolbarLine);
    }
    // getResourceName turns the int id into "package:type/entry" form, e.g.
    // "net.dravorix.qrcode:id/btn_save". The message then names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
