/*
 * Binds the activity_help_and_feedback layout: a LinearLayoutCompat root holding a button, two
 * EditTexts, a toolbar and two toolbar images. inflate builds the tree and hands its root to bind.
 * bind resolves the six required children once each and stores them in final fields. It returns a
 * binding only when all of them are found, and otherwise throws, naming the first one that was
 * not.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAddJob;

  @NonNull
  public final EditText etContnet;

  @NonNull
  public final EditText etContnet1;

  /**
   * The root LinearLayoutCompat under its own ID, the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final ImageView topToolbarBack1;

  private ActivityHelpAndFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAddJob, @NonNull EditText etContnet, @NonNull EditText etContnet1,
      @NonNull LinearLayoutCompat main, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack, @NonNull ImageView topToolbarBack1) {
    this.rootView = rootView;
    this.btnAddJob = btnAddJob;
    this.etContnet = etContnet;
    this.etContnet1 = etContnet1;
    this.main = main;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.topToolbarBack1 = topToolbarBack1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root rather than the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.activity_help_and_feedback, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out on a null leaves id on the view that
    // was not found; the order is btn_add_job, et_contnet, et_contnet1, top_toolbar,
    // top_toolbar_back, top_toolbar_back1.
    missingId: {
      id = R.id.btn_add_job;
      Button btnAddJob = ViewBindings.findChildViewById(rootView, id);
      if (btnAddJob == null) {
        break missingId;
      }

      id = R.id.et_contnet;
      EditText etContnet = ViewBindings.findChildViewById(rootView, id);
      if (etContnet == null) {
        break missingId;
      }

      id = R.id.et_contnet1;
      EditText etContnet1 = ViewBindings.findChildViewById(rootView, id);
      if (etContnet1 == null) {
        break missingId;
      }

      // The root is cast only after the two EditText lookups succeed, so a root of the wrong type
      // gives a ClassCastException here, unless one of those three views was already absent.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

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

      id = R.id.top_toolbar_back1;
      ImageView topToolbarBack1 = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarBack1 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field is set.
      return new ActivityHelpAndFeedbackBinding((LinearLayoutCompat) rootView, btnAddJob, etContnet,
          etContnet1, main, topToolbar, topToolbarBack, topToolbarBack1);
    }
    // getResourceName turns the int ID into a readable name such as
    // "net.dravorix.qrcode:id/et_contnet1".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a returned binding never has a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
