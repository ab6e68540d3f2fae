/*
 * Binds the industry_group_layout layout: a RelativeLayout root with two TextViews, one for the
 * group label and one for the selected count. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the two ids in order and returns a binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first id that failed.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class IndustryGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView selectedCountText;

  private IndustryGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView groupText, @NonNull TextView selectedCountText) {
    this.rootView = rootView;
    this.groupText = groupText;
    this.selectedCountText = selectedCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so bind always receives the RelativeLayout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.industry_group_layout, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // group_text is checked first, so if both views are missing the error names group_text.
      id = R.id.group_text;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.selected_count_text;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new IndustryGroupLayoutBinding((RelativeLayout) rootView, groupText,
          selectedCountText);
    }
    // The label block is left only by a break, so id here is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
