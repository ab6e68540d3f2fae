/*
 * Binds activity_select_city, a ConstraintLayout root holding a back image, a scroll view, a
 * toolbar, a RecyclerView and the app's LetterListView, to typed fields. inflate builds the tree
 * and passes the root to bind. bind checks each required child and then calls the private
 * constructor, or throws naming the first missing id. main repeats the root so it can be used like
 * the other fields.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.widgets.LetterListView;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root itself, not a separate child; bind assigns it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView sclContent;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final RecyclerView totalCityRv;

  private ActivitySelectCityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull ScrollView sclContent,
      @NonNull RelativeLayout topToolbar, @NonNull LetterListView totalCityLettersLv,
      @NonNull RecyclerView totalCityRv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.sclContent = sclContent;
    this.topToolbar = topToolbar;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityRv = totalCityRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent layout params.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is handled by hand below.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run from iv_back to total_city_rv. If sclContent and totalCityRv are both
   * missing, the error names scl_content because it is checked first.
   */
  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Cast after iv_back is found. A non-ConstraintLayout root raises ClassCastException here,
      // not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scl_content;
      ScrollView sclContent = ViewBindings.findChildViewById(rootView, id);
      if (sclContent == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.total_city_letters_lv;
      LetterListView totalCityLettersLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLettersLv == null) {
        break missingId;
      }

      id = R.id.total_city_rv;
      RecyclerView totalCityRv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityRv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as main.
      return new ActivitySelectCityBinding((ConstraintLayout) rootView, ivBack, main, sclContent,
          topToolbar, totalCityLettersLv, totalCityRv);
    }
    // Reached only after a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
