/*
 * Binds the interview scheduling screen's layout, exposing its top and bottom toolbars, the back
 * image, a scroll container, a calendar and a send button as typed fields. inflate builds the tree
 * from R.layout.activity_schedule_interview and passes the root to bind. bind looks up six
 * children by ID in a fixed order and casts the root partway through. It throws on the first view
 * that is absent, so a binding exists only when every view was found.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityScheduleInterviewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; main refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  private ActivityScheduleInterviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomToolbar, @NonNull Button btnSend,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnSend = btnSend;
    this.calendarView = calendarView;
    this.main = main;
    this.scrollView = scrollView;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater; the addView below handles attachToParent and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_schedule_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleInterviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the exception after this block names the first missing
    // view. For example, if both calendar_view and scrollView are absent, calendar_view is
    // reported.
    missingId: {
      // The lookup uses the exact ID bottomToolbar, so the layout must declare that spelling for
      // bind to succeed.
      id = R.id.bottomToolbar;
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast runs after three lookups, so a missing bottomToolbar, btn_send or calendar_view
      // is reported before a wrong root type would raise ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This looks up the ID topToolbar, while the back image below uses top_toolbar_back; both
      // IDs must exist in the layout as written.
      id = R.id.topToolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_back;
      ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarBack == null) {
        break missingId;
      }

      return new ActivityScheduleInterviewBinding((ConstraintLayout) rootView, bottomToolbar,
          btnSend, calendarView, main, scrollView, topToolbar, topToolbarBack);
    }
    // Turns the failing ID into its resource name so that the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
