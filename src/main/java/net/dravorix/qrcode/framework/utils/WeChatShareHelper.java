/*
 * Registers the app with the WeChat SDK on construction. shareWebpage then checks that WeChat is
 * installed and builds a web-page message with a title, a description and an optional 120×120
 * thumbnail. It sends that message to the chosen scene, and the helper keeps the context for
 * toasts and resources.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page through the WeChat Open SDK.
 */
public class WeChatShareHelper {
    private final Context context;
    private final IWXAPI api;

    public WeChatShareHelper(Context context, String appId) {
        this.context = context;
        // The third argument, true, asks the SDK to check the app's signature.
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /**
     * scene: 0 chat, 1 moments, 2 favourites (SendMessageToWX.Req.WXSceneSession/Timeline/Favorite).
     */
    public void shareWebpage(String title, String description, String url, int thumbDrawableRes, int scene) {
        // Without WeChat, a toast saying WeChat is not installed is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), thumbDrawableRes);
        if (thumb != null) {
            // The thumbnail is scaled to 120×120 without keeping the aspect ratio, and a resource
            // that does not decode leaves the message without one.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamped transaction string lets a later response be matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
