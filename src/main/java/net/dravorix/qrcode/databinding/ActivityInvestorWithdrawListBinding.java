/*
 * Holds typed references to the views of the activity_investor_withdraw_list layout. inflate loads
 * the layout and hands its root to bind. bind resolves the toolbar and its back image under that
 * root and constructs the holder only if both exist. Otherwise it throws with the missing view's
 * resource name, so every public field is non-null once an instance exists.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityInvestorWithdrawListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityInvestorWithdrawListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.main = main;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the returned root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; the parent is only used for layout params,
    // and the view is added separately below.
    View root = inflater.inflate(R.layout.activity_investor_withdraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorWithdrawListBinding bind(@NonNull View rootView) {
    // The root itself serves as main. A root that is not a LinearLayout fails here with
    // ClassCastException, before any child lookup runs.
    LinearLayout main = (LinearLayout) rootView;

    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_back;
      ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarBack == null) {
        break missingId;
      }

      return new ActivityInvestorWithdrawListBinding((LinearLayout) rootView, main, topToolbar,
          topToolbarBack);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
