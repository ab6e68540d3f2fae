/*
 * Compound input control that inflates an edit field with "clear" and "confirm" buttons inside a
 * bordered layout. A text watcher runs after every edit. It shows both buttons and the focused
 * border only when the trimmed text is non-empty. Clear empties the field, which sends it back
 * through the watcher. Confirm passes the trimmed text to the registered listener, or shows a
 * toast when that text is empty.
 */
package net.dravorix.qrcode.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.dravorix.qrcode.R;

public class GClearEditText extends LinearLayout {
    private EditText editText;
    private TextView clearText, confirmText;
    private LinearLayout outerBorderLayout;
    /**
     * This is optional. Without a listener, confirm on non-empty text does nothing.
     */
    private OnConfirmListener onConfirmListener;

    /**
     * onConfirm is given trimmed text that is never empty.
     */
    public interface OnConfirmListener {
        void onConfirm(String inputText);
    }

    public GClearEditText(Context context) {
        super(context);
        // Every constructor calls initView, so child lookup and listeners are set up however the
        // view is created.
        initView(context, null);
    }

    public GClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this layout. That is what
        // makes the findViewById calls below work.
        LayoutInflater.from(context).inflate(R.layout.layout_gclear_edit_text, this, true);
        editText = findViewById(R.id.edit_text);
        clearText = findViewById(R.id.clear_text);
        confirmText = findViewById(R.id.confirm_text);
        outerBorderLayout = findViewById(R.id.outer_border_layout); // 获取最外层布局

        // 获取传入的自定义提示文字
        if (attrs != null) {
            // The editHint attribute is optional, and when it is missing the layout's own hint
            // stays.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomInputControl);
            String hint = typedArray.getString(R.styleable.CustomInputControl_editHint);
            if (hint != null) {
                editText.setHint(hint);
            }
            typedArray.recycle();
        }

        // 监听输入内容变化，控制按钮显示和边框颜色
        editText.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged does any work, and it runs after every edit, including
            // setText("") from the clear button.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonVisibility();
                updateBorderColor();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 清除文字
        clearText.setOnClickListener(v -> editText.setText(""));

        // 确认操作
        confirmText.setOnClickListener(v -> {
            // Trimming here makes whitespace-only input count as empty, which matches the rule
            // updateButtonVisibility uses.
            String inputText = editText.getText().toString().trim();
            if (inputText.isEmpty()) {
                Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
            } else {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(inputText);
                }
            }
        });

        // 初始化按钮显示和边框状态
        updateButtonVisibility();
        // These calls are needed because the watcher fires only on later changes, and without them
        // the starting state would follow the layout XML instead.
        updateBorderColor();
    }

    // 更新按钮可见性
    private void updateButtonVisibility() {
        // For example, "  " trims to empty and hides both buttons, while " a " shows them.
        boolean isEmpty = editText.getText().toString().trim().isEmpty();
        clearText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        confirmText.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    // 更新外层边框颜色
    private void updateBorderColor() {
        // The border follows the same trimmed-emptiness test as the buttons, so both always change
        // together.
        if (!editText.getText().toString().trim().isEmpty()) {
            // 输入框非空时，设置深色边框
            outerBorderLayout.setBackgroundResource(R.drawable.gclear_edit_text_border_focused);
        } else {
            // 输入框为空时，设置浅色边框
            outerBorderLayout.setBackgroundResource(R.drawable.gclear_edit_text_border_normal);
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    /**
     * This returns the same trimmed text that confirm would pass, and it can be empty.
     */
    public String getInputText() {
        return editText.getText().toString().trim();
    }
}
