/*
 * Gives typed access to the views of the activity_personal_info_step2 layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by id
 * and either returns a binding holding them all or throws naming the first absent id. The
 * LinearLayout root is kept twice: privately for getRoot and publicly as
 * activityPersonalInfoStep2.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityPersonalInfoStep2Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout activityPersonalInfoStep2;

@NonNull
public final GridLayout glJobStatus;

@NonNull
public final ImageView ivBackButton;

@NonNull
public final LinearLayout llIdentity;

@NonNull
public final LinearLayout llJobStatus;

@NonNull
public final Button nextButton;

private ActivityPersonalInfoStep2Binding(@NonNull LinearLayout rootView,
@NonNull LinearLayout activityPersonalInfoStep2, @NonNull GridLayout glJobStatus,
@NonNull ImageView ivBackButton, @NonNull LinearLayout llIdentity,
@NonNull LinearLayout llJobStatus, @NonNull Button nextButton) {
// Reached only through bind, after every argument has been found non-null.
this.rootView = rootView;
this.activityPersonalInfoStep2 = activityPersonalInfoStep2;
this.glJobStatus = glJobStatus;
this.ivBackButton = ivBackButton;
this.llIdentity = llIdentity;
this.llJobStatus = llJobStatus;
this.nextButton = nextButton;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static ActivityPersonalInfoStep2Binding inflate(@NonNull LayoutInflater inflater) {
// A null parent means the root gets no layout params from a container and stays detached until the
// caller adds it.
return inflate(inflater, null, false);
}

@NonNull
public static ActivityPersonalInfoStep2Binding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// attachToRoot is always false, so the inflater returns the inflated view itself instead of
// parent; the view is attached below, and parent must then be non-null.
View root = inflater.inflate(R.layout.activity_personal_info_step2, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityPersonalInfoStep2Binding bind(@NonNull View rootView) {
// Breaks out with the id of the first required view that is missing.
int id;
missingId: {
// The root stands in for this view with no id lookup, so a root that is not a LinearLayout makes
// this cast throw ClassCastException.
LinearLayout activityPersonalInfoStep2 = (LinearLayout) rootView;

id = R.id.gl_job_status;
GridLayout glJobStatus = ViewBindings.findChildViewById(rootView, id);
if (glJobStatus == null) {
  break missingId;
}

id = R.id.iv_back_button;
ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
if (ivBackButton == null) {
  break missingId;
}

id = R.id.ll_identity;
LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
if (llIdentity == null) {
  break missingId;
}

id = R.id.ll_job_status;
LinearLayout llJobStatus = ViewBindings.findChildViewById(rootView, id);
if (llJobStatus == null) {
  break missingId;
}

id = R.id.next_button;
Button nextButton = ViewBindings.findChildViewById(rootView, id);
if (nextButton == null) {
  break missingId;
}

return new ActivityPersonalInfoStep2Binding((LinearLayout) rootView,
    activityPersonalInfoStep2, glJobStatus, ivBackButton, llIdentity, llJobStatus,
    nextButton);
}
// Only reached by a break, with id naming the first absent view in lookup order: if gl_job_status
// exists but iv_back_button does not, the message names iv_back_button.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
