/*
 * Holds one app-wide splash ad view and its geometry so the ad can shrink into a small floating
 * "click-eye" window, in the same activity or a later one. setCSJSplashInfo must run first: it
 * stores the ad through a soft reference, the view, its screen position and the decor size, then
 * computes the target window size. startSplashClickEyeAnimation scales and moves the view toward a
 * bottom corner. When the animation ends, it re-parents the view into a new FrameLayout of exactly
 * the target size. clearCSJSplashStaticData drops the ad and view references, and the support flag
 * is only stored and returned.
 */
package net.dravorix.qrcode.ui.ad;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

import net.dravorix.qrcode.framework.app.ProjectApplication;
import net.dravorix.qrcode.framework.utils.UIUtils;

public class SplashClickEyeManager {
    private static final String TAG = "SplashClickEyeManager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SplashClickEyeManager mInstance;
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    public static SplashClickEyeManager getInstance() {
        if (mInstance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (mInstance == null) {
                    mInstance = new SplashClickEyeManager();
                }
            }
        }
        return mInstance;
    }

    private SoftReference<CSJSplashAd> mCSJSplashAdRef; //穿山甲开屏广告，软引用，节省内存，及时清理
    private View mSplashShowView;

    private int[] mOriginSplashPos = new int[2];

    private int mClickEyeViewWidth, mClickEyeViewHeight; //点睛图大小（由外部广告类提供，换算成像素dp）
    private int mDecorViewWidth, mDecorViewHeight; //开屏页面父view大小

    private boolean mIsSupportSplashClickEye = false;

    private int mClickEyeViewMargin; //点睛图离边缘绝对距离（单位像素dp）
    private int mClickEyeViewMarginBottom; //点睛图距离底部的距离（单位像素dp）
    private int mClickEyeViewPos; //0 在左边，1在右边
    private int mClickEyeViewAnimationTime; //动画总时长

    /**
     * Defaults are a 16dp side margin, a 100dp bottom margin, the right-hand side and a 300 ms
     * animation, converted to pixels with the application context.
     */
    private SplashClickEyeManager() {
        mClickEyeViewMargin = UIUtils.dp2px(ProjectApplication.getAppContext(), 16);
        mClickEyeViewMarginBottom = UIUtils.dp2px(ProjectApplication.getAppContext(), 100);
        mClickEyeViewPos = RIGHT;
        mClickEyeViewAnimationTime = 300;
    }

    /**
     * Uses the ad's own click-eye size in dp when the soft reference still holds the ad and it
     * reports a size. Otherwise the width is 0.3 of the shorter screen side and the height is
     * width×16/9. For a 1080×1920 screen that gives round(324) = 324 px wide and round(576) = 576
     * px high.
     */
    private void initCSJSplashClickEyeViewData(Context context) {
        //未提供点睛图大小时，宽为屏幕短边的0.3，高宽比16:9
        int minScreenSize = Math.min(UIUtils.getScreenHeightInPx(context), UIUtils.getScreenWidthInPx(context));
        if (mCSJSplashAdRef != null && mCSJSplashAdRef.get() != null && mCSJSplashAdRef.get().getSplashClickEyeSizeToDp() != null) {
            mClickEyeViewWidth = UIUtils.dp2px(context, mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()[0]);
            mClickEyeViewHeight = UIUtils.dp2px(context, mCSJSplashAdRef.get().getSplashClickEyeSizeToDp()[1]);
        } else {
            mClickEyeViewWidth = Math.round(minScreenSize * 0.3f);
            mClickEyeViewHeight = Math.round(mClickEyeViewWidth * 16 / 9.0f);
        }
    }

    /**
     * 设置开屏页面的静态数据
     */
    public void setCSJSplashInfo(CSJSplashAd splashAd, View showView, View decorView) {
        // The ad may be garbage-collected under memory pressure, after which getCSJSplashAd
        // returns null and the size falls back to the screen-based default.
        this.mCSJSplashAdRef = new SoftReference<>(splashAd);
        this.mSplashShowView = showView;
        // getLocationOnScreen only gives meaningful coordinates once the view is laid out, so this
        // must be called after layout.
        showView.getLocationOnScreen(mOriginSplashPos);//获取在整个屏幕内的绝对坐标
        // The stored decor size is the fallback when the target container still reports zero width
        // or height, as a container in a newly started activity can.
        mDecorViewWidth = decorView.getWidth();
        mDecorViewHeight = decorView.getHeight();
        // Must run after mCSJSplashAdRef is assigned above, because the size calculation reads the
        // ad from it.
        initCSJSplashClickEyeViewData(ProjectApplication.getAppContext());
    }

    /**
     * 清理静态数据
     */
    public void clearCSJSplashStaticData() {
        // The computed sizes and decor dimensions are kept. Only the references are dropped, so
        // startSplashClickEyeAnimationInTwoActivity returns null afterwards.
        mCSJSplashAdRef = null;
        mSplashShowView = null;
    }

    /**
     * 获得广告，使用后请释放广告
     */
    public CSJSplashAd getCSJSplashAd() {
        if (mCSJSplashAdRef != null) {
            return mCSJSplashAdRef.get();
        }
        return null;
    }

    /**
     * 动画回调
     */
    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    /**
     * 跨之间布局动画
     *
     * @param decorViewGroup 新activity的view group
     */
    public ViewGroup startSplashClickEyeAnimationInTwoActivity(ViewGroup decorViewGroup, AnimationCallBack callBack) {
        // Returns null without animating when there is no container or no stored splash view.
        if (decorViewGroup == null) {
            return null;
        }
        if (mSplashShowView == null) {
            return null;
        }
        return startSplashClickEyeAnimation(mSplashShowView, decorViewGroup, callBack);
    }

    /**
     * 进行动画
     *
     * @param splashScreenView         开屏页面广告展示view
     * @param splashViewContainer 开屏页面容器
     */
    public ViewGroup startSplashClickEyeAnimation(View splashScreenView, final ViewGroup splashViewContainer, final AnimationCallBack callBack) {
        if (splashScreenView == null || splashViewContainer == null) {
            return null;
        }
        final View splash = splashScreenView;
        int[] splashScreenPos = new int[2];
        splashScreenView.getLocationOnScreen(splashScreenPos);//获得在整个屏幕内的绝对坐标
        final int[] finalSplashScreenPos = splashScreenPos;
        Context context = splashViewContainer.getContext();//获得容器的上下文
        final int splashScreenViewWidth = splash.getWidth();
        final int splashScreenViewHeight = splash.getHeight();
        int splashViewContainerWidth = splashViewContainer.getWidth();
        int splashViewContainerHeight = splashViewContainer.getHeight();
        // A container measured as 0×0 uses the size recorded by setCSJSplashInfo. For example, 0
        // falls back to 1080.
        final int decorViewWidth = splashViewContainerWidth == 0 ? mDecorViewWidth : splashViewContainerWidth;
        final int decorViewHeight = splashViewContainerHeight == 0 ? mDecorViewHeight : splashViewContainerHeight;
        // Ratio of target size to current size. A 1080×1920 view shrinking to 324×576 scales by
        // 0.3 on both axes.
        float endWidthScale = (float) mClickEyeViewWidth / splashScreenViewWidth;
        float endHeightScale = (float) mClickEyeViewHeight / splashScreenViewHeight;

        // With pivot (0,0), x and y mark the top-left corner of the shrunken view. On the right at
        // 3× density (48 px margin), x = 1080 − 48 − 324 = 708, and y = 1920 − 300 − 576 = 1044.
        final float animationDistX = mClickEyeViewPos == LEFT ? mClickEyeViewMargin : decorViewWidth - mClickEyeViewMargin - mClickEyeViewWidth;
        final float animationDistY = decorViewHeight - mClickEyeViewMarginBottom - mClickEyeViewHeight;

        /**先把splashScreenView从原父布局中删除*/
        UIUtils.removeFromParent(splashScreenView);

        /**添加到splashViewContainer中*/
        splashViewContainer.addView(splash, new FrameLayout.LayoutParams(splashScreenViewWidth, splashScreenViewHeight));

        // This wrapper is returned right away but is still empty. The splash view is moved into it
        // only in onAnimationEnd.
        final FrameLayout splashViewLayout = new FrameLayout(context);

        /**
         * 属性动画移动的是splashScreenView
         * */
        splashScreenView.setPivotX(0f);
        // Pivoting at the top-left makes scaling shrink the view toward that corner, so the x and
        // y targets line up with the computed corner.
        splashScreenView.setPivotY(0f);

        // With tension 0 the OvershootInterpolator does not overshoot, so the move simply
        // decelerates into place over mClickEyeViewAnimationTime.
        splash.animate()
                .scaleX(endWidthScale)
                .scaleY(endHeightScale)
                .x(animationDistX)
                .y(animationDistY)
                .setInterpolator(new OvershootInterpolator(0.f))
                .setDuration(mClickEyeViewAnimationTime)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callBack != null) {
                            callBack.animationStart(mClickEyeViewAnimationTime);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Undoes the scale and offset, because the view now fills a wrapper that
                        // already has the small size and the position.
                        UIUtils.removeFromParent(splash);
                        splash.setScaleX(1f);
                        splash.setScaleY(1f);
                        splash.setX(0f);
                        splash.setY(0f);

                        int[] splashViewContainerPos = new int[2];
                        splashViewContainer.getLocationOnScreen(splashViewContainerPos);
                        // Places the wrapper from the animated target, adjusted by the container's
                        // and the original view's screen positions. With the container at screen y
                        // 0 and the splash at y 72, the Y translation is 1044 − 0 + 72 = 1116.
                        float newTranslationX = animationDistX -
                                splashViewContainerPos[0] + finalSplashScreenPos[0];
                        float newTranslationY = animationDistY -
                                splashViewContainerPos[1] + finalSplashScreenPos[1];

                        // -1, -1 are MATCH_PARENT, so the view fills the mClickEyeViewWidth ×
                        // mClickEyeViewHeight wrapper.
                        splashViewLayout.addView(splash, -1, -1);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mClickEyeViewWidth, mClickEyeViewHeight);
                        splashViewContainer.addView(splashViewLayout, layoutParams);

                        splashViewLayout.setTranslationX(newTranslationX);
                        splashViewLayout.setTranslationY(newTranslationY);

                        // Called only after the wrapper is attached and positioned, so the
                        // callback sees the final layout.
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

        return splashViewLayout;
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean supportSplashClickEye) {
        mIsSupportSplashClickEye = supportSplashClickEye;
    }
}
