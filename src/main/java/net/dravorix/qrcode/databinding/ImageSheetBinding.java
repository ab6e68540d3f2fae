/*
 * Binds the image_sheet layout: a LinearLayout root holding three TextViews, for cancel, choose
 * from gallery, and take photo. The inflate overloads build the tree and delegate to bind. bind
 * finds the three ids in a fixed order and returns a binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first id not found.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ImageSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chooseFromGalleryText;

  @NonNull
  public final TextView takePhotoText;

  private ImageSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView chooseFromGalleryText, @NonNull TextView takePhotoText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.chooseFromGalleryText = chooseFromGalleryText;
    this.takePhotoText = takePhotoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.image_sheet, parent, false);
    // Manual attach; requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSheetBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so the failure path can name it.
    int id;
    missingId: {
      // Order is cancel, gallery, then photo; if gallery and photo are both absent, the message
      // names choose_from_gallery_text.
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.choose_from_gallery_text;
      TextView chooseFromGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGalleryText == null) {
        break missingId;
      }

      id = R.id.take_photo_text;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ImageSheetBinding((LinearLayout) rootView, cancelText, chooseFromGalleryText,
          takePhotoText);
    }
    // Builds the message from the resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
