/*
 * Keeps typed references to the views of the fragment_resume layout, so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * twenty child ids under that root in a fixed order and constructs the binding only when every one
 * is found. If a view is absent, it throws a NullPointerException naming the first id that failed.
 * All fields are final and set once by the private constructor, so a binding always reflects the
 * single tree it was bound to.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dravorix.qrcode.R;

public final class FragmentResumeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddJob;

  @NonNull
  public final FrameLayout flCity;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RelativeLayout innerRelativeLayout2;

  @NonNull
  public final ImageView ivCityCorner;

  @NonNull
  public final ImageView ivFilterCorner;

  @NonNull
  public final LinearLayout positionLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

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
   * Despite the tv prefix this is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvSort;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vTopToolbarLine;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private FragmentResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddJob, @NonNull FrameLayout flCity,
      @NonNull FrameLayout flFilter, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull RelativeLayout innerRelativeLayout2, @NonNull ImageView ivCityCorner,
      @NonNull ImageView ivFilterCorner, @NonNull LinearLayout positionLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rightLinearLayout, @NonNull RelativeLayout rlPositionList,
      @NonNull RelativeLayout topToolbar, @NonNull TextView tvCity, @NonNull TextView tvFilter,
      @NonNull TextView tvLatest, @NonNull TextView tvNear, @NonNull TextView tvRecommend,
      @NonNull ImageView tvSort, @NonNull View vTopToolbarLine) {
    this.rootView = rootView;
    this.btnAddJob = btnAddJob;
    this.flCity = flCity;
    this.flFilter = flFilter;
    this.horizontalScrollView = horizontalScrollView;
    this.innerRelativeLayout2 = innerRelativeLayout2;
    this.ivCityCorner = ivCityCorner;
    this.ivFilterCorner = ivFilterCorner;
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
    this.tvSort = tvSort;
    this.vTopToolbarLine = vTopToolbarLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes cannot be turned into layout
   * params; the caller must set params when adding the root to a container.
   */
  @NonNull
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_resume, parent, false);
    // Attaching by hand keeps the return value the layout root rather than the parent, which bind
    // needs; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it still names the view that was not
    // found.
    int id;
    // The labeled block leaves early on the first failed lookup; control reaches the code after
    // the block only through a break, so that code is the failure path.
    missingId: {
      id = R.id.btn_add_job;
      // findChildViewById searches the views under rootView and yields null when the id is absent;
      // a view of another class fails the assignment with a ClassCastException instead.
      ExtendedFloatingActionButton btnAddJob = ViewBindings.findChildViewById(rootView, id);
      if (btnAddJob == null) {
        break missingId;
      }

      id = R.id.fl_city;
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

      id = R.id.tv_sort;
      ImageView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_top_toolbar_line;
      View vTopToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopToolbarLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentResumeBinding((ConstraintLayout) rootView, btnAddJob, flCity, flFilter,
          horizontalScrollView, innerRelativeLayout2, ivCityCorner, ivFilterCorner,
          positionLinearLayout, recyclerView, refreshLayout, rightLinearLayout, rlPositionList,
          topToolbar, tvCity, tvFilter, tvLatest, tvNear, tvRecommend, tvSort, vTopToolbarLine);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry, for example
    // ending in id/tv_city when the city text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
