/*
 * Binds the custom_toolbar_fragment_job_management layout, a Toolbar root with one title TextView,
 * to typed fields. bind reuses the root as the toolbar field, looks up toolbar_title under it, and
 * either returns a binding or throws naming that id; both inflate overloads funnel into bind.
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

public final class CustomToolbarFragmentJobManagementBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final Toolbar customToolbarFragmentPersonalMe;

  @NonNull
  public final TextView toolbarTitle;

  private CustomToolbarFragmentJobManagementBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar customToolbarFragmentPersonalMe, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.customToolbarFragmentPersonalMe = customToolbarFragmentPersonalMe;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarFragmentJobManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarFragmentJobManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_toolbar_fragment_job_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarFragmentJobManagementBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a non-Toolbar root throws ClassCastException ahead of any
    // missing-view check.
    Toolbar customToolbarFragmentPersonalMe = (Toolbar) rootView;

    // The first missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomToolbarFragmentJobManagementBinding((Toolbar) rootView,
          customToolbarFragmentPersonalMe, toolbarTitle);
    }
    // Only toolbar_title can be named here, as it is the one child searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
