/*
 * Binds the activity_resume_attachment layout to final typed fields: a top toolbar with a back
 * image, a RecyclerView, and a bottom bar holding two TextViews used as buttons. inflate builds
 * the tree and calls bind. bind looks up six children by id in order and returns the instance, or
 * throws on the first id it cannot find. The root doubles as the main field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityResumeAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  /**
   * Declared as TextView, not Button, matching the view type found under btn_create; btnUpload is
   * the same.
   */
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityResumeAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull TextView btnCreate,
      @NonNull TextView btnUpload, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnCreate = btnCreate;
    this.btnUpload = btnUpload;
    this.main = main;
    this.recyclerView = recyclerView;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives parent-derived layout params, and attachment is
    // then done explicitly; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_resume_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeAttachmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can name whichever view was missing.
    int id;
    missingId: {
      // The bottom bar is checked first, so if both bottom_toolbar and recyclerView were missing,
      // the message would name bottom_toolbar.
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // main costs no lookup, since it is the root cast to ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // This id is camelCase, unlike the snake_case ids around it, and must match the layout
      // exactly as written.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after every lookup returned non-null, so every field of the new instance is
      // non-null.
      return new ActivityResumeAttachmentBinding((ConstraintLayout) rootView, bottomToolbar,
          btnCreate, btnUpload, main, recyclerView, topToolbar, topToolbarBack);
    }
    // getResourceName maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
