/*
 * Collects typed references to the views of the fragment_job layout under a ConstraintLayout root.
 * Both inflate methods inflate that layout and hand the root to bind. bind looks up twenty child
 * IDs in a fixed order and either returns a binding whose fields are all non-null or throws with
 * the name of the first missing ID. The fields are final, so each binding refers to the one view
 * tree it was built from for its whole life.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dravorix.qrcode.R;

public final class FragmentJobBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is not found by an ID lookup but cast from the view handed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RelativeLayout innerRelativeLayout2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCityCorner;

  @NonNull
  public final ImageView ivFilterCorner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout positionLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so the view under this ID must be that class or a subclass.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightLinearLayout;

  @NonNull
  public final RelativeLayout rlPositionList;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Declared as a plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View vTopToolbarLine;

  /**
   * Private, so bind is the only way to create an instance. It stores the references unchecked
   * because bind has already rejected any null.
   */
  private FragmentJobBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCity,
      @NonNull FrameLayout flFilter, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull RelativeLayout innerRelativeLayout2, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCityCorner, @NonNull ImageView ivFilterCorner,
      @NonNull ImageView ivSearch, @NonNull LinearLayout positionLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rightLinearLayout, @NonNull RelativeLayout rlPositionList,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvCity, @NonNull TextView tvFilter,
      @NonNull TextView tvLatest, @NonNull TextView tvNear, @NonNull TextView tvRecommend,
      @NonNull View vTopToolbarLine) {
    this.rootView = rootView;
    this.flCity = flCity;
    this.flFilter = flFilter;
    this.horizontalScrollView = horizontalScrollView;
    this.innerRelativeLayout2 = innerRelativeLayout2;
    this.ivAdd = ivAdd;
    this.ivCityCorner = ivCityCorner;
    this.ivFilterCorner = ivFilterCorner;
    this.ivSearch = ivSearch;
    this.positionLinearLayout = positionLinearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightLinearLayout = rightLinearLayout;
    this.rlPositionList = rlPositionList;
    this.topToolbar = topToolbar;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvLatest = tvLatest;
    this.tvNear = tvNear;
    this.tvRecommend = tvRecommend;
    this.vTopToolbarLine = vTopToolbarLine;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, the type the cast in bind requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The layout params of the returned root are
   * therefore not built from any container.
   */
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the explicit addView below does that when asked.
   * parent may be null only when attachToParent is false, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so when bind throws the root may already be in parent.
    return bind(root);
  }

  /**
   * Finds each required child in order and throws on the first missing one. Unlike the company
   * binding, the root is cast only at the end, so the type of the root is checked only after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentJobBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup and stays readable after the block, so the error path
    // knows which view was missing.
    int id;
    missingId: {
      // Setting id before each search keeps it equal to the failing ID at any break. If rootView
      // is not a ViewGroup at all, findChildViewById finds nothing, and fl_city is reported as
      // missing.
      id = R.id.fl_city;
      // The search covers descendants of the root but not the root itself. A result of a different
      // view class fails with a ClassCastException on assignment rather than through this null
      // check.
      FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.fl_filter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.inner_relative_layout_2;
      RelativeLayout innerRelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (innerRelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_city_corner;
      ImageView ivCityCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCityCorner == null) {
        break missingId;
      }

      id = R.id.iv_filter_corner;
      ImageView ivFilterCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCorner == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.positionLinearLayout;
      LinearLayout positionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_linear_layout;
      LinearLayout rightLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      id = R.id.rl_position_list;
      RelativeLayout rlPositionList = ViewBindings.findChildViewById(rootView, id);
      if (rlPositionList == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.v_top_toolbar_line;
      View vTopToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopToolbarLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Here a root that is not a ConstraintLayout
      // throws a ClassCastException. The argument order must follow the constructor, because
      // several parameters share a type.
      return new FragmentJobBinding((ConstraintLayout) rootView, flCity, flFilter,
          horizontalScrollView, innerRelativeLayout2, ivAdd, ivCityCorner, ivFilterCorner, ivSearch,
          positionLinearLayout, recyclerView, refreshLayout, rightLinearLayout, rlPositionList,
          topToolbar, tvCity, tvFilter, tvLatest, tvNear, tvRecommend, vTopToolbarLine);
    }
    // Reached only through a break. The integer id is turned into its full resource name, such as
    // one ending in id/tv_near when that lookup failed, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
