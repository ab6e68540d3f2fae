/*
 * Each method passes its work to another app or a system service, through an intent or the
 * clipboard.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * SMS, dialler and clipboard for a mobile number shown in chat.
 */
public class SysUtils {

    public static void sendSMS(Context context, String phone, String body) {
        // The smsto: scheme targets messaging apps, and sms_body pre-fills the text. startActivity
        // throws ActivityNotFoundException when no app handles the intent.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
    }

    public static void dialPhoneNumber(Context context, String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in, so it places no call and
        // needs no call permission.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the label "text" and replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
