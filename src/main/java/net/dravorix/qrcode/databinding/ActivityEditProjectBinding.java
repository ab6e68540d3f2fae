/*
 * Wraps the views of the activity_edit_project layout in typed public fields. inflate creates the
 * layout and delegates to bind, which resolves fifteen children by ID plus the root, in a fixed
 * order. bind aborts with a NullPointerException naming the first child it cannot find. Because of
 * that check, a returned binding never has a null field. The root must be a ConstraintLayout; it
 * backs getRoot and is also published as main.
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

public final class ActivityEditProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Filled from the root by cast in bind, not by an ID search.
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
  public final View vLine;

  @NonNull
  public final View vTopToolbarLine;

  /**
   * Private; construction goes through bind so that no field is set from a failed lookup.
   */
  private ActivityEditProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull ImageView ivBack, @NonNull ImageView ivCompanyMore, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlCompanyItem,
      @NonNull ScrollView sclContent, @NonNull RelativeLayout topToolbar,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyTip, @NonNull TextView tvTitle,
      @NonNull View vCompanyLine, @NonNull View vLine, @NonNull View vTopToolbarLine) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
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
    this.vLine = vLine;
    this.vTopToolbarLine = vTopToolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent, when given, only shapes layout params; the
    // add, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_edit_project, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The same bind path serves inflated and externally supplied roots alike.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out here with id left on the ID that was just tried, which is
    // what the exception after the block reports.
    missingId: {
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      // Lookups run in this fixed order. If both btn_save and tv_title are missing, btn_save is
      // reported, because the search stops at the first null.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws ClassCastException here. That happens only
      // after bottom_toolbar, btn_delete, btn_save, iv_back and iv_company_more were all found.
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_toolbar_line;
      View vTopToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopToolbarLine == null) {
        break missingId;
      }

      // Only reached once all fifteen child lookups succeeded, so no argument here is null.
      return new ActivityEditProjectBinding((ConstraintLayout) rootView, bottomToolbar, btnDelete,
          btnSave, ivBack, ivCompanyMore, main, rlCompany, rlCompanyItem, sclContent, topToolbar,
          tvCompany, tvCompanyTip, tvTitle, vCompanyLine, vLine, vTopToolbarLine);
    }
    // The numeric ID is turned back into its resource name; a missing v_line, for instance, yields
    // a name ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
