/*
 * Binds the resume specialty-editing screen's layout to typed fields, so calling code can reach
 * its text box, back icon, tip and score texts, character counter and save text without looking up
 * IDs itself. Either inflate overload builds the view tree from
 * R.layout.activity_resume_edit_specialty and hands its root to bind. bind finds each child by ID,
 * stops at the first absent one with an exception, and passes all the views to the private
 * constructor. The resulting object holds only final references, so it reflects the tree as it was
 * at bind time.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityResumeEditSpecialtyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as main, because bind casts
   * the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSpecialty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlSpecialty;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView scoreTipTextView;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvSave;

  private ActivityResumeEditSpecialtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSpecialty, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlSpecialty,
      @NonNull RelativeLayout rlTip, @NonNull TextView scoreTextView,
      @NonNull TextView scoreTipTextView, @NonNull RelativeLayout topToolbar,
      @NonNull TextView tvCharCount, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etSpecialty = etSpecialty;
    this.ivBack = ivBack;
    this.main = main;
    this.rlSpecialty = rlSpecialty;
    this.rlTip = rlTip;
    this.scoreTextView = scoreTextView;
    this.scoreTipTextView = scoreTipTextView;
    this.topToolbar = topToolbar;
    this.tvCharCount = tvCharCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityResumeEditSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeEditSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the attach happens explicitly below; a non-null
    // parent still supplies layout params. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_resume_edit_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeEditSpecialtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view that was not found. For example, if both rl_tip and tv_save are
    // absent, the error reports rl_tip and the later lookups never run.
    missingId: {
      id = R.id.et_specialty;
      EditText etSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself serves as main; the cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout, after the two lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_specialty;
      RelativeLayout rlSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialty == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.score_text_view;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.score_tip_text_view;
      TextView scoreTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTipTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityResumeEditSpecialtyBinding((ConstraintLayout) rootView, etSpecialty,
          ivBack, main, rlSpecialty, rlTip, scoreTextView, scoreTipTextView, topToolbar, tvCharCount,
          tvSave);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
