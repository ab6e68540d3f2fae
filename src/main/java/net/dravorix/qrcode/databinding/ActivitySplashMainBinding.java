/*
 * Binds a LinearLayout-rooted layout holding eleven buttons to typed fields. inflate creates the
 * tree, and bind resolves every button by id in declaration order, aborting at the first missing
 * one. The private constructor receives the complete set. getRoot returns the root for the caller
 * to show, and the caller can then attach click handling to each button field.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * 开屏页面
 */
public final class ActivitySplashMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every child field is a Button. A layout entry that is not a Button or a subclass of it makes
     * the assignment in bind throw ClassCastException, not the missing-view error.
     */
    @NonNull
    public final Button btnHalfSizeSplash;

    @NonNull
    public final Button btnMianSplash;

    @NonNull
    public final Button btnSplashAdHand;

    @NonNull
    public final Button btnSplashAdShake;

    @NonNull
    public final Button btnSplashAdSlideup;

    @NonNull
    public final Button btnSplashAdTwist;

    @NonNull
    public final Button btnSplashBack;

    @NonNull
    public final Button btnSplashClickEye;

    @NonNull
    public final Button expressSplashAd;

    @NonNull
    public final Button horizontalExpressSplashAd;

    @NonNull
    public final Button horizontalSplashAd;

    /**
     * All eleven child parameters are Button, so only their position decides which field each view
     * lands in. Swapping two arguments would compile and bind the wrong buttons.
     */
    private ActivitySplashMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnHalfSizeSplash,
            @NonNull Button btnMianSplash, @NonNull Button btnSplashAdHand, @NonNull Button btnSplashAdShake,
            @NonNull Button btnSplashAdSlideup, @NonNull Button btnSplashAdTwist, @NonNull Button btnSplashBack,
            @NonNull Button btnSplashClickEye, @NonNull Button expressSplashAd,
            @NonNull Button horizontalExpressSplashAd, @NonNull Button horizontalSplashAd) {
        this.rootView = rootView;
        this.btnHalfSizeSplash = btnHalfSizeSplash;
        this.btnMianSplash = btnMianSplash;
        this.btnSplashAdHand = btnSplashAdHand;
        this.btnSplashAdShake = btnSplashAdShake;
        this.btnSplashAdSlideup = btnSplashAdSlideup;
        this.btnSplashAdTwist = btnSplashAdTwist;
        this.btnSplashBack = btnSplashBack;
        this.btnSplashClickEye = btnSplashClickEye;
        this.expressSplashAd = expressSplashAd;
        this.horizontalExpressSplashAd = horizontalExpressSplashAd;
        this.horizontalSplashAd = horizontalSplashAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params and is not attached. The caller
        // must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only contributes layout params. Attaching is a separate step,
        // and with attachToParent true a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_splash_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the field order from btn_half_size_splash to horizontal_splash_ad. For
     * example, if btn_splash_back is absent, the six lookups before it succeed, id is set to
     * R.id.btn_splash_back, and the break skips the remaining four, so only that id is reported.
     */
    @NonNull
    public static ActivitySplashMainBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to the error below.
        int id;
        missingId: {
            id = R.id.btn_half_size_splash;
            Button btnHalfSizeSplash = ViewBindings.findChildViewById(rootView, id);
            if (btnHalfSizeSplash == null) {
                break missingId;
            }

            id = R.id.btn_mian_splash;
            Button btnMianSplash = ViewBindings.findChildViewById(rootView, id);
            if (btnMianSplash == null) {
                break missingId;
            }

            id = R.id.btn_splash_ad_hand;
            Button btnSplashAdHand = ViewBindings.findChildViewById(rootView, id);
            if (btnSplashAdHand == null) {
                break missingId;
            }

            id = R.id.btn_splash_ad_shake;
            Button btnSplashAdShake = ViewBindings.findChildViewById(rootView, id);
            if (btnSplashAdShake == null) {
                break missingId;
            }

            id = R.id.btn_splash_ad_slideup;
            Button btnSplashAdSlideup = ViewBindings.findChildViewById(rootView, id);
            if (btnSplashAdSlideup == null) {
                break missingId;
            }

            id = R.id.btn_splash_ad_twist;
            Button btnSplashAdTwist = ViewBindings.findChildViewById(rootView, id);
            if (btnSplashAdTwist == null) {
                break missingId;
            }

            id = R.id.btn_splash_back;
            Button btnSplashBack = ViewBindings.findChildViewById(rootView, id);
            if (btnSplashBack == null) {
                break missingId;
            }

            id = R.id.btn_splash_click_eye;
            Button btnSplashClickEye = ViewBindings.findChildViewById(rootView, id);
            if (btnSplashClickEye == null) {
                break missingId;
            }

            id = R.id.express_splash_ad;
            Button expressSplashAd = ViewBindings.findChildViewById(rootView, id);
            if (expressSplashAd == null) {
                break missingId;
            }

            id = R.id.horizontal_express_splash_ad;
            Button horizontalExpressSplashAd = ViewBindings.findChildViewById(rootView, id);
            if (horizontalExpressSplashAd == null) {
                break missingId;
            }

            id = R.id.horizontal_splash_ad;
            Button horizontalSplashAd = ViewBindings.findChildViewById(rootView, id);
            if (horizontalSplashAd == null) {
                break missingId;
            }

            // The root is cast only after all eleven buttons were found. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivitySplashMainBinding((LinearLayout) rootView, btnHalfSizeSplash, btnMianSplash,
                    btnSplashAdHand, btnSplashAdShake, btnSplashAdSlideup, btnSplashAdTwist, btnSplashBack,
                    btnSplashClickEye, expressSplashAd, horizontalExpressSplashAd, horizontalSplashAd);
        }
        // id holds the value assigned right before the failed lookup. getResourceName converts it
        // into the resource name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
