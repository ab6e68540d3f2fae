/*
 * A Dialog subclass that only forwards its context, cancelable flag and cancel listener to Dialog.
 * It adds no layout or behaviour, and its constructor is protected.
 */
package net.dravorix.qrcode.ui.chat.company;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class SendJobLocationDialog extends Dialog {
    protected SendJobLocationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
