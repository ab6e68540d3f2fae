/*
 * A base click listener that forwards each onClick to the subclass's click method.
 */
package net.dravorix.qrcode.framework.utils;

import android.view.View;

public abstract class OnClickListenerImpl implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        click(v);
    }

    public abstract void click(View v);
}
