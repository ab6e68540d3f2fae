/* Stand-in for XPopup (not served by any registry): only the members this app calls; show() really opens a Dialog holding the popup layout and runs onCreate(). */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private int navigationBarColor;
        private int maxWidth;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder navigationBarColor(int color) {
            navigationBarColor = color;
            return this;
        }

        public Builder maxWidth(int width) {
            maxWidth = width;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setOptions(dismissOnBackPressed, dismissOnTouchOutside, navigationBarColor, maxWidth);
            return popup;
        }
    }
}
