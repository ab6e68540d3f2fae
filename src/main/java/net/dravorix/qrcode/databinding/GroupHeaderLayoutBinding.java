/*
 * Binds the group_header_layout layout: a LinearLayout root with a single TextView, groupKeyTv.
 * The inflate overloads build the tree and pass its root to bind. bind finds the text view by id
 * and wraps both views, or throws a NullPointerException naming the id when it is absent.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class GroupHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupKeyTv;

  private GroupHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView groupKeyTv) {
    this.rootView = rootView;
    this.groupKeyTv = groupKeyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root itself; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.group_header_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A lookup with a view of another class fails with a ClassCastException rather than the
      // missing-id error.
      id = R.id.group_key_tv;
      TextView groupKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (groupKeyTv == null) {
        break missingId;
      }

      return new GroupHeaderLayoutBinding((LinearLayout) rootView, groupKeyTv);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
