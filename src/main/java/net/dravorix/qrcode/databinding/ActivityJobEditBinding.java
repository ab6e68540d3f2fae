/*
 * Binds the activity_job_edit layout to typed final fields: two EditTexts, a GridLayout, a
 * LinearLayout, four TextViews, a toolbar RelativeLayout with an ImageView, and a Button. Callers
 * go through inflate, which builds the tree and passes its root to bind. bind finds the eleven
 * required children one by one and casts the root for main. It then either calls the private
 * constructor or throws, naming the first id it did not find.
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

public final class ActivityJobEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddJob;

  /**
   * The two EditTexts are only exposed here; reading or checking their text is left to the code
   * that holds the binding.
   */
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

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null;
   * arguments are stored as given.
   */
  private ActivityJobEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddJob,
      @NonNull EditText etContent, @NonNull EditText etJobname, @NonNull GridLayout glNature,
      @NonNull LinearLayout llCategory, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvCategoryCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddJob = btnAddJob;
    this.etContent = etContent;
    this.etJobname = etJobname;
    this.glNature = glNature;
    this.llCategory = llCategory;
    this.main = main;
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
    // Same object as main; after the one-argument inflate it has no parent until the caller adds
    // it somewhere.
    return rootView;
  }

  @NonNull
  public static ActivityJobEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so the inflater returns this layout's root, not parent;
    // parent still supplies layout params. The addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Lookups run in the order shown and stop at the first null, skipping the return. For example,
    // a layout missing tv_category passes eight lookups, leaves id at R.id.tv_category and goes
    // straight to the throw.
    missingId: {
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
      // findChildViewById is generic, so this assignment casts; a view under gl_nature that is not
      // an android.widget.GridLayout throws ClassCastException instead of returning null.
      GridLayout glNature = ViewBindings.findChildViewById(rootView, id);
      if (glNature == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // main is taken by a cast, not a lookup, so main and rootView are the same view; a root that
      // is not a ConstraintLayout throws ClassCastException here, after the first five lookups.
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

      // Reached only when all eleven lookups returned views, so each @NonNull parameter holds.
      return new ActivityJobEditBinding((ConstraintLayout) rootView, btnAddJob, etContent,
          etJobname, glNature, llCategory, main, topToolbar, topToolbarBack, tvAddress, tvCategory,
          tvCategoryCode, tvTitle);
    }
    // getResourceName turns the int id left by the failed step into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
