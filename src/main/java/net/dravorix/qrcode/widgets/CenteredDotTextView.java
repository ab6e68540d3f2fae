/*
 * TextView that draws its own text one character at a time. It does not call the normal text
 * rendering. When it meets a '.', it moves the baseline so that the dot sits at the vertical
 * centre of the view. Every character after that dot keeps the new baseline.
 */
package net.dravorix.qrcode.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Desc: 解析小数点输入框
 */
public class CenteredDotTextView extends AppCompatTextView {

    public CenteredDotTextView(Context context) {
        super(context);
    }

    public CenteredDotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredDotTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * super.onDraw is not called, so only this loop renders text. Drawing starts at x = 0 with no
     * padding or gravity applied.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 获取传过来的包含小数点的字符串
        String text = getText().toString();
        // 绘制文字的画笔
        TextPaint textPaint = getPaint();
        // 设置字符颜色
        textPaint.setColor(getCurrentTextColor());
        // 设置字符大小
        textPaint.setTextSize(getTextSize());

        // 文字基线，遇到小数点后改为居中位置并沿用到后续字符
        float newBaseline = getBaseline();
        // 当前字符的绘制横坐标
        float x = 0;
        // 遍历字符
        for (int i = 0; i < text.length(); i++) {
            // Once a '.' is found, newBaseline is recomputed and kept for all later characters.
            // For example, ascent -30 and descent 8 give a textCenter of -11, and a view height of
            // 100 gives a viewCenter of 50, so the new baseline is 61.
            char c = text.charAt(i);

            // 如果当前是 小数点，则按视图垂直中心计算基线
            if (c == '.') {
                // 文字对象顶部与基线的距离
                float top = textPaint.ascent();
                // 文字对象底部与基线的距离
                float bottom = textPaint.descent();
                // 文字对象的中心点与基线的距离(文字在垂直方向的中心)
                float textCenter = (top + bottom) / 2;
                // 视图的中心点
                float viewCenter = getHeight() / 2f;
                // 文字对象新的基线位置=上级控件中心点-文字在垂直方向的中心
                newBaseline = viewCenter - textCenter;
            }

            // 画字符，newBaseline即为文字基线
            canvas.drawText(String.valueOf(c), x, newBaseline, textPaint);
            // 更新每个小文字对象的位置
            x += textPaint.measureText(String.valueOf(c));
        }
    }
}
