/*
 * Binds job_category_list_item, a LinearLayoutCompat row with two text views and a plain View
 * child. bind treats the root itself as jobListItem, then looks up text1, tv_id and
 * v_personal_info_line in that order, throwing at the first one that is absent. The inflate
 * overloads only create the view tree and delegate to bind, so a caller can use either path and
 * get the same checks.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * job_category_list_item.xml
 *
 */
public final class JobCategoryListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat jobListItem;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvId;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View vPersonalInfoLine;

  private JobCategoryListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat jobListItem, @NonNull TextView text1, @NonNull TextView tvId,
      @NonNull View vPersonalInfoLine) {
    this.rootView = rootView;
    this.jobListItem = jobListItem;
    this.text1 = text1;
    this.tvId = tvId;
    this.vPersonalInfoLine = vPersonalInfoLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.job_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as jobListItem. A root of another class fails here with
      // ClassCastException before any child id is checked.
      LinearLayoutCompat jobListItem = (LinearLayoutCompat) rootView;

      // id is set before each lookup so the failure path can name the first child that is missing.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.v_personal_info_line;
      View vPersonalInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalInfoLine == null) {
        break missingId;
      }

      return new JobCategoryListItemBinding((LinearLayoutCompat) rootView, jobListItem, text1, tvId,
          vPersonalInfoLine);
    }
    // Reached only through a break. It resolves the last assigned id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
