/*
 * RecyclerView decoration that paints a drawable as a horizontal line under each visible child
 * except the last. It draws over the items after they are drawn and sets no item offsets.
 */
package net.dravorix.qrcode.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class DividerItemDarkDecoration extends RecyclerView.ItemDecoration {

    /**
     * The drawable is loaded once and reused, with its bounds reset for every child.
     */
    private Drawable mDivider;

    public DividerItemDarkDecoration(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.list_divider_dark_1dp);
    }

    /**
     * onDrawOver runs after the children are drawn, so the line appears on top of any item content
     * in that band.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        // Here left and right follow the list's horizontal padding, so the line spans the content
        // width and not the full view width.
        final int right = parent.getWidth() - parent.getPaddingRight();

        // getChildCount counts only attached views, so the skipped "last" child is the last one on
        // screen, not the last adapter item. With zero or one child, nothing is drawn.
        final int childCount = parent.getChildCount();
        // 遍历recyclerView子项，减1是因为最后一个子项不画分割线
        for (int i = 0; i < childCount - 1; i++) {
            // 获得recyclerView中的子项
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child bottom of 200, a bottomMargin of 4 and an intrinsic height of 2
            // give bounds from 204 to 206.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
