/*
 * Shows a start screen that can initialize the ad SDK and load and display a splash ad in
 * splashContainer. If the SDK is already ready at creation, control passes straight to
 * TTAdManagerHolder.startActivity; otherwise the init button calls TTAdManagerHolder.init.
 * loadSplashAd builds a slot, requests a splash ad and shows it only after it renders.
 * showSplashAd attaches a listener before showing, which reads the shown ad's mediation eCPM
 * details.
 */
package net.dravorix.qrcode.ui.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.config.TTAdManagerHolder;

public class StartActivity extends AppCompatActivity {


    private FrameLayout splashContainer;

    private Button mBtnInit;
    private Button mBtnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_start);

        mBtnInit = findViewById(R.id.btn_init);
        mBtnStart = findViewById(R.id.btn_start);
        splashContainer = findViewById(R.id.splashContainer);

        // When the SDK is not ready yet, this step is skipped and initialization waits for the
        // init button.
        if (TTAdSdk.isSdkReady()) {
            TTAdManagerHolder.startActivity(this);
        }

        mBtnInit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TTAdManagerHolder.init(getApplicationContext());
            }
        });

        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Requests a splash ad for the given code id with an accepted image size of 300×700.
     */
    private AdSlot buildSplashAdslot() {
        return new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(300, 700)
                .build();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(final Activity activity) {

        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = adManager.createAdNative(activity);

        AdSlot adslot = buildSplashAdslot();

        // The final argument, 10500, is the load timeout in milliseconds.
        mTTAdNative.loadSplashAd(adslot, new TTAdNative.CSJSplashAdListener() {

            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // Display waits for render success rather than load success, so the container only
                // receives an ad that has finished rendering.
                showSplashAd(ad, splashContainer);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
            }
        }, 10500);
    }


    private void showSplashAd(CSJSplashAd splashAd, FrameLayout container) {
        // Silently does nothing when either the ad or the target container is missing.
        if (splashAd == null || container == null) {
            return;
        }

        // The listener is set before showSplashView so the show callback cannot be missed.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // The mediation manager and its eCPM info are null-checked, because the ad may
                // carry no mediation data.
                MediationBaseManager manager = splashAd.getMediationManager();

                if (manager != null) {
                    if (manager.getShowEcpm() != null) {
                        // getShowEcpm describes the ad actually shown: its eCPM, the network SDK
                        // name and the slot id.
                        MediationAdEcpmInfo bestEcpm = manager.getShowEcpm();
                        bestEcpm.getEcpm();
                        bestEcpm.getSdkName();
                        bestEcpm.getSlotId();
                    }
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
            }
        });
        // Renders the ad into the given container. The listener above then receives show, click
        // and close events.
        splashAd.showSplashView(container);
    }


}
