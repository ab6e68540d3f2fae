/*
 * Application entry point whose onCreate publishes itself through static fields, accepts the AMap
 * privacy terms, starts helper managers and the Mob SDK, asks for one location fix, and then sets
 * up Retrofit. Location setup runs before MemberInfoCacheManager and NetFactory, and any exception
 * from it is rethrown, so the later steps never run when it fails. A lifecycle callback counts
 * started activities so isAppInForeground can report whether any activity is visible. getInstance
 * and getAppContext only work once onCreate has run.
 */
package net.dravorix.qrcode.framework.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.mob.MobSDK;

import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.utils.LocationPrefsUtils;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.ScreenUtils;

public class ProjectApplication extends MultiDexApplication {

    /**
     * Set in onCreate; it stays null until the application has been created.
     */
    public static Context mContext;
    private static ProjectApplication instance;
    private boolean isAppInForeground = false;
    /**
     * Started-minus-stopped activity count; only the onActivityStarted and onActivityStopped
     * callbacks change it.
     */
    private int activityCount = 0;

    private AMapLocationClient mLocationClient;

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = this;
        instance = this;

        // 高德地图隐私协议合规更新
        MapsInitializer.updatePrivacyShow(this, true, true);
        // Both privacy calls run before initLocation, which is where the AMap location client is
        // constructed.
        MapsInitializer.updatePrivacyAgree(this, true);

        // 初始化
        RoleManager.init(this);
        ScreenUtils.init(this);
        MobSDK.init(this);
        // initLocation declares a checked Exception; wrapping it stops app startup here instead of
        // carrying on without a location client.
        try {
            initLocation();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        MemberInfoCacheManager.init(this);
        NetFactory.initRetrofit();
        // In the foreground while one of its activities is started (chat notifications are for the background).
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // When a screen opens another, the new activity starts before the old one stops,
                // so the count goes 1 → 2 → 1 and never reaches 0; it drops to 0, and the flag to
                // false, only when the last visible activity stops.
                isAppInForeground = ++activityCount > 0;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                isAppInForeground = --activityCount > 0;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static ProjectApplication getInstance() {
        return instance;
    }


    public static Context getAppContext() {
        // Throws a NullPointerException if called before onCreate has assigned instance.
        return instance.getApplicationContext();
    }

    /**
     * Requests one high-accuracy fix and keeps the client in a field so the listener can stop it
     * after the fix arrives.
     */
    private void initLocation() throws Exception {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();

        // 设置定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置只在启动时执行一次定位，不进行持续定位
        option.setOnceLocation(true);

        mLocationClient.setLocationOption(option);

        // 设置定位监听器，在定位完成后保存经纬度并停止定位
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null callback neither saves a position nor stops the client.
                if (location != null) {
                    // Coordinates are saved only on error code 0, but the client is stopped for
                    // any non-null result, so a failed fix is not retried.
                    if (location.getErrorCode() == 0) {
                        // 获取经纬度
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        // 保存经纬度
                        LocationPrefsUtils.saveLocation(getAppContext(), latitude, longitude);

                    }
                    // 定位完成后停止定位
                    mLocationClient.stopLocation();
                }
            }
        });

        // 启动定位
        mLocationClient.startLocation();
    }


    //判断App是否运行在前台
    public boolean isAppInForeground() {
        // Reflects the count kept by the lifecycle callback registered in onCreate.
        return isAppInForeground;
    }

}
