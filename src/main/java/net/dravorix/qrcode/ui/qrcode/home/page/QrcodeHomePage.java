/*
 * Hosts a two-tab bottom navigation and swaps the matching fragment into a shared container.
 * initView caches the tab icons and labels, then selects the home tab. Later taps reach onClick,
 * which ignores the tab already shown. updateTabSelection first resets both tabs to their
 * unselected look, then highlights the chosen tab and replaces the container's fragment.
 * currentFragmentId is the shared state that links these steps.
 */
package net.dravorix.qrcode.ui.qrcode.home.page;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.QrcodeHomePageBinding;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.qrcode.home.fragment.QrcodeHomeFragment;
import net.dravorix.qrcode.ui.qrcode.home.fragment.QrcodeMeFragment;

/**
 * The activity is its own click listener, so both tab layouts route to one onClick and are told
 * apart by view id.
 */
public class QrcodeHomePage extends BaseMVVMActivity<QrcodeHomeVM, QrcodeHomePageBinding> implements View.OnClickListener {

    // 定义日志标签，用于在日志系统中标识这个类的输出
    private static final String TAG = "QrcodeHomePage";

    // FragmentManager 用于管理和操作页面中的所有Fragment
    private FragmentManager fragmentManager;

    // ========== UI控件引用 ==========
    // 底部导航栏的两个图标和文字
    // 定义 底部导航-首页 图标view引用
    private ImageView ivHome;
    // 定义 底部导航-我的 图标view引用
    private ImageView ivMe;
    // 定义 底部导航-首页 文字view引用
    private TextView tvHome;
    // 定义 底部导航-我的 文字view引用
    private TextView tvMe;

    // 记录当前选中的Fragment的 控件资源ID（默认为首页）
    private int currentFragmentId = R.id.homeLayout;

    // 页面根布局
    private View activityRootView;
    // 底部导航栏布局
    private LinearLayout bottomNavigationView;
    private boolean isKeyboardVisible = false;


    /**
     * 初始化 View
     * 这里是 MVVM 中的 V，初始化页面元素
     */
    @Override
    protected void initView() {
        // 初始化点击事件，同个类实现接口，传this代表当前类对象。然后去重写onClick方法。
        mViewBinding.homeLayout.setOnClickListener(this);
        // Only these two layouts are registered, so onClick and updateTabSelection only expect
        // R.id.homeLayout or R.id.meLayout.
        mViewBinding.meLayout.setOnClickListener(this);

        // 赋值上面的控件变量
        ivHome = mViewBinding.ivHome;
        ivMe = mViewBinding.ivMe;
        tvHome = mViewBinding.tvHome;
        tvMe = mViewBinding.tvMe;

        // fragmentManager and the four tab views must be assigned before the first
        // updateTabSelection call below. That call resets the tab views and commits a transaction
        // through the manager.
        fragmentManager = getSupportFragmentManager();

        //注册首页界面
        updateTabSelection(R.id.homeLayout);

        // 初始化底部导航栏布局
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // 获取页面根布局
        activityRootView = findViewById(R.id.ll_main_content);
    }

    /**
     * 初始化数据
     * 这里是 MVVM 中的 VM，使用 mViewModel 对象
     */
    @Override
    protected void initData() {
    }

    /**
     * Desc:点击事件监听
     * 视图点击回调
     */
    @Override
    public void onClick(View view) {
        // 此处这个id就是当前父控件的两个子LinearLayout，ID为homeLayout或meLayout
        int clickedId = view.getId();
        // The logged value is the numeric resource id, not a readable name.
        Log.d(TAG, "点击事件: " + clickedId);

        // This check stops a second tap on the visible tab from rebuilding its fragment. The first
        // home selection in initView calls updateTabSelection directly, so it does not pass
        // through here.
        if (clickedId == currentFragmentId) {
            return; // 当前页面，不操作
        }
        // Any other id, including an unexpected one, goes on to updateTabSelection, which decides
        // how to handle it.
        updateTabSelection(clickedId);
    }

    /**
     * 更新底部导航栏选中状态（核心方法）
     * @param currentFragmentId 选中页面的控件ID（R.id.homeLayout 或 R.id.meLayout）
     */
    private void updateTabSelection(int currentFragmentId) {
        Log.d(TAG, "更新选中项: " + currentFragmentId);
        // 先重置所有导航项外观（图标和文字）
        resetAllTabs();
        // The parameter shadows the field, so this. is needed. Storing the id here is what lets
        // onClick's same-tab check work on the next tap.
        this.currentFragmentId = currentFragmentId;
        // 声明Fragment变量
        Fragment newFragment;

        // 逻辑判断当前控件ID是为：1.首页 2.我的
        if (currentFragmentId == R.id.homeLayout) {
            // 创建首页Fragment实例
            newFragment = new QrcodeHomeFragment();
            // 设置首页图标为被选中状态
            ivHome.setImageResource(R.mipmap.ic_menu_home_select);
            // 设置首页字体为被选中状态
            tvHome.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (currentFragmentId == R.id.meLayout) {
            // 创建我的Fragment实例
            newFragment = new QrcodeMeFragment();
            // 设置我的图标为被选中状态
            ivMe.setImageResource(R.mipmap.ic_menu_me_select);
            // 设置我的字体为被选中状态
            tvMe.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            // 预警，未知的控件ID
            Log.w(TAG, "未知ID: " + currentFragmentId);
            // Returning here skips the fragment transaction, so the container keeps whatever
            // fragment it already had.
            return;
        }

        // 执行Fragment替换
        fragmentManager.beginTransaction().replace(R.id.fragmentContainer, newFragment).commit();
        // replace removes the previous fragment, so every tab switch builds a fresh
        // QrcodeHomeFragment or QrcodeMeFragment from scratch. commit() is asynchronous, so the
        // new fragment may not be attached yet when this line logs.
        Log.d(TAG, "Fragment替换完成: " + newFragment.getClass().getSimpleName());
    }

    /**
     * 切换底部导航时：1.首页 2.我的的文字颜色，图标状态，都需要重置
     */
    private void resetAllTabs() {
        // 图标恢复
        ivHome.setImageResource(R.mipmap.ic_menu_home_unselect);
        // Both tabs are always reset, so the caller only has to highlight the one selected tab
        // afterwards.
        ivMe.setImageResource(R.mipmap.ic_menu_me_unselect);
        // 字体恢复
        tvHome.setTextColor(getResources().getColor(R.color.qrcode_acadbf));
        // The same unselected colour is used for both labels, and updateTabSelection then
        // overrides one of them with colorPrimary.
        tvMe.setTextColor(getResources().getColor(R.color.qrcode_acadbf));
    }

    /**
     * 初始化事件
     * 事件/列表回调
     */
    @Override
    protected void initEvent() {

    }

    /**
     * 是否需要沉浸式状态栏
     *
     * @return 是否需要沉浸
     */
    @Override
    protected boolean isFitsSystemWindows() {
        // Returning true tells the base activity to use the immersive status bar for this page.
        return true;
    }

    /**
     * 是否需要更改沉浸状态栏文字颜色
     *
     * @return 状态栏文字颜色.
     */
    @Override
    protected boolean isStatusTextColor() {
        // Returning true asks the base activity to change the status bar text colour.
        return true;
    }
}
