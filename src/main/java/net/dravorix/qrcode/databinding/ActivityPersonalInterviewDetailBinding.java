/*
 * Gives typed access to the views of the activity_personal_interview_detail layout. inflate builds
 * the tree and passes its root to bind, which checks each required child by id. It throws naming
 * the first one absent; otherwise it returns a binding whose ConstraintLayout root is exposed both
 * by getRoot and as main.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class ActivityPersonalInterviewDetailBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout main;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final RelativeLayout topToolbar;

@NonNull
public final ImageView topToolbarBack;

@NonNull
public final TextView tvInterviewTime;

/**
 * Private, so bind's checked lookups are the only path to an instance.
 */
private ActivityPersonalInterviewDetailBinding(@NonNull ConstraintLayout rootView,
@NonNull ConstraintLayout main, @NonNull NestedScrollView scrollView,
@NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack,
@NonNull TextView tvInterviewTime) {
this.rootView = rootView;
this.main = main;
this.scrollView = scrollView;
this.topToolbar = topToolbar;
this.topToolbarBack = topToolbarBack;
this.tvInterviewTime = tvInterviewTime;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static ActivityPersonalInterviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ActivityPersonalInterviewDetailBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflates detached so root is the layout's own view, then adds it to parent only on request;
// parent must be non-null in that case.
View root = inflater.inflate(R.layout.activity_personal_interview_detail, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityPersonalInterviewDetailBinding bind(@NonNull View rootView) {
// Breaks out with the id of the first required view that is missing.
int id;
missingId: {
// main is the root itself, so it is cast at once rather than searched for; a root of another class
// throws ClassCastException before any lookup.
ConstraintLayout main = (ConstraintLayout) rootView;

id = R.id.scrollView;
// The found view is cast to NestedScrollView through the generic return type of findChildViewById.
NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
if (scrollView == null) {
  break missingId;
}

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

id = R.id.tv_interview_time;
TextView tvInterviewTime = ViewBindings.findChildViewById(rootView, id);
if (tvInterviewTime == null) {
  break missingId;
}

return new ActivityPersonalInterviewDetailBinding((ConstraintLayout) rootView, main,
    scrollView, topToolbar, topToolbarBack, tvInterviewTime);
}
// Reached only by a break: if scrollView is present but topToolbar is not, id holds
// R.id.topToolbar and the message names it.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
