/*
 * Binds the custom_toolbar_fragment_personal_me layout, whose root is a Toolbar, to typed fields
 * for the toolbar and two title TextViews. bind takes the root itself as the toolbar field, then
 * finds toolbar_title and toolbar_title2 in that order, throwing on the first that is missing.
 * Both inflate overloads end in bind, and the one-argument form inflates with no parent and leaves
 * the root detached.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class CustomToolbarFragmentPersonalMeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView; there is no separate lookup for a child Toolbar.
   */
  @NonNull
  public final Toolbar customToolbarFragmentPersonalMe;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle2;

  private CustomToolbarFragmentPersonalMeBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar customToolbarFragmentPersonalMe, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTitle2) {
    this.rootView = rootView;
    this.customToolbarFragmentPersonalMe = customToolbarFragmentPersonalMe;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle2 = toolbarTitle2;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarFragmentPersonalMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarFragmentPersonalMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching, when asked, is a separate addView call
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar_fragment_personal_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarFragmentPersonalMeBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another type fails with ClassCastException before the title lookups
    // run.
    Toolbar customToolbarFragmentPersonalMe = (Toolbar) rootView;

    // The first missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title2;
      TextView toolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle2 == null) {
        break missingId;
      }

      // Both titles were found; the root is cast again for the private constructor.
      return new CustomToolbarFragmentPersonalMeBinding((Toolbar) rootView,
          customToolbarFragmentPersonalMe, toolbarTitle, toolbarTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
