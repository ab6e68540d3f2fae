/*
 * Binds the activity_hr_phrase_set layout: a LinearLayout root with a back image, one
 * RecyclerView, a Switch, a toolbar and three TextViews. inflate creates the tree and passes its
 * root to bind. bind finds the seven required children once each in a fixed order and stores them
 * in final fields. It returns a binding only when all of them are present and otherwise throws,
 * naming the first one it could not find.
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

public final class ActivityHrPhraseSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the root itself, the same object held by rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvGreet;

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

  private ActivityHrPhraseSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout main, @NonNull RecyclerView rvGreet, @NonNull Switch switch1,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvGreet, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.rvGreet = rvGreet;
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
  public static ActivityHrPhraseSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrPhraseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated layout root, not the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_hr_phrase_set, parent, false);
    // Needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrPhraseSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_back, rv_greet, switch1, top_toolbar, tv_greet, tv_save, tv_title; a null
    // result breaks out with id holding that lookup's ID.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Cast after iv_back is found, so a wrong root type surfaces as ClassCastException unless
      // iv_back was already absent.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_greet;
      RecyclerView rvGreet = ViewBindings.findChildViewById(rootView, id);
      if (rvGreet == null) {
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

      // Reached only when all seven lookups succeeded.
      return new ActivityHrPhraseSetBinding((LinearLayout) rootView, ivBack, main, rvGreet, switch1,
          topToolbar, tvGreet, tvSave, tvTitle);
    }
    // The message carries the full resource name, for example "net.dravorix.qrcode:id/rv_greet".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
