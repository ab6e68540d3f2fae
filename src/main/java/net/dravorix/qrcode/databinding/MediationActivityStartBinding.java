/*
 * Binds mediation_activity_start, a LinearLayout root holding a Button and a Switch. bind resolves
 * bt_csj_ad_show and then s_mediation_open, throwing with the resource name of the first id that
 * is missing. The inflate overloads create the views and delegate to bind.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * mediation_activity_start.xml
 *
 */
public final class MediationActivityStartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final Button btCsjAdShow;

  /**
   * Typed as the framework android.widget.Switch, so a view of an unrelated switch class under
   * this id fails the lookup's cast.
   */
  @NonNull
  public final Switch sMediationOpen;

  private MediationActivityStartBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCsjAdShow, @NonNull Switch sMediationOpen) {
    this.rootView = rootView;
    this.btCsjAdShow = btCsjAdShow;
    this.sMediationOpen = sMediationOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mediation_activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationActivityStartBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so a break leaves it holding the missing id.
    int id;
    missingId: {
      id = R.id.bt_csj_ad_show;
      Button btCsjAdShow = ViewBindings.findChildViewById(rootView, id);
      if (btCsjAdShow == null) {
        break missingId;
      }

      id = R.id.s_mediation_open;
      Switch sMediationOpen = ViewBindings.findChildViewById(rootView, id);
      if (sMediationOpen == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MediationActivityStartBinding((LinearLayout) rootView, btCsjAdShow, sMediationOpen);
    }
    // Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
