/*
 * Binds the activity_job_add layout, whose root is a ConstraintLayout, to typed fields for its
 * input fields, button, grid, category row, toolbar and labels. inflate loads the layout and
 * passes its root to bind. bind looks up thirteen child views one by one in a fixed order and
 * stops at the first absent one, throwing with that view's resource name. The holder is built only
 * when every lookup succeeds, so each public field is non-null and never reassigned afterwards.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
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

public final class ActivityJobAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Button btnAddJob;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etJobname;

  @NonNull
  public final GridLayout glNature;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityJobAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull Button btnAddJob, @NonNull EditText etContent, @NonNull EditText etJobname,
      @NonNull GridLayout glNature, @NonNull LinearLayout llCategory,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlCurrent,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvCategoryCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnAddJob = btnAddJob;
    this.etContent = etContent;
    this.etJobname = etJobname;
    this.glNature = glNature;
    this.llCategory = llCategory;
    this.main = main;
    this.rlCurrent = rlCurrent;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvCategoryCode = tvCategoryCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is expected to place getRoot, for example as activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root itself. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_job_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failing resource id. For example, if et_content is absent, arrow_icon and
    // btn_add_job have already succeeded, the message names et_content, and later ids are never
    // checked.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btn_add_job;
      Button btnAddJob = ViewBindings.findChildViewById(rootView, id);
      if (btnAddJob == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_jobname;
      EditText etJobname = ViewBindings.findChildViewById(rootView, id);
      if (etJobname == null) {
        break missingId;
      }

      id = R.id.gl_nature;
      GridLayout glNature = ViewBindings.findChildViewById(rootView, id);
      if (glNature == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // The root cast sits after the first six lookups. A root that is not a ConstraintLayout
      // therefore throws the missing-view NullPointerException if one of those six is absent;
      // otherwise it throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_code;
      TextView tvCategoryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Neighbouring parameters
      // share types (two EditTexts, two RelativeLayouts, four TextViews), so a swap would still
      // compile but bind the wrong views.
      return new ActivityJobAddBinding((ConstraintLayout) rootView, arrowIcon, btnAddJob, etContent,
          etJobname, glNature, llCategory, main, rlCurrent, topToolbar, topToolbarBack, tvAddress,
          tvCategory, tvCategoryCode, tvTitle);
    }
    // Reached only through a break, with id set to the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
