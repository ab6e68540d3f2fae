/*
 * Binds layout_gclear_edit_text: a LinearLayout root with an EditText, two text views and a nested
 * LinearLayout. bind resolves clear_text, confirm_text, edit_text and outer_border_layout in that
 * order. The first absent id aborts with a NullPointerException carrying its resource name;
 * otherwise all four references are stored together with the root. inflate only creates the views
 * and delegates to bind.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * layout_gclear_edit_text.xml
 *
 */
public final class LayoutGclearEditTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText editText;

  /**
   * Found by id, so it is a separate view from the root, which can only be reached through
   * getRoot.
   */
  @NonNull
  public final LinearLayout outerBorderLayout;

  private LayoutGclearEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
      @NonNull TextView confirmText, @NonNull EditText editText,
      @NonNull LinearLayout outerBorderLayout) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.confirmText = confirmText;
    this.editText = editText;
    this.outerBorderLayout = outerBorderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGclearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGclearEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gclear_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGclearEditTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so a break leaves it holding the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.clear_text;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The lookup is generic, so a view of another class under edit_text fails with
      // ClassCastException, not with the missing-id message.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.outer_border_layout;
      LinearLayout outerBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerBorderLayout == null) {
        break missingId;
      }

      return new LayoutGclearEditTextBinding((LinearLayout) rootView, clearText, confirmText,
          editText, outerBorderLayout);
    }
    // Reached only through a break. It reports the first missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
