/*
 * Binds the custom_toolbar_fragment_job layout, whose root is itself a Toolbar, to typed fields.
 * bind uses the root view as the toolbar field and then looks up two title TextViews beneath it,
 * so rootView and customToolbarFragmentPersonalMe end up as the same object. Both inflate
 * overloads go through bind, which throws naming the first missing title.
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

public final class CustomToolbarFragmentJobBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same Toolbar instance that getRoot returns, not a separate child.
   */
  @NonNull
  public final Toolbar customToolbarFragmentPersonalMe;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle2;

  private CustomToolbarFragmentJobBinding(@NonNull Toolbar rootView,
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
  public static CustomToolbarFragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarFragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar_fragment_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarFragmentJobBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a layout whose root is not a Toolbar fails with
    // ClassCastException instead of the missing-view error.
    Toolbar customToolbarFragmentPersonalMe = (Toolbar) rootView;

    // The first missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after toolbar_title was found; if this one is missing, the message names
      // toolbar_title2.
      id = R.id.toolbar_title2;
      TextView toolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle2 == null) {
        break missingId;
      }

      return new CustomToolbarFragmentJobBinding((Toolbar) rootView,
          customToolbarFragmentPersonalMe, toolbarTitle, toolbarTitle2);
    }
    // Only title ids can land here, since the toolbar is the root and is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
