/*
 * Receives JPush callbacks. Its one override, for an opened notification, only defers to
 * JPushMessageReceiver, so it keeps the base behavior.
 */
package net.dravorix.qrcode.receiver;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JpushReceiver extends JPushMessageReceiver {
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
    }
}
