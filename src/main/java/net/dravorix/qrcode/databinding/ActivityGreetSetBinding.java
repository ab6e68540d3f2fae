/*
 * Binds the activity_greet_set layout: a LinearLayout root with a back image, a category row, two
 * RecyclerViews, a Switch, a toolbar and three TextViews. The inflate overloads create the tree
 * and pass its root to bind. bind finds the nine required children once each, in a fixed order,
 * and stores them in final fields. It returns a binding only when every child is present and
 * otherwise throws, naming the first child it could not find.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityGreetSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * The root LinearLayout under its own ID; the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvGreet;

  @NonNull
  public final RecyclerView rvGreetCategory;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityGreetSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout main,
      @NonNull RecyclerView rvGreet, @NonNull RecyclerView rvGreetCategory,
      @NonNull Switch switch1, @NonNull RelativeLayout topToolbar, @NonNull TextView tvGreet,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCategory = llCategory;
    this.main = main;
    this.rvGreet = rvGreet;
    this.rvGreetCategory = rvGreetCategory;
    this.switch1 = switch1;
    this.topToolbar = topToolbar;
    this.tvGreet = tvGreet;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root view, which bind requires; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_greet_set, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_back, ll_category, rv_greet, rv_greet_category, switch1, top_toolbar,
    // tv_greet, tv_save, tv_title; each null result breaks out with id holding the ID that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // This cast runs only after iv_back and ll_category are found, so with a root of the wrong
      // type an absent iv_back is reported first, and otherwise the cast throws
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_greet;
      RecyclerView rvGreet = ViewBindings.findChildViewById(rootView, id);
      if (rvGreet == null) {
        break missingId;
      }

      id = R.id.rv_greet_category;
      RecyclerView rvGreetCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvGreetCategory == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityGreetSetBinding((LinearLayout) rootView, ivBack, llCategory, main, rvGreet,
          rvGreetCategory, switch1, topToolbar, tvGreet, tvSave, tvTitle);
    }
    // If tv_save is absent but everything before it was found, id is R.id.tv_save here and the
    // message reads "Missing required view with ID: net.dravorix.qrcode:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
