/*
 * Binds the select_date_sheet_layout layout, whose children include two GNumberPicker views with
 * ids year_picker and month_picker plus several text views. Inflating goes through inflate and
 * then bind, which finds each of the eight required children by id and passes them to the private
 * constructor. Calling bind directly on a root that is already inflated skips inflation but runs
 * the same checks. A binding exists only when every view was found, so its fields can be used
 * without null checks.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.widgets.GNumberPicker;

public final class SelectDateSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentList;

  /**
   * Typed GNumberPicker; the view with id month_picker must be of that type, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GNumberPicker monthPicker;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final GNumberPicker yearPicker;

  private SelectDateSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentList, @NonNull GNumberPicker monthPicker,
      @NonNull RelativeLayout rlCurrent, @NonNull TextView tvCancel, @NonNull TextView tvMiddle,
      @NonNull TextView tvOk, @NonNull TextView tvTip, @NonNull GNumberPicker yearPicker) {
    this.rootView = rootView;
    this.llCurrentList = llCurrentList;
    this.monthPicker = monthPicker;
    this.rlCurrent = rlCurrent;
    this.tvCancel = tvCancel;
    this.tvMiddle = tvMiddle;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are ignored and the result is left unattached.
   */
  @NonNull
  public static SelectDateSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not parent, comes back and is handed to bind.
    View root = inflater.inflate(R.layout.select_date_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in a fixed order; the first null breaks out with id still set to that
    // view's id, so if rl_current is missing, the five later lookups are skipped.
    missingId: {
      id = R.id.ll_current_list;
      LinearLayout llCurrentList = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentList == null) {
        break missingId;
      }

      id = R.id.month_picker;
      GNumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.year_picker;
      GNumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is checked last, after every child has been found.
      return new SelectDateSheetLayoutBinding((LinearLayout) rootView, llCurrentList, monthPicker,
          rlCurrent, tvCancel, tvMiddle, tvOk, tvTip, yearPicker);
    }
    // Runs only after a break. For a missing month_picker the message names
    // "net.dravorix.qrcode:id/month_picker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
