/*
 * Binds jobsort_item_1, a LinearLayout row holding an ImageView and two text views. inflate builds
 * the tree and calls bind. bind resolves iv_sort, tv_job_more and tv_job_name in that order; it
 * either builds the binding with all three or throws a NullPointerException naming the first id
 * that is missing.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * jobsort_item_1.xml
 *
 */
public final class JobsortItem1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvJobMore;

  @NonNull
  public final TextView tvJobName;

  private JobsortItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort,
      @NonNull TextView tvJobMore, @NonNull TextView tvJobName) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.tvJobMore = tvJobMore;
    this.tvJobName = tvJobName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsortItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsortItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.jobsort_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsortItem1Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the id of the failed lookup, is still
    // available after a break.
    int id;
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_job_more;
      TextView tvJobMore = ViewBindings.findChildViewById(rootView, id);
      if (tvJobMore == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. It runs
      // only after all three lookups succeeded.
      return new JobsortItem1Binding((LinearLayout) rootView, ivSort, tvJobMore, tvJobName);
    }
    // Turns the id that failed into its resource name so the message shows which entry in
    // jobsort_item_1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
