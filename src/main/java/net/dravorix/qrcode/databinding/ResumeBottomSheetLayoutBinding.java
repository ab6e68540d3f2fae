/*
 * Holds typed references to the five child views of the resume_bottom_sheet_layout layout. Both
 * inflate overloads create the tree from R.layout.resume_bottom_sheet_layout and delegate to bind.
 * bind resolves ivClose, llCurrentList, rlCurrent, tvCurrentText and tvTip in that order and
 * stores them in final fields. getRoot exposes the outer LinearLayout, so callers can add the
 * whole sheet to a container or dialog.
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

public final class ResumeBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCurrentList;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final TextView tvCurrentText;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so bind is the only way to get an instance and every field is
   * checked non-null before it is stored.
   */
  private ResumeBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCurrentList,
      @NonNull RelativeLayout rlCurrent, @NonNull TextView tvCurrentText, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCurrentList = llCurrentList;
    this.rlCurrent = rlCurrent;
    this.tvCurrentText = tvCurrentText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the item root rather than the
    // parent. The manual addView then gives the same end state, and bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.resume_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Only the first missing view is reported: a break at ivClose skips the later checks, even if
    // tvTip is also absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_current_list;
      LinearLayout llCurrentList = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentList == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.tv_currentText;
      TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout, for example a tree from another layout.
      return new ResumeBottomSheetLayoutBinding((LinearLayout) rootView, ivClose, llCurrentList,
          rlCurrent, tvCurrentText, tvTip);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
