/*
 * Binds the activity_edit_weixin layout, exposing only its ConstraintLayout root. inflate creates
 * the root and forwards it to bind, which performs no child lookups. bind wraps the root so that
 * getRoot and main refer to the same view.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.dravorix.qrcode.R;

public final class ActivityEditWeixinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityEditWeixinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attachment happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_weixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWeixinBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected explicitly
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityEditWeixinBinding((ConstraintLayout) rootView, main);
  }
}
