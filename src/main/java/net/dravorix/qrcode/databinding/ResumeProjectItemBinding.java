/*
 * Holds typed references to the nine child views of the resume_project_item layout. inflate
 * creates the tree and delegates to bind. bind finds ivArrow, rlCompany, rlWork, rlWorkSkillTag
 * and five TextViews by id, in declaration order, and builds the holder only when all are found.
 * The root LinearLayout is stored apart and returned by getRoot. The two RelativeLayouts and the
 * LinearLayout are containers inside the root, not the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * Fields are final and set once in the constructor, so the holder stays tied to one inflated tree.
 */
public final class ResumeProjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlWork;

  @NonNull
  public final LinearLayout rlWorkSkillTag;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkDate;

  /**
   * Parameter order matches bind's return statement. Swapping two views of the same type, such as
   * tvCompany and tvDepartment, would compile but bind each field to the other view.
   */
  private ResumeProjectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlWork,
      @NonNull LinearLayout rlWorkSkillTag, @NonNull TextView tvCompany,
      @NonNull TextView tvDepartment, @NonNull TextView tvJobname, @NonNull TextView tvWorkContent,
      @NonNull TextView tvWorkDate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlCompany = rlCompany;
    this.rlWork = rlWork;
    this.rlWorkSkillTag = rlWorkSkillTag;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvJobname = tvJobname;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkDate = tvWorkDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the caller receives a detached root with
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item root, not the parent. The parent still
    // provides layout params, and attaching is left to addView so bind always sees the item root.
    View root = inflater.inflate(R.layout.resume_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeProjectItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A single labeled block serves all nine lookups; any null leaves id naming that view and
    // jumps to the exception. Later views are then not looked up at all.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_work;
      RelativeLayout rlWork = ViewBindings.findChildViewById(rootView, id);
      if (rlWork == null) {
        break missingId;
      }

      id = R.id.rl_work_skill_tag;
      // Declared as LinearLayout; if the view with this id is of another type, the lookup throws
      // ClassCastException rather than returning null.
      LinearLayout rlWorkSkillTag = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkSkillTag == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      TextView tvJobname = ViewBindings.findChildViewById(rootView, id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      TextView tvWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_work_date;
      TextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDate == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // bind was given a non-LinearLayout view.
      return new ResumeProjectItemBinding((LinearLayout) rootView, ivArrow, rlCompany, rlWork,
          rlWorkSkillTag, tvCompany, tvDepartment, tvJobname, tvWorkContent, tvWorkDate);
    }
    // The message names exactly one id, the first missing in lookup order. For example, with
    // rl_work and tv_work_date both absent, it reports rl_work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
