/* Stand-in for XPopup (not served by any registry): only the members this app calls; show() really opens a Dialog holding the popup layout and runs onCreate(). */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
