/*
 * Binds the select_enter_job_date_sheet_layout layout, exposing the same eight child fields, with
 * the same ids and types, as the binding for select_date_sheet_layout. Callers inflate it through
 * one of the inflate overloads or hand an existing root to bind. Both routes end in bind, which
 * locates each child by id and either builds the binding or throws naming the missing id. An id or
 * type changed in the layout has to match the lookups here, or bind fails.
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

public final class SelectEnterJobDateSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentList;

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

  /**
   * Typed GNumberPicker like monthPicker; the view with id year_picker is the last one bind looks
   * up.
   */
  @NonNull
  public final GNumberPicker yearPicker;

  private SelectEnterJobDateSheetLayoutBinding(@NonNull LinearLayout rootView,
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
   * Same as the three-argument form with no parent and no attaching; the caller adds the returned
   * root to a container itself.
   */
  @NonNull
  public static SelectEnterJobDateSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static SelectEnterJobDateSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the item root, so bind works on that view
    // whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.select_enter_job_date_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectEnterJobDateSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null and id keeps its value, so if ll_current_list itself is
    // missing, no other child is searched for and the message names ll_current_list.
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

      // The LinearLayout cast on rootView is the last check, made once all children are present.
      return new SelectEnterJobDateSheetLayoutBinding((LinearLayout) rootView, llCurrentList,
          monthPicker, rlCurrent, tvCancel, tvMiddle, tvOk, tvTip, yearPicker);
    }
    // Only a missing view gets here. Its id becomes a name such as
    // "net.dravorix.qrcode:id/year_picker" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
