/*
 * Binds the activity_job_add_step2 layout, a ConstraintLayout root, to typed references: a button,
 * three RelativeLayout rows, the toolbar with its back image, and a title label. inflate loads the
 * layout and passes its root to bind. bind finds each child under the root in a fixed order and
 * constructs the holder only after all seven are present. On the first missing view it throws a
 * NullPointerException carrying that view's resource name, so callers can rely on every field
 * being non-null.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityJobAddStep2Binding implements ViewBinding {
  /**
   * Refers to the same view as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddJob;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlCurrent11;

  @NonNull
  public final RelativeLayout rlCurrent1c1;

  @NonNull
  public final RelativeLayout rlCurrent1w1;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityJobAddStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddJob, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlCurrent11, @NonNull RelativeLayout rlCurrent1c1,
      @NonNull RelativeLayout rlCurrent1w1, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddJob = btnAddJob;
    this.main = main;
    this.rlCurrent11 = rlCurrent11;
    this.rlCurrent1c1 = rlCurrent1c1;
    this.rlCurrent1w1 = rlCurrent1w1;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobAddStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; nothing is attached, and the root lacks container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobAddStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root that bind expects.
    // Attaching happens afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_add_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobAddStep2Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves the id of the view that was not found.
    // For example, if rl_current1c1 is missing, btn_add_job and rl_current11 were found, and the
    // message names rl_current1c1.
    missingId: {
      id = R.id.btn_add_job;
      Button btnAddJob = ViewBindings.findChildViewById(rootView, id);
      if (btnAddJob == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout. Because it comes after the btn_add_job lookup,
      // a missing button is reported before a wrong root type would raise ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_current11;
      RelativeLayout rlCurrent11 = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent11 == null) {
        break missingId;
      }

      id = R.id.rl_current1c1;
      RelativeLayout rlCurrent1c1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent1c1 == null) {
        break missingId;
      }

      id = R.id.rl_current1w1;
      RelativeLayout rlCurrent1w1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent1w1 == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three RelativeLayout rows and the toolbar share a type and sit next to each other in
      // this call. Their order must follow the constructor's parameters, since a swap would
      // compile but mix up the fields.
      return new ActivityJobAddStep2Binding((ConstraintLayout) rootView, btnAddJob, main,
          rlCurrent11, rlCurrent1c1, rlCurrent1w1, topToolbar, topToolbarBack, tvTitle);
    }
    // getResourceName converts the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
