/*
 * Gives typed access to the views of the activity_watermark_camera layout. inflate builds the tree
 * from that layout, optionally adds it to a parent, and hands it to bind; bind can also be called
 * on a tree built elsewhere. bind looks up eleven child views by id in a fixed order and takes the
 * root itself as main, then builds the binding through the private constructor, so every field is
 * set when an instance exists. The first lookup that fails stops the search and raises a
 * NullPointerException naming that id.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityWatermarkCameraBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final LinearLayout captureButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottomToolbar;

  @NonNull
  public final FrameLayout llCamera;

  @NonNull
  public final LinearLayout llWatermark;

  /**
   * Holds the root view itself rather than a child, so this field and getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView topMenu;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityWatermarkCameraBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView cameraPreview, @NonNull LinearLayout captureButton,
      @NonNull ImageView imageView, @NonNull ImageView ivLocation, @NonNull ImageView ivPic,
      @NonNull LinearLayout llBottomToolbar, @NonNull FrameLayout llCamera,
      @NonNull LinearLayout llWatermark, @NonNull LinearLayout main, @NonNull ImageView topMenu,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.captureButton = captureButton;
    this.imageView = imageView;
    this.ivLocation = ivLocation;
    this.ivPic = ivPic;
    this.llBottomToolbar = llBottomToolbar;
    this.llCamera = llCamera;
    this.llWatermark = llWatermark;
    this.main = main;
    this.topMenu = topMenu;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to get matching layout parameters, and attaching happens separately
    // below; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_watermark_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view; for example,
    // if camera_preview is found but captureButton is not, the exception names captureButton.
    missingId: {
      id = R.id.camera_preview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.captureButton;
      LinearLayout captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom_toolbar;
      LinearLayout llBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomToolbar == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      FrameLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_watermark;
      LinearLayout llWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llWatermark == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no null check, and id is not changed; if
      // the root is not a LinearLayout, the cast throws ClassCastException before the remaining
      // lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.top_menu;
      ImageView topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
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

      // Reached only after all eleven lookups succeed; rootView is passed twice, once as the
      // private root and once as main.
      return new ActivityWatermarkCameraBinding((LinearLayout) rootView, cameraPreview,
          captureButton, imageView, ivLocation, ivPic, llBottomToolbar, llCamera, llWatermark, main,
          topMenu, topToolbar, topToolbarBack);
    }
    // Converts the last assigned id into its resource name so the message identifies the missing
    // view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
