/*
 * Wraps the resume_work_item layout: it inflates a LinearLayout root, or takes one already
 * inflated, finds nine required child views by id and keeps them in public final fields. Both
 * inflate overloads end in bind, the single place where views are looked up. A layout edit that
 * drops or renames one of these ids shows up there as a NullPointerException naming the view. Once
 * built, the binding holds fixed references and has no other state.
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

public final class ResumeWorkItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlWork;

  /**
   * Typed LinearLayout; the view with id rl_work_skill_tag must be one, or the assignment in bind
   * fails with ClassCastException.
   */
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
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ResumeWorkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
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
  public static ResumeWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ResumeWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than parent, which is
    // what bind needs; parent still supplies the layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.resume_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeWorkItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before checking, so a break leaves id naming the first view
    // that was not found; for example, if tv_company is absent, lookups stop there and the four
    // later ones never run.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all nine lookups have passed.
      return new ResumeWorkItemBinding((LinearLayout) rootView, ivArrow, rlCompany, rlWork,
          rlWorkSkillTag, tvCompany, tvDepartment, tvJobname, tvWorkContent, tvWorkDate);
    }
    // Reached only when a view is missing. The message carries the full resource name, such as
    // "net.dravorix.qrcode:id/tv_work_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
