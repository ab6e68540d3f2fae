/*
 * Binds the qrcode_home_page layout, whose root is a FrameLayout, to eight typed fields: a
 * FragmentContainerView, three LinearLayouts, two ImageViews and two TextViews. inflate produces
 * the tree and hands it to bind. bind resolves each id below the root and calls the private
 * constructor only when all eight exist; otherwise it throws, naming the first absent id.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class QrcodeHomePageBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout; it is the only view not looked up by id, since bind receives
   * it directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigationView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final LinearLayout meLayout;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  private QrcodeHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomNavigationView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout homeLayout, @NonNull ImageView ivHome, @NonNull ImageView ivMe,
      @NonNull LinearLayout meLayout, @NonNull TextView tvHome, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fragmentContainer = fragmentContainer;
    this.homeLayout = homeLayout;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.meLayout = meLayout;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so a caller that later adds it
    // to a container gets that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view equal to the
    // FrameLayout root; the explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.qrcode_home_page, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeHomePageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Each id is written to the shared variable before its lookup, which is how the code after the
    // block knows which view was missing; moving an assignment after its lookup would report the
    // previous id.
    missingId: {
      id = R.id.bottomNavigationView;
      LinearLayout bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMe;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.meLayout;
      LinearLayout meLayout = ViewBindings.findChildViewById(rootView, id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout root is one; the child checks above do not test
      // the root's type.
      return new QrcodeHomePageBinding((FrameLayout) rootView, bottomNavigationView,
          fragmentContainer, homeLayout, ivHome, ivMe, meLayout, tvHome, tvMe);
    }
    // For example, a layout without tvMe yields the message text followed by the full resource
    // name of R.id.tvMe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
