/*
 * Binds activity_select_industry, a ConstraintLayout holding one ExpandableListView, to typed
 * fields. inflate builds the tree, optionally attaches it, then calls bind. bind checks the single
 * child and wraps it together with the root, which also appears as main.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySelectIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * Same object as the root returned by getRoot, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySelectIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_select_industry, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIndustryBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block, so a missing expandableListView
    // throws right here with its resource name.
    int id = R.id.expandableListView;
    ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
    if (expandableListView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast only after the lookup succeeds, so a missing list is reported before any root-type
    // mismatch.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivitySelectIndustryBinding((ConstraintLayout) rootView, expandableListView, main);
  }
}
