/*
 * Turns the activity_switch_personal layout into a holder of typed references. Either inflate
 * method creates the tree and defers to bind. bind resolves the back text and the personal image
 * among the root's descendants and stores them with the root. The root has to be a
 * LinearLayoutCompat, and it serves as both getRoot and the main field.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySwitchPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnPersonal;

  /**
   * Holds the same view as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivitySwitchPersonalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnBack, @NonNull ImageView btnPersonal,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPersonal = btnPersonal;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so that inflation never attaches the tree itself. parent only
    // supplies layout parameters, and attaching is left to addView below, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_switch_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup jumps past the return with id still set. If btn_personal alone is missing,
    // the message names R.id.btn_personal.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_personal;
      ImageView btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
        break missingId;
      }

      // The root cannot be found by id through findChildViewById, which only searches child views,
      // so it is taken by a cast. A non-LinearLayoutCompat root fails with ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySwitchPersonalBinding((LinearLayoutCompat) rootView, btnBack, btnPersonal,
          main);
    }
    // Reaching this point means a required view was absent. The numeric id becomes a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
