/*
 * TextView that ignores its normal text and draws the string given to setKeywords character by
 * character. Each character that matches any keyword character, ignoring case, is drawn in
 * highlightColor, and all others are drawn in black. Lines are split on '\n' and stacked one line
 * height apart, starting from the view's baseline.
 */
package net.dravorix.qrcode.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The view's own text and text colour are never drawn, because onDraw paints textWords with fixed
 * colours.
 */
public class GCHighlightedTextView extends AppCompatTextView {
    // 日志标签，用于开发者调试
    private static final String TAG = "GCHighlightedTextView";
    // 高亮颜色，默认为蓝色
    private int highlightColor = Color.BLUE;
    // 关键字列表，存储所有需要高亮显示的字符
    private List<String> keywords = new ArrayList<>();
    // 完整的文本内容
    private String textWords = "";

    // 当需要代码构造控件时，执行该方法
    public GCHighlightedTextView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so its setup runs for
        // every creation path.
        this(context, null);
    }

    // 供布局xml文件使用的构造方法
    public GCHighlightedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 带默认样式的构造方法
    public GCHighlightedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[0]);
        a.recycle();
    }
    /** 设置关键字和文本内容
     * @param keyword 关键字字符串，包含所有需要高亮的字符
     * @param textWords 完整的文本内容
     */
    public void setKeywords(String keyword, String textWords) {
        // 存储完整文本内容
        this.textWords = textWords;
        // 清空之前的关键字列表（避免重复添加）
        keywords.clear();
        // 将每个字符作为单独的关键字添加到列表中
        for (char c : keyword.toCharArray()) {
            // Each keyword is a single character, so "ab" highlights every 'a' and 'b', not the
            // pair "ab". Duplicate characters are also added.
            keywords.add(String.valueOf(c)); // 将char转换为String
        }
        // 触发View重绘，更新显示内容
        invalidate();
    }

    /**
     * With keywords "ab" and textWords "Cab\nx", the first line draws C in black and a and b in
     * blue. Then "x" is drawn in black one getLineHeight() lower.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 获取当前视图的画笔对象，用于绘制文本和设置颜色
        Paint paint = getPaint();

        // 将文本内容按换行符分割成多行
        String[] lines = textWords.split("\n");
        // 当前行的基线Y坐标
        float y = getBaseline();

        // 遍历每一行文本进行绘制
        for (String line : lines) {
            // 将当前行文本拆分成单个字符数组
            String[] items = line.split("");
            // 记录当前绘制位置的X坐标
            float x = 0;

            // 逐个绘制当前行的每个字符
            for (String text : items) {
                // 标记当前字符是否需要高亮显示
                boolean isMatch = false;

                // 遍历所有关键字，检查当前字符是否匹配
                for (String keyword : keywords) {
                    // 忽略大小写检查字符是否包含在关键字中
                    if (text.toLowerCase().contains(keyword.toLowerCase())) {
                        // Both strings hold one character here, so this check works as a
                        // case-insensitive character equality.
                        isMatch = true;
                        // 找到匹配立即停止搜索，提高效率
                        break;
                    }
                }

                // 根据匹配结果设置字符颜色
                if (isMatch) {
                    // highlightColor is set only by its initialiser, so matches are always drawn
                    // in blue.
                    paint.setColor(highlightColor); // 使用高亮颜色
                } else {
                    // The colour is set on the view's shared paint for every character, so the
                    // last colour used stays on that paint after drawing.
                    paint.setColor(Color.BLACK); // 使用默认黑色
                }

                // 在画布上绘制当前字符，使用基线作为Y坐标起点
                canvas.drawText(text, x, y, paint);

                // 更新X坐标位置，为下一个字符预留空间
                // 使用paint的measureText方法获取当前字符的实际宽度
                x += paint.measureText(text);
            }
            // 下一行的基线下移一个行高
            y += getLineHeight();
        }
    }
}
