/*
 * NumberPicker that labels each value with a unit suffix. The unit comes from the numberUnit
 * attribute, or falls back to "年". When the view is attached, it installs a formatter and builds a
 * displayed-values array covering minValue to maxValue with the unit appended.
 */
package net.dravorix.qrcode.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import net.dravorix.qrcode.R;

public class GNumberPicker extends NumberPicker {

    /**
     * The unit is never null after a constructor runs, because init sets it on both branches.
     */
    private String numberUnit; // 单位

    public GNumberPicker(Context context) {
        super(context);
        init(null);
    }

    public GNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The null-attrs branch covers code-built pickers, which always start with the default unit.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GNumberPicker);
            numberUnit = a.getString(R.styleable.GNumberPicker_numberUnit);
            if (numberUnit == null) {
                numberUnit = "年";  // 默认单位为年
            }
            a.recycle();
        } else {
            numberUnit = "年";  // 默认单位为年
        }
    }

    /**
     * Labels are built only here, so minValue, maxValue and the unit must be set before the picker
     * is attached to appear correctly.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 设置自定义的格式化方法
        setFormatter(value -> {
            // 返回带单位的数字
            return value + numberUnit;
        });

        int minValue = getMinValue();
        int maxValue = getMaxValue();
        // A reversed range would give a negative array size, so it is rejected first.
        if (minValue > maxValue) {
            throw new IllegalArgumentException("minValue cannot be greater than maxValue");
        }
        // For example, min 1, max 3 and unit 年 give an array of length 3 holding "1年", "2年" and
        // "3年".
        String[] displayedValues = new String[maxValue - minValue + 1];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = (minValue + i) + numberUnit;
        }
        setDisplayedValues(displayedValues);
    }

    // Getter and Setter for numberUnit
    public String getNumberUnit() {
        return numberUnit;
    }

    /**
     * This changes the field only. The displayed-values array is rebuilt the next time the view is
     * attached, while the formatter reads the new unit at once.
     */
    public void setNumberUnit(String numberUnit) {
        this.numberUnit = numberUnit;
    }
}
