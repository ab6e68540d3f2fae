/*
 * Base activity that lays the window out behind a transparent status bar, offers explicit-intent
 * and soft-keyboard helpers, and leaves initView and initEvent to subclasses. Each pause writes
 * the current time into the shared static Const.PAUSE_TIME. Each resume of any subclass compares
 * that time with Const.BACK_TIME to decide whether to open FlashActivity, so the timer spans
 * switches between screens.
 */
package net.dravorix.qrcode.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.utils.Const;
import net.dravorix.qrcode.framework.utils.StatusBarTool;
import net.dravorix.qrcode.ui.portal.FlashActivity;

/*
 *************************************************************
 * 文件名: 	BaseActivity.java
 * description:	所有activity的基类
 *************************************************************
 */

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are applied before subclasses, which call super.onCreate first, go on to
        // set their content view.
        initWindow();

        mContext = this;

        // Runs only when a subclass overrides isStatusTextColor to return true; the default leaves
        // the status bar text as the theme sets it.
        if (isStatusTextColor()){
            StatusBarTool.changeStatusTextColor(getWindow(),true);
        }

    }

    private void initWindow() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // reported insets steady when bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏颜色
     */
    protected boolean isStatusTextColor() {
        return false;
    }

    /**
     * 页面初始化
     */
    protected abstract void initView();

    /**
     * 事件初始化操作
     */
    protected abstract void initEvent();

    protected void startActivity(Class target) {
        startActivity(new Intent(this, target));
    }

    protected void startActivity(Class target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivityForResult(Class target, int requestCode) {
        startActivityForResult(new Intent(this, target), requestCode);
    }

    protected void startActivityForResult(Class target, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The translucent flag is added here and cleared again below. The end state is a transparent
     * status bar with content laid out beneath it, and a navigation bar coloured from
     * R.color.white.
     */
    public void setImmersiveMode() {
        Window window = getWindow();

        //设置全屏旗标:沉浸式关键所在
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除透明状态栏
        window.setStatusBarColor(Color.TRANSPARENT);//设置透明
        window.setNavigationBarColor(getResources().getColor(R.color.white));
    }

    public void showInput(EditText editText) {
        // Focus comes first because the input method attaches to the focused view.
        editText.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles rather than hides, so no view or window token is needed; HIDE_NOT_ALWAYS keeps a
        // keyboard that was shown with SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stored in a static field so the next resume, possibly of a different activity, can
        // measure how long the app was away.
        Const.PAUSE_TIME = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // For example, if BACK_TIME were 30000 and the pause was stored 45000 ms ago,
        // FlashActivity opens with toFlash true on top of this activity, which is not finished.
        // The > 0 check skips the case where no positive pause time is stored.
        if (Const.PAUSE_TIME > 0 && (System.currentTimeMillis() - Const.PAUSE_TIME) > Const.BACK_TIME) {
            Intent intent = new Intent(this, FlashActivity.class);
            intent.putExtra("toFlash", true);
            startActivity(intent);
        }
    }

}
