/*
 * Binds main_add_expect_full_job_item: a LinearLayout root around a RelativeLayout and two text
 * views. inflate builds the tree and calls bind. bind resolves rl_full_time_job_item, tv_more and
 * tv_name in that order, and throws before any binding is made, naming the first id that is
 * absent. On success the three children and the root are stored.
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

/**
 * main_add_expect_full_job_item.xml
 *
 */
public final class MainAddExpectFullJobItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is not the root view itself.
   */
  @NonNull
  public final RelativeLayout rlFullTimeJobItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private MainAddExpectFullJobItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFullTimeJobItem, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlFullTimeJobItem = rlFullTimeJobItem;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAddExpectFullJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAddExpectFullJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, and only if attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.main_add_expect_full_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAddExpectFullJobItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path still knows which lookup broke out.
    int id;
    missingId: {
      id = R.id.rl_full_time_job_item;
      RelativeLayout rlFullTimeJobItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFullTimeJobItem == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MainAddExpectFullJobItemBinding((LinearLayout) rootView, rlFullTimeJobItem, tvMore,
          tvName);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
