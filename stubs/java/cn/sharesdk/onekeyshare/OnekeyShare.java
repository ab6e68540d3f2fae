/* Stand-in for MobSDK/ShareSDK (not served by any registry): only the members this app calls; no share platform exists, so a share reports onError. */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private PlatformActionListener callback;

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (callback != null) {
            callback.onError(null, 0, new UnsupportedOperationException("no share platform in this build"));
        }
    }
}
