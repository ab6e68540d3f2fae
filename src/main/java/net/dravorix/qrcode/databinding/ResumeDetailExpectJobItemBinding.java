/*
 * Holds typed references to three views of the resume_detail_expect_job_item layout:
 * rlWorkSkillTag, tvCompany1 and tvPositionText. inflate builds the tree and hands its root to
 * bind. bind resolves each child by id or throws with the name of the first one missing.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ResumeDetailExpectJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlWorkSkillTag;

  @NonNull
  public final TextView tvCompany1;

  @NonNull
  public final TextView tvPositionText;

  /**
   * Only bind calls this, after checking each view reference, so the fields are never null.
   */
  private ResumeDetailExpectJobItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlWorkSkillTag, @NonNull TextView tvCompany1,
      @NonNull TextView tvPositionText) {
    this.rootView = rootView;
    this.rlWorkSkillTag = rlWorkSkillTag;
    this.tvCompany1 = tvCompany1;
    this.tvPositionText = tvPositionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeDetailExpectJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeDetailExpectJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached through inflate, so the inflated item
    // root, not the parent, reaches bind. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.resume_detail_expect_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeDetailExpectJobItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The three lookups run in field order, so if both tv_company1 and tv_positionText are absent,
    // the error names tv_company1.
    missingId: {
      id = R.id.rl_work_skill_tag;
      LinearLayout rlWorkSkillTag = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkSkillTag == null) {
        break missingId;
      }

      id = R.id.tv_company1;
      TextView tvCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany1 == null) {
        break missingId;
      }

      id = R.id.tv_positionText;
      TextView tvPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for a tree with a different
      // root type.
      return new ResumeDetailExpectJobItemBinding((LinearLayout) rootView, rlWorkSkillTag,
          tvCompany1, tvPositionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
