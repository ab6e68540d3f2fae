/* Stand-in for XPopup (not served by any registry): only the members this app calls; show() really opens a Dialog holding the popup layout and runs onCreate(). */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private int navigationBarColor;
    private int maxWidth;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Called by XPopup.Builder.asCustom. */
    public void setOptions(boolean backDismiss, boolean touchDismiss, int navBarColor, int maxWidthPx) {
        dismissOnBackPressed = backDismiss;
        dismissOnTouchOutside = touchDismiss;
        navigationBarColor = navBarColor;
        maxWidth = maxWidthPx;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** First call: inflates getImplLayoutId() into this view, shows it in a Dialog, then runs onCreate(). */
    public BasePopupView show() {
        if (dialog != null) {
            dialog.show();
            return this;
        }
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        dialog = new Dialog(getContext()) {
            @Override
            public void onBackPressed() {
                if (dismissOnBackPressed) {
                    super.onBackPressed();
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (navigationBarColor != 0) {
            window.setNavigationBarColor(navigationBarColor);
        }
        dialog.show();
        onCreate();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
