/*
 * Binds the investor_withdraw_item layout, a RelativeLayout holding two TextViews, to typed
 * fields. Either inflate overload inflates the layout without attaching and then calls bind. bind
 * checks group_text and then selected_count_text, and throws a NullPointerException naming
 * whichever is missing first.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class InvestorWithdrawItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView selectedCountText;

  private InvestorWithdrawItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupText, @NonNull TextView selectedCountText) {
    this.rootView = rootView;
    this.groupText = groupText;
    this.selectedCountText = selectedCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned view, and so the binding root, is
    // the layout root rather than parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.investor_withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_text;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.selected_count_text;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new InvestorWithdrawItemBinding((RelativeLayout) rootView, groupText,
          selectedCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
