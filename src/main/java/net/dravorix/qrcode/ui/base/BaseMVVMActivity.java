/*
 * Generic activity that reads its own type arguments to build the view binding and the ViewModel,
 * then runs the init hooks in a fixed order: initView, initEvent, initData and initObserve.
 * Failure messages the ViewModel posts to failString become short toasts. Its subscriptions are
 * cleared when the activity is destroyed for good.
 */
package net.dravorix.qrcode.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import net.dravorix.qrcode.framework.utils.StatusBarTool;
import net.dravorix.qrcode.framework.utils.ToastUtil;

public abstract class BaseMVVMActivity<VM extends BaseViewModel, VDB extends ViewBinding> extends BaseActivity {

    @SuppressLint("StaticFieldLeak")
    protected VDB mViewBinding;
    protected VM mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding comes before the ViewModel and the hooks, so the content view and
        // mViewBinding are set when they run.
        viewBindingInit();

        //获取真正的VM类型
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        // The concrete class must extend this one directly with real type arguments, index 0 for
        // the ViewModel and index 1 for the binding; otherwise the ParameterizedType cast or
        // lookup fails. ViewModelProvider returns the same instance across configuration changes.
        mViewModel = new ViewModelProvider(this).get(vmClass);

        if (isFitsSystemWindows()) {
            StatusBarTool.setRootViewFitsSystemWindows(this, true);
        }

        initView();
        initEvent();
        initData();
        initObserve();
    }

    protected boolean isFitsSystemWindows() {
        return false;
    }

    @SuppressLint("PrivateApi")
    private void viewBindingInit() {
        Class<VDB> vdbClass = (Class<VDB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            //获取ViewBinding的映射
            Method method = vdbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            //执行方法获取ViewBinding的实例
            mViewBinding = (VDB) method.invoke(null, getLayoutInflater());
            // If the lookup or invocation throws, the trace is printed and mViewBinding stays null
            // with no content view set.
            setContentView(mViewBinding.getRoot());

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private void initObserve() {
        mViewModel.failString.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                // A null or empty message falls back to a generic error text.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showShort(mContext, "接口请求出错");
                } else {
                    ToastUtil.showShort(mContext, msg);
                }
            }
        });
    }

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放RxJava订阅
        // A configuration change keeps the ViewModel, so its requests go on.
        if (!isChangingConfigurations()) {
            mViewModel.unSubscription();
        }
    }
}
