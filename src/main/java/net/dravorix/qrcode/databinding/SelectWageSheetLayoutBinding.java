/*
 * Binds the views of the select_wage_sheet_layout layout: two NumberPickers, a RelativeLayout and
 * three TextViews, held as final fields beside the LinearLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind finds every child by id and calls the private
 * constructor, so bind is the only way to get an instance.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class SelectWageSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npMaxwage;

  @NonNull
  public final NumberPicker npMinwage;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvOk;

  private SelectWageSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npMaxwage, @NonNull NumberPicker npMinwage,
      @NonNull RelativeLayout rlCurrent, @NonNull TextView tvCancel, @NonNull TextView tvMiddle,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.npMaxwage = npMaxwage;
    this.npMinwage = npMinwage;
    this.rlCurrent = rlCurrent;
    this.tvCancel = tvCancel;
    this.tvMiddle = tvMiddle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWageSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWageSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and addView below does
    // the attaching. With attachToParent true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.select_wage_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWageSheetLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id naming the absent view and skips the
    // constructor. For example, if np_minwage is missing, np_maxwage is found, id becomes
    // R.id.np_minwage and the exception names that id.
    missingId: {
      id = R.id.np_maxwage;
      NumberPicker npMaxwage = ViewBindings.findChildViewById(rootView, id);
      if (npMaxwage == null) {
        break missingId;
      }

      id = R.id.np_minwage;
      NumberPicker npMinwage = ViewBindings.findChildViewById(rootView, id);
      if (npMinwage == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SelectWageSheetLayoutBinding((LinearLayout) rootView, npMaxwage, npMinwage,
          rlCurrent, tvCancel, tvMiddle, tvOk);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
