/*
 * Wraps the inflated activity_member_view_record layout with typed references to its root and
 * three child views. Both inflate overloads end in bind, which finds each required child by id and
 * builds the instance only when all are present, otherwise throwing with the first missing id. The
 * root is held twice, as rootView for getRoot and as the public field main.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityMemberViewRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityMemberViewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView titleText,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.main = main;
    this.titleText = titleText;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params and addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_view_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberViewRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the missing view's id: if title_text is
    // found but top_toolbar is not, the message names top_toolbar and top_toolbar_back is never
    // checked.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, not the
      // missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      return new ActivityMemberViewRecordBinding((ConstraintLayout) rootView, main, titleText,
          topToolbar, topToolbarBack);
    }
    // Gives the full resource name, e.g. "net.dravorix.qrcode:id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
