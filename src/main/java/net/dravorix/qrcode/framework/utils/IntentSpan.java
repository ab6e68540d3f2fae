package net.dravorix.qrcode.framework.utils;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable text span that hands the click to a listener (needs LinkMovementMethod on the view).
 */
public class IntentSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public IntentSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }
}
