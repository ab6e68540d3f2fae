/*
 * Binds activity_select_city_bak, whose root is a LinearLayout, to six typed child views: two
 * ListViews, a text view, an edit field, a frame and the app's LetterListView. inflate creates the
 * tree and passes its root to bind. bind resolves each id and either builds the instance through
 * the private constructor or throws, naming the first id it could not find. No public field
 * aliases the root; only getRoot exposes it.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.widgets.LetterListView;

public final class ActivitySelectCityBakBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it with the root cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final ListView searchCityLv;

  @NonNull
  public final EditText searchLocateContentEt;

  @NonNull
  public final FrameLayout toolBarFl;

  /**
   * Found by id like the platform widgets. The generic return of findChildViewById means a view of
   * another class under this id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  private ActivitySelectCityBakBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noSearchResultTv, @NonNull ListView searchCityLv,
      @NonNull EditText searchLocateContentEt, @NonNull FrameLayout toolBarFl,
      @NonNull LetterListView totalCityLettersLv, @NonNull ListView totalCityLv) {
    this.rootView = rootView;
    this.noSearchResultTv = noSearchResultTv;
    this.searchCityLv = searchCityLv;
    this.searchLocateContentEt = searchLocateContentEt;
    this.toolBarFl = toolBarFl;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here; a given parent only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_select_city_bak, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from no_search_result_tv through total_city_lv in that order. The first null ends
   * the block, so only that id appears in the error message.
   */
  @NonNull
  public static ActivitySelectCityBakBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.no_search_result_tv;
      TextView noSearchResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultTv == null) {
        break missingId;
      }

      id = R.id.search_city_lv;
      ListView searchCityLv = ViewBindings.findChildViewById(rootView, id);
      if (searchCityLv == null) {
        break missingId;
      }

      id = R.id.search_locate_content_et;
      EditText searchLocateContentEt = ViewBindings.findChildViewById(rootView, id);
      if (searchLocateContentEt == null) {
        break missingId;
      }

      id = R.id.tool_bar_fl;
      FrameLayout toolBarFl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFl == null) {
        break missingId;
      }

      id = R.id.total_city_letters_lv;
      LetterListView totalCityLettersLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLettersLv == null) {
        break missingId;
      }

      id = R.id.total_city_lv;
      ListView totalCityLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLv == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all six lookups succeed. A root of another type
      // therefore throws ClassCastException only when every child is present.
      return new ActivitySelectCityBakBinding((LinearLayout) rootView, noSearchResultTv,
          searchCityLv, searchLocateContentEt, toolBarFl, totalCityLettersLv, totalCityLv);
    }
    // id still holds the failed lookup's id, which getResourceName resolves to a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
