/*
 * Collects typed references to the eleven named views of the fragment_job_management layout under
 * a ConstraintLayout root. Both inflate methods inflate that layout and pass the root to bind,
 * which looks up each ID in a fixed order and throws on the first one it does not find. The
 * TabLayout and ViewPager2 are only referenced here and not connected to each other by this class.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import net.dravorix.qrcode.R;

public final class FragmentJobManagementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddJob;

  @NonNull
  public final LinearLayout functionButtons;

  @NonNull
  public final LinearLayout llAwaitingReview;

  @NonNull
  public final LinearLayout llCallNot;

  @NonNull
  public final LinearLayout llCallRecord;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tlPositionStatus;

  @NonNull
  public final ViewPager2 vpPositionStatus;

  /**
   * Private, so bind is the only way to build an instance. It copies references without checks
   * because bind has already rejected nulls.
   */
  private FragmentJobManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddJob, @NonNull LinearLayout functionButtons,
      @NonNull LinearLayout llAwaitingReview, @NonNull LinearLayout llCallNot,
      @NonNull LinearLayout llCallRecord, @NonNull LinearLayout llCollect,
      @NonNull ScrollView svMain, @NonNull LinearLayout titleBar, @NonNull TextView titleText,
      @NonNull TabLayout tlPositionStatus, @NonNull ViewPager2 vpPositionStatus) {
    this.rootView = rootView;
    this.btnAddJob = btnAddJob;
    this.functionButtons = functionButtons;
    this.llAwaitingReview = llAwaitingReview;
    this.llCallNot = llCallNot;
    this.llCallRecord = llCallRecord;
    this.llCollect = llCollect;
    this.svMain = svMain;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.tlPositionStatus = tlPositionStatus;
    this.vpPositionStatus = vpPositionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root is detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentJobManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; the explicit addView does that. parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentJobManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its search, so a break leaves id naming the missing view. With
   * several views missing, only the first in this order is reported. A view of the wrong class
   * under an ID throws a ClassCastException on assignment rather than reaching the error path.
   */
  @NonNull
  public static FragmentJobManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_job;
      ExtendedFloatingActionButton btnAddJob = ViewBindings.findChildViewById(rootView, id);
      if (btnAddJob == null) {
        break missingId;
      }

      id = R.id.function_buttons;
      LinearLayout functionButtons = ViewBindings.findChildViewById(rootView, id);
      if (functionButtons == null) {
        break missingId;
      }

      id = R.id.ll_awaiting_review;
      LinearLayout llAwaitingReview = ViewBindings.findChildViewById(rootView, id);
      if (llAwaitingReview == null) {
        break missingId;
      }

      id = R.id.ll_call_not;
      LinearLayout llCallNot = ViewBindings.findChildViewById(rootView, id);
      if (llCallNot == null) {
        break missingId;
      }

      id = R.id.ll_call_record;
      LinearLayout llCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (llCallRecord == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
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

      id = R.id.tl_position_status;
      TabLayout tlPositionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tlPositionStatus == null) {
        break missingId;
      }

      id = R.id.vp_position_status;
      ViewPager2 vpPositionStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpPositionStatus == null) {
        break missingId;
      }

      // Reached only with all eleven views found. A root that is not a ConstraintLayout fails here
      // with a ClassCastException, and the argument order must match the constructor's parameters.
      return new FragmentJobManagementBinding((ConstraintLayout) rootView, btnAddJob,
          functionButtons, llAwaitingReview, llCallNot, llCallRecord, llCollect, svMain, titleBar,
          titleText, tlPositionStatus, vpPositionStatus);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
