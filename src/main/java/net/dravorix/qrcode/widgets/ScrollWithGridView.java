/*
 * GridView that asks for enough height to show every row instead of scrolling itself, so it can
 * sit inside a scrolling parent.
 */
package net.dravorix.qrcode.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollWithGridView extends GridView {
    public ScrollWithGridView(Context context) {
        super(context);
    }

    public ScrollWithGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWithGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A MeasureSpec keeps its mode in the top two bits, so shifting MAX_VALUE right by two gives
     * the largest size that fits; with AT_MOST the grid measures to its full row height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //不限制HeightMeasureSpec测量模式
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
