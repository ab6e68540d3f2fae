/*
 * Maps the activity_system_set layout onto eleven final fields. inflate creates the views from
 * that layout, and bind resolves nine required descendants by id in a fixed order. bind then
 * builds the holder with the root, which must be a LinearLayoutCompat. If any lookup returns null,
 * bind stops at once and throws a NullPointerException naming that id, so a holder never carries a
 * null field. rootView and main are the same object, and callers reach the views only through the
 * public fields and getRoot.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivitySystemSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * Same object as rootView. It is filled from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RelativeLayout relChange;

  @NonNull
  public final RelativeLayout relClearcache;

  @NonNull
  public final RelativeLayout relScr;

  @NonNull
  public final RelativeLayout relVersion;

  /**
   * The container found under R.id.share. The separate txtShare field holds the TextView found
   * under R.id.txt_share.
   */
  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView txtShare;

  /**
   * Private, so bind is the only path to an instance, and it passes the root twice, as rootView
   * and as main.
   */
  private ActivitySystemSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnLogout, @NonNull LinearLayoutCompat main,
      @NonNull RelativeLayout relChange, @NonNull RelativeLayout relClearcache,
      @NonNull RelativeLayout relScr, @NonNull RelativeLayout relVersion,
      @NonNull RelativeLayout share, @NonNull RelativeLayout topToolbar,
      @NonNull ImageView topToolbarBack, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.main = main;
    this.relChange = relChange;
    this.relClearcache = relClearcache;
    this.relScr = relScr;
    this.relVersion = relVersion;
    this.share = share;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted. parent still shapes the layout
    // parameters, and addView below does the attaching, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_system_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so leaving the block reports exactly the first
    // missing view. For example, with btn_logout, rel_change and rel_clearcache present but
    // rel_scr absent, the error names rel_scr and the later ids are never checked.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The cast comes after the btn_logout check. If btn_logout is missing, the missing-view
      // exception is thrown before the root's type is tested.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.rel_change;
      RelativeLayout relChange = ViewBindings.findChildViewById(rootView, id);
      if (relChange == null) {
        break missingId;
      }

      id = R.id.rel_clearcache;
      RelativeLayout relClearcache = ViewBindings.findChildViewById(rootView, id);
      if (relClearcache == null) {
        break missingId;
      }

      id = R.id.rel_scr;
      RelativeLayout relScr = ViewBindings.findChildViewById(rootView, id);
      if (relScr == null) {
        break missingId;
      }

      id = R.id.rel_version;
      RelativeLayout relVersion = ViewBindings.findChildViewById(rootView, id);
      if (relVersion == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_back;
      ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarBack == null) {
        break missingId;
      }

      // Last of the nine lookups. Only after it succeeds is the holder constructed.
      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      return new ActivitySystemSetBinding((LinearLayoutCompat) rootView, btnLogout, main, relChange,
          relClearcache, relScr, relVersion, share, topToolbar, topToolbarBack, txtShare);
    }
    // getResourceName turns the stored id into text such as net.dravorix.qrcode:id/rel_scr for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
