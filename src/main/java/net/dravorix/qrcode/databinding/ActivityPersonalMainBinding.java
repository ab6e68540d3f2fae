/*
 * Gives typed access to the activity_personal_main layout: a ConstraintLayout root, exposed by
 * getRoot and as container, that holds a BottomNavigationView. inflate passes the inflated root to
 * bind, which requires nav_view to be present.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.dravorix.qrcode.R;

public final class ActivityPersonalMainBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout container;

@NonNull
public final BottomNavigationView navView;

private ActivityPersonalMainBinding(@NonNull ConstraintLayout rootView,
@NonNull ConstraintLayout container, @NonNull BottomNavigationView navView) {
this.rootView = rootView;
this.container = container;
this.navView = navView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Detached inflate, so root is the layout view itself; parent is used only when attachToParent is
// true and must then be non-null.
View root = inflater.inflate(R.layout.activity_personal_main, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityPersonalMainBinding bind(@NonNull View rootView) {
// Holds the id being looked up, so the throw below can name it once break leaves the labelled
// block.
int id;
missingId: {
// The root doubles as container, so a root that is not a ConstraintLayout throws
// ClassCastException here.
ConstraintLayout container = (ConstraintLayout) rootView;

id = R.id.nav_view;
BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
if (navView == null) {
  break missingId;
}

return new ActivityPersonalMainBinding((ConstraintLayout) rootView, container, navView);
}
// Only reached when nav_view is absent.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
