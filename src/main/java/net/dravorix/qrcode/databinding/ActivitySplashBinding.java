/*
 * Binds the splash layout, whose root is a LinearLayout, to two frame containers, a half-size
 * image and a half-size inner layout. inflate creates the tree from the layout resource, and bind
 * looks up the four children in order, throwing on the first one missing. getRoot returns the root
 * for display.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * 开屏页面
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout splashContainer;

    @NonNull
    public final FrameLayout splashContainerHalfSize;

    @NonNull
    public final ImageView splashHalfSizeImage;

    /**
     * A LinearLayout child found by id. It is a separate view from the LinearLayout root held in
     * rootView.
     */
    @NonNull
    public final LinearLayout splashHalfSizeLayout;

    /**
     * Reached only from bind with all four children found, so none of the public fields is null.
     */
    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout splashContainer,
            @NonNull FrameLayout splashContainerHalfSize, @NonNull ImageView splashHalfSizeImage,
            @NonNull LinearLayout splashHalfSizeLayout) {
        this.rootView = rootView;
        this.splashContainer = splashContainer;
        this.splashContainerHalfSize = splashContainerHalfSize;
        this.splashHalfSizeImage = splashHalfSizeImage;
        this.splashHalfSizeLayout = splashHalfSizeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent only supplies layout params here. Adding the root is done below, and a true
        // attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks splash_container, splash_container_half_size, splash_half_size_image and
     * splash_half_size_layout in that order. If splash_half_size_image is missing, the first two
     * pass, id becomes R.id.splash_half_size_image, and the break jumps to the throw.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to the error below.
        int id;
        missingId: {
            id = R.id.splash_container;
            FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.splash_container_half_size;
            FrameLayout splashContainerHalfSize = ViewBindings.findChildViewById(rootView, id);
            if (splashContainerHalfSize == null) {
                break missingId;
            }

            id = R.id.splash_half_size_image;
            ImageView splashHalfSizeImage = ViewBindings.findChildViewById(rootView, id);
            if (splashHalfSizeImage == null) {
                break missingId;
            }

            id = R.id.splash_half_size_layout;
            LinearLayout splashHalfSizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (splashHalfSizeLayout == null) {
                break missingId;
            }

            // The root is cast only once every lookup has passed. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new ActivitySplashBinding((LinearLayout) rootView, splashContainer, splashContainerHalfSize,
                    splashHalfSizeImage, splashHalfSizeLayout);
        }
        // id still holds the id of the lookup that returned null. Its resource name is what the
        // exception message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
