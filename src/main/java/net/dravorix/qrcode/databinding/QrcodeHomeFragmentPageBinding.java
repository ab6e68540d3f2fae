/*
 * Wraps the qrcode_home_fragment_page layout in a typed holder of its views. inflate builds the
 * view tree, bind finds eight required children by id, and the private constructor stores them
 * with the root in final fields. Instances come only from inflate or bind, so every field is set
 * once and is never null. A layout lacking any child fails at bind rather than at first use.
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
import androidx.viewpager2.widget.ViewPager2;

import net.dravorix.qrcode.R;

public final class QrcodeHomeFragmentPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 QrcodeCategoryViewPage;

  @NonNull
  public final LinearLayout businessCardLayout;

  @NonNull
  public final LinearLayout functionButtons;

  @NonNull
  public final LinearLayout jobSearchLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout urlLayout;

  private QrcodeHomeFragmentPageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 QrcodeCategoryViewPage, @NonNull LinearLayout businessCardLayout,
      @NonNull LinearLayout functionButtons, @NonNull LinearLayout jobSearchLayout,
      @NonNull LinearLayout textLayout, @NonNull LinearLayout titleBar,
      @NonNull TextView titleText, @NonNull LinearLayout urlLayout) {
    this.rootView = rootView;
    this.QrcodeCategoryViewPage = QrcodeCategoryViewPage;
    this.businessCardLayout = businessCardLayout;
    this.functionButtons = functionButtons;
    this.jobSearchLayout = jobSearchLayout;
    this.textLayout = textLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.urlLayout = urlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeHomeFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeHomeFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent but
    // still return the layout's own root, which is what bind needs; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.qrcode_home_fragment_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeHomeFragmentPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in field order and only the first gap is reported: with both jobSearchLayout and
    // urlLayout absent, id still holds R.id.jobSearchLayout at the break.
    missingId: {
      id = R.id.QrcodeCategoryViewPage;
      ViewPager2 QrcodeCategoryViewPage = ViewBindings.findChildViewById(rootView, id);
      if (QrcodeCategoryViewPage == null) {
        break missingId;
      }

      id = R.id.businessCardLayout;
      LinearLayout businessCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessCardLayout == null) {
        break missingId;
      }

      id = R.id.function_buttons;
      LinearLayout functionButtons = ViewBindings.findChildViewById(rootView, id);
      if (functionButtons == null) {
        break missingId;
      }

      id = R.id.jobSearchLayout;
      LinearLayout jobSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobSearchLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.urlLayout;
      LinearLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new QrcodeHomeFragmentPageBinding((LinearLayout) rootView, QrcodeCategoryViewPage,
          businessCardLayout, functionButtons, jobSearchLayout, textLayout, titleBar, titleText,
          urlLayout);
    }
    // getResourceName expands the int id to its package:type/entry form, so the message names the
    // id as written in resources instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
