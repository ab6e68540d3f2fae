/*
 * Wraps the item_position layout, which consists of a single TextView, so bind needs no id
 * lookups: the root is cast and used both as rootView and as tvPosition.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.dravorix.qrcode.R;

public final class ItemPositionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPosition;

  private ItemPositionBinding(@NonNull TextView rootView, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View rootView) {
    // Checks for a null root explicitly, giving a NullPointerException with the message rootView;
    // without it the cast would accept null and the fields would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvPosition = (TextView) rootView;

    return new ItemPositionBinding((TextView) rootView, tvPosition);
  }
}
