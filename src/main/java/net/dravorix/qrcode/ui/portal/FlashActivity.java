/*
 * Launch screen that makes app start wait on a privacy consent dialog and then hands off to the QR
 * code home page. On first launch, when the KEY_FIRST_ENTER value is empty, onCreate shows a popup
 * the user must answer and stops there. Agreeing records consent, starts the push SDK, opens the
 * home page and saves the flag, while declining closes the activity. On later launches onCreate
 * starts the push and ad SDKs and goes straight to the home page. The splash-ad loading, the
 * click-eye listeners and goToMainActivity's routing by login state and role share
 * mSplashContainer and mSplashAd.
 */
package net.dravorix.qrcode.ui.portal;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.config.TTAdManagerHolder;
import net.dravorix.qrcode.framework.utils.IntentSpan;
import net.dravorix.qrcode.framework.utils.MemberType;
import net.dravorix.qrcode.framework.utils.OnClickListenerImpl;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.SpManager;
import net.dravorix.qrcode.framework.utils.TToast;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.framework.utils.UIUtils;
import net.dravorix.qrcode.ui.ad.SplashCardManager;
import net.dravorix.qrcode.ui.ad.SplashClickEyeManager;
import net.dravorix.qrcode.ui.login.OneKeyLoginActivity;
import net.dravorix.qrcode.ui.member.RoleSelectionActivity;
import net.dravorix.qrcode.ui.member.WebViewActivity;
import net.dravorix.qrcode.ui.qrcode.home.page.QrcodeHomePage;

public class FlashActivity extends AppCompatActivity {
    /**
     * Default shared preferences; passed to SpManager to store the agreement state when the user
     * taps agree.
     */
    protected SharedPreferences mSetting;
    private TTAdNative mTTAdNative;
    /**
     * Assigned only on the non-first-launch path of onCreate, so it stays null while the consent
     * dialog is showing; goToMainActivity checks for null before clearing it.
     */
    private FrameLayout mSplashContainer;
    /**
     * Set in onSplashLoadSuccess and read in onSplashRenderSuccess, so render handling relies on
     * the load callback having run first with a non-null ad.
     */
    private CSJSplashAd mSplashAd;

    /**
     * When true, loadSplashAd asks for an image four fifths of the full height.
     */
    private boolean mIsHalfSize = false;
    /**
     * Ad slot id given to AdSlot.Builder; getExtraInfo replaces it only when the "splash_rit"
     * extra is non-empty.
     */
    private String mCodeId = "103424246";
    private boolean mIsExpress = false; //是否请求模板广告
    private boolean mIsSplashClickEye = false;

    /**
     * Timeout value passed as the last argument of loadSplashAd.
     */
    private final static int AD_TIME_OUT = 3000;

    private CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;
    private SplashClickEyeManager mSplashClickEyeManager;
    /**
     * Chooses between role routing and the login screen in goToMainActivity; starts false.
     */
    boolean isLoggedIn = false;
    /**
     * Read from the "toFlash" extra; when true and logged in, goToMainActivity just finishes and
     * returns to the calling screen instead of opening a main page.
     */
    boolean isFromOtherActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromOtherActivity = getIntent().getBooleanExtra("toFlash",false);
        mSetting = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_flash);
        EdgeToEdge.enable(this);
        // Pads the root view by the system bar insets so that, with edge-to-edge enabled, content
        // does not sit under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.flash), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // First-launch gate: returning here means neither the push SDK nor the ad SDK is touched
        // until the user agrees in the dialog.
        if(TokenManager.getString(this,"KEY_FIRST_ENTER").isEmpty()){
            showDialog();
            return;
        }
        initJPush();
        mSplashContainer = findViewById(R.id.splash_container);
        // The holder must be initialised before get() is used on the next two lines to request
        // permissions and create the ad loader.
        TTAdManagerHolder.init(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        // Both callbacks are empty, so the SDK start result is ignored and navigation below does
        // not wait for it.
        TTAdSdk.start(new com.bytedance.sdk.openadsdk.TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        // Goes straight to the home page; no splash ad is loaded on this path.
        gotoQrcode();
    }

    private void gotoQrcode() {
        // Starts the home page and then finishes this activity so that Back from the home page
        // does not return to the launch screen.
        Intent intent = new Intent(this,
                QrcodeHomePage.class);
        startActivity(intent);
        finish();
    }

    private boolean checkLoginStatus() {
        // Logged in means a non-null token here, whereas getSystemInfo also treats an empty token
        // as logged out.
        return TokenManager.getToken(getApplicationContext()) != null;
    }

    private void getPrivacy() {
        showDialog();
    }

    private void showDialog() {
        // Back press and outside touches cannot dismiss the popup, so it closes only through the
        // agree or cancel buttons; width is capped at the screen width.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .navigationBarColor(getColor(R.color.white))
                .maxWidth(UIUtils.getScreenWidthInPx(this))
                .asCustom(new CenterPopupView(this) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_privacytips;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tv_content = findViewById(R.id.tv_content);

                        // Each link is a SpannableString covering its whole text with a white
                        // colour span plus an IntentSpan whose click opens WebViewActivity with
                        // "title" and "url" extras.
                        String agreementText = "《用户协议》";
                        SpannableString agreementSpan = new SpannableString(agreementText);
                        agreementSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        agreementSpan.setSpan(new IntentSpan(v -> {
                            Intent intent = new Intent(FlashActivity.this, WebViewActivity.class);
                            intent.putExtra("title", "用户协议");
                            intent.putExtra("url", "http://docs.example/serviceAgreement.html");
                            startActivity(intent);
                        }), 0, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        String privacyText = "《隐私政策》";
                        SpannableString privacySpan = new SpannableString(privacyText);
                        privacySpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        privacySpan.setSpan(new IntentSpan(v -> {
                            Intent intent = new Intent(FlashActivity.this, WebViewActivity.class);
                            intent.putExtra("title", "隐私政策");
                            intent.putExtra("url", "http://docs.example/privacyPolicies.html");
                            startActivity(intent);
                        }), 0, privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The four numbered notice points are appended first, then the agreement
                        // link, a joining word, the privacy link and the closing sentence, in
                        // reading order.
                        tv_content.append("1、为切实保护起点用户的个人信息，未经你同意，我们不会从第三方获取、共享或对外提供你的信息。\n" +
                                "2、为了更好地为你提供服务、保障你的账号设备安全，我们会根据你使用功能的具体场景收集必要的信息(账号、设备信息等)。\n" +
                                "3、摄像头、电话、位置、三方SDK等敏感权限均不会默认开启，你有权拒绝或取消这类授权。\n" +
                                "4、你可阅读");
                        tv_content.append(agreementSpan);
                        tv_content.append("和");
                        tv_content.append(privacySpan);
                        tv_content.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
                        // Without LinkMovementMethod the TextView would not forward touches to the
                        // IntentSpan links.
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                        findViewById(R.id.tv_sure).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // Order on agree: save consent, start push, open home (which
                                // finishes this activity), then save KEY_FIRST_ENTER so the next
                                // launch skips the dialog, and finally dismiss the popup.
                                SpManager.saveAppAgreementState(mSetting, true);
                                initJPush();
                                gotoQrcode();
                                TokenManager.saveString(FlashActivity.this, "KEY_FIRST_ENTER", "1");
                                dismiss();

                            }
                        });
                        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // Cancel saves nothing, so the dialog appears again on the next
                                // launch.
                                finish();
                            }
                        });
                    }
                }).show();
    }

    private void initJPush() {
        // Turns on push debug logging, sets collection authorization to false, initialises the
        // push SDK, then sets the authorization to true.
        JPushInterface.setDebugMode(true);  //jpush init
        JCollectionAuth.setAuth(this,false);
        JPushInterface.init(this);
        JCollectionAuth.setAuth(this,true);
    }


    private void loadSplashAd() {
        // 全面屏参数
        SplashClickEyeManager.getInstance().setSupportSplashClickEye(false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // 屏幕宽高
        UIUtils.getScreenWidthDp(this);
        int screenWidthPx = UIUtils.getScreenWidthInPx(this);
        // Requested height is the screen height plus the status bar height, because the ad fills
        // the full screen.
        int screenHeight = UIUtils.getScreenHeight(this) + (int) UIUtils.getStatusBarHeight(this);
        UIUtils.px2dip(this, screenHeight);

        if (mIsHalfSize) {
            // Example: a height of 2400 becomes 2400 * 4 / 5.0 = 1920 after the int cast.
            screenHeight = (int) (screenHeight * 4 / 5.f);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(screenWidthPx, screenHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();

        // The listener is created before loading so that render success can attach it; it carries
        // the current click-eye flag.
        CSJSplashAd.SplashAdListener listener = new SplashAdListener(this, mIsSplashClickEye);
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                android.util.Log.e(TAG, "CSJActivity-onSplashLoadSuccess");
                // A null ad is ignored and mSplashAd keeps its previous value.
                if (ad == null) {
                    return;
                }
                mSplashAd = ad;
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e(TAG, "CSJActivity-onSplashLoadFail, errorCode: "
                        + csjAdError.getCode() + ", errorMsg: " + csjAdError.getMsg());
                // On load failure the error message is shown as a toast and the user is routed
                // onward at once.
                showToast(csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.e(TAG, "CSJActivity-onSplashRenderSuccess");
                // The ad's view is added to the container; the SplashAdListener is attached to the
                // ad stored at load success.
                mSplashContainer.addView(ad.getSplashView());//必须添加布局
                mSplashAd.setSplashAdListener(listener);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e(TAG, "CSJActivity-onSplashRenderFail, errorCode: "
                        + csjAdError.getCode() + ", errorMsg: " + csjAdError.getMsg());
                // Render failure is handled like load failure: toast, then route onward.
                showToast(csjAdError.getMsg());
                goToMainActivity();
            }
        }, AD_TIME_OUT);

    }

    private void showToast(String text) {
        // Delegates to TToast using this activity as the context.
        TToast.show(this, text);
    }
    private void initSplashClickEyeData(CSJSplashAd ad, View view) {
        // Nothing is registered unless both the ad and its view are present.
        if (ad == null || view == null) {
            return;
        }
        //监听SplashClickEye的动画状态
        mSplashClickEyeListener = new SplashClickEyeListener(this, ad, mSplashContainer, view, mIsSplashClickEye);
        ad.setSplashClickEyeListener(mSplashClickEyeListener);

        // The shared manager keeps the ad, its view and the window's decor view for the later
        // click-eye animation.
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();
        mSplashClickEyeManager.setCSJSplashInfo(ad, view, getWindow().getDecorView());
    }
    /**
     * Download callbacks that only log; hasShow makes the "downloading" log appear once per
     * listener instance even though onDownloadActive may fire many times.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        private boolean hasShow = false;

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }

        @Override
        public void onIdle() {
        }
    }
    /**
     * Drives the click-eye flow for a splash ad; the activity is held through a SoftReference, and
     * every use checks get() for null before acting.
     */
    public static class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        private SoftReference<Activity> mActivity;

        private boolean mIsFromSplashClickEye = false;
        private CSJSplashAd mSplashAd;
        private ViewGroup mSplashContainer;
        private View mSplashView;

        public SplashClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup splashContainer, View splashView, boolean isSplashClickEye) {
            mActivity = new SoftReference<>(activity);
            mSplashAd = splashAd;
            mSplashContainer = splashContainer;
            mSplashView = splashView;
            mIsFromSplashClickEye = isSplashClickEye;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");
            // Marks click-eye support as on before animating, which onSplashClickEyeClose later
            // reads to decide whether to finish the activity.
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(true);
            startSplashAnimationStart(ad);

        }

        @Override
        public void onSplashClickEyeClick() {

        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");
            SplashClickEyeManager instance = SplashClickEyeManager.getInstance();
            boolean isSupportSplashClickEye = instance.isSupportSplashClickEye();
            // The activity is finished only when this listener was built with the click-eye flag
            // and the manager still reports support.
            if (mIsFromSplashClickEye && isSupportSplashClickEye) {
                finishActivity();
            }
            /**
             * 当开屏结束，必须调用，否则下次开屏显示SplashClickEye, 重新返回到上一次的位置
             */
            instance.clearCSJSplashStaticData();

        }

        private void finishActivity() {
            if (mActivity.get() == null) return;
            mActivity.get().finish();
        }

        private void startSplashAnimationStart(CSJSplashAd splashAd) {
            // Returns without animating if the activity has been collected, the ad is null, the
            // container is null, or the click-eye flag is false.
            if (mActivity.get() == null || splashAd == null) {
                return;
            }
            if (mSplashContainer != null) {
                if (!mIsFromSplashClickEye) return;
                SplashClickEyeManager.getInstance().startSplashClickEyeAnimation(mSplashView, mSplashContainer, new SplashClickEyeManager.AnimationCallBack() {
                    @Override
                    public void animationStart(int animationTime) {
                    }

                    @Override
                    public void animationEnd() {
                        // Once the shrink animation ends, the ad's click-eye view is shown inside
                        // the same container.
                        splashAd.showSplashClickEyeView(mSplashContainer);
                        /**
                         * 当开屏结束，必须调用，否则下次开屏显示SplashClickEye, 重新返回到上一次的位置
                         */
                        SplashClickEyeManager.getInstance().clearCSJSplashStaticData();

                    }
                });
            }
        }
    }
    /**
     * Non-static inner class, so onSplashAdClose can call the outer activity's goToMainActivity;
     * the WeakReference is a separate handle to the activity.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {

        public WeakReference<Activity> mContextRef;
        private boolean mIsSplashClickEye;

        public SplashAdListener(Activity context, boolean isSplashClickEye) {
            mContextRef = new WeakReference<>(context);
            this.mIsSplashClickEye = isSplashClickEye;
        }

        private void showToast(Context context, String text) {
            // Skips the toast for a null context or for null or empty text.
            if (context == null || TextUtils.isEmpty(text)) {
                return;
            }
            TToast.show(context, text);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // Closing the ad, however it was closed, routes the user onward.
            goToMainActivity();
        }
    }

    private void goToMainActivity() {
        //可以显示下载详情卡片时不进入主页
        if (SplashCardManager.getInstance().canShowInnerActivityCard()) {
            return;
        }
        SplashClickEyeManager.getInstance().isSupportSplashClickEye();
        /**
         *  判断用户登录状态
         *  如果登录，根据角色跳转到对应主页
         *  如果没有登录，跳转到登录界面
         */
        if (isLoggedIn) {
            if(isFromOtherActivity){
                finish();
                return;
            }
            Intent intent = new Intent(this,
                    RoleSelectionActivity.class);
            if(RoleManager.getInstance().getRole()>0){
                intent = new Intent(this, PersonalMainActivity.class);
                if(RoleManager.getInstance().getRole()== MemberType.RECRUITER.getCode()){
                    intent = new Intent(this, CompanyMainActivity.class);
                }
            }
            startActivity(intent);
            finish();
        } else {
            // Not logged in: opens the one-key login screen; the finish() below closes this
            // activity.
            Intent intent = new Intent(this, OneKeyLoginActivity.class);
            startActivity(intent);
        }
        // Clears the ad view from the container, which can be null when the first-launch path
        // skipped its lookup.
        if (mSplashContainer!= null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void getSystemInfo() {
        // TextUtils.isEmpty covers both null and empty tokens, sending either case to login and
        // closing this screen.
        if(TextUtils.isEmpty(TokenManager.getToken(this))){
            startActivity(new Intent(this, OneKeyLoginActivity.class));
            finish();
        }
    }

    /**
     * 读取开屏广告的一些开关
     */
    private void getExtraInfo() {
        // Reads ad options from the launch intent; the boolean extras default to false when
        // absent, while mCodeId keeps its value unless a non-empty id is given.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
        mIsExpress = intent.getBooleanExtra("is_express", false);
        mIsHalfSize = intent.getBooleanExtra("is_half_size", false);
        mIsSplashClickEye = intent.getBooleanExtra("is_splash_click_eye", false);
    }
}
