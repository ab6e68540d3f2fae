/*
 * Binds the role selection screen's layout, exposing its two role buttons with their images and
 * the logout text as typed fields. The root here is a LinearLayout, exposed both through getRoot
 * and as activityRoleSelection. inflate builds the tree from R.layout.activity_role_selection and
 * delegates to bind. bind casts the root, looks up five children in order, and throws on the first
 * one absent.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityRoleSelectionBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; activityRoleSelection refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoleSelection;

  @NonNull
  public final Button btnJobSeeker;

  @NonNull
  public final Button btnRecruiter;

  @NonNull
  public final ImageView ivJobSeeker;

  @NonNull
  public final ImageView ivRecruiter;

  @NonNull
  public final TextView tvLogout;

  private ActivityRoleSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoleSelection, @NonNull Button btnJobSeeker,
      @NonNull Button btnRecruiter, @NonNull ImageView ivJobSeeker,
      @NonNull ImageView ivRecruiter, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.activityRoleSelection = activityRoleSelection;
    this.btnJobSeeker = btnJobSeeker;
    this.btnRecruiter = btnRecruiter;
    this.ivJobSeeker = ivJobSeeker;
    this.ivRecruiter = ivRecruiter;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachToParent is honoured by the explicit addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_role_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so when a break leaves this block, id names the
    // first missing view. For example, if iv_recruiter and tv_logout are both absent, only
    // iv_recruiter is reported.
    missingId: {
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before any
      // lookup.
      LinearLayout activityRoleSelection = (LinearLayout) rootView;

      id = R.id.btn_job_seeker;
      Button btnJobSeeker = ViewBindings.findChildViewById(rootView, id);
      if (btnJobSeeker == null) {
        break missingId;
      }

      id = R.id.btn_recruiter;
      Button btnRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (btnRecruiter == null) {
        break missingId;
      }

      id = R.id.iv_job_seeker;
      ImageView ivJobSeeker = ViewBindings.findChildViewById(rootView, id);
      if (ivJobSeeker == null) {
        break missingId;
      }

      id = R.id.iv_recruiter;
      ImageView ivRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruiter == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every public field of the binding is
      // non-null.
      return new ActivityRoleSelectionBinding((LinearLayout) rootView, activityRoleSelection,
          btnJobSeeker, btnRecruiter, ivJobSeeker, ivRecruiter, tvLogout);
    }
    // Converts the failing ID into its resource name so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
