/*
 * Binds qrcode_me_fragment_page: inflate builds the tree, bind finds seven children below its
 * LinearLayout root, and the private constructor stores them. The children are an ImageView, four
 * RelativeLayouts, a LinearLayout and a TextView. title_bar and title_text are also ids in the
 * home fragment layout, but each binding searches only beneath its own root, so the shared names
 * do not collide. The fields are final and set once, so if a child view is later replaced, the
 * field still points at the old object.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class QrcodeMeFragmentPageBinding implements ViewBinding {
  /**
   * Not found by id; bind takes it as given and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout relHelpAndFeedback;

  @NonNull
  public final RelativeLayout relScr;

  @NonNull
  public final RelativeLayout relUser;

  @NonNull
  public final RelativeLayout relVersion;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleText;

  private QrcodeMeFragmentPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout relHelpAndFeedback, @NonNull RelativeLayout relScr,
      @NonNull RelativeLayout relUser, @NonNull RelativeLayout relVersion,
      @NonNull LinearLayout titleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.relHelpAndFeedback = relHelpAndFeedback;
    this.relScr = relScr;
    this.relUser = relUser;
    this.relVersion = relVersion;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeMeFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeMeFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the LinearLayout root itself, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.qrcode_me_fragment_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeMeFragmentPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // A layout missing both rel_scr and rel_version reports rel_scr, since lookups stop at the
    // first null in field order.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rel_help_and_feedback;
      RelativeLayout relHelpAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (relHelpAndFeedback == null) {
        break missingId;
      }

      id = R.id.rel_scr;
      RelativeLayout relScr = ViewBindings.findChildViewById(rootView, id);
      if (relScr == null) {
        break missingId;
      }

      id = R.id.rel_user;
      RelativeLayout relUser = ViewBindings.findChildViewById(rootView, id);
      if (relUser == null) {
        break missingId;
      }

      id = R.id.rel_version;
      RelativeLayout relVersion = ViewBindings.findChildViewById(rootView, id);
      if (relVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The lookups above never check the root's type, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new QrcodeMeFragmentPageBinding((LinearLayout) rootView, ivLogo, relHelpAndFeedback,
          relScr, relUser, relVersion, titleBar, titleText);
    }
    // Reports the full package:type/entry name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
