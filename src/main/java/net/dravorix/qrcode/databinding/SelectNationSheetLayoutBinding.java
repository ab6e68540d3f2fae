/*
 * Binds the select_nation_sheet_layout layout: a LinearLayout root holding a platform NumberPicker
 * with id nation_picker, a RelativeLayout and three text views. inflate creates the tree and
 * passes its root to bind. bind looks up the five required children in turn and stores them in
 * public final fields, or throws naming the first one it cannot find.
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

public final class SelectNationSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A platform android.widget.NumberPicker, unlike the GNumberPicker fields in the two date sheet
   * bindings.
   */
  @NonNull
  public final NumberPicker nationPicker;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvOk;

  private SelectNationSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker nationPicker, @NonNull RelativeLayout rlCurrent,
      @NonNull TextView tvCancel, @NonNull TextView tvMiddle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.nationPicker = nationPicker;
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
  public static SelectNationSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static SelectNationSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root, which is the tree bind
    // searches.
    View root = inflater.inflate(R.layout.select_nation_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNationSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in order; if nation_picker is found but rl_current is not, the break leaves id
    // set to R.id.rl_current, and tv_cancel, tv_middle and tv_ok are never searched for.
    missingId: {
      id = R.id.nation_picker;
      NumberPicker nationPicker = ViewBindings.findChildViewById(rootView, id);
      if (nationPicker == null) {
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

      // The cast runs after all five lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SelectNationSheetLayoutBinding((LinearLayout) rootView, nationPicker, rlCurrent,
          tvCancel, tvMiddle, tvOk);
    }
    // Reached only by a break, and reports the missing view by resource name, such as
    // "net.dravorix.qrcode:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
