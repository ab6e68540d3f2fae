/*
 * Fragment counterpart of BaseMVVMActivity: onCreateView inflates the binding through the
 * generated static inflate(LayoutInflater, ViewGroup, boolean). onViewCreated then runs
 * BaseFragment's initView, gets a fragment-scoped ViewModel, registers observers and calls
 * initData. Besides failString, it forwards loadEmpty, loadSuccess and loadError to hooks that do
 * nothing unless overridden.
 */
package net.dravorix.qrcode.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import net.dravorix.qrcode.framework.utils.ToastUtil;

public abstract class BaseMVVMFragment<VM extends BaseViewModel, VDB extends ViewBinding>
        extends BaseFragment {

    @SuppressLint("StaticFieldLeak")
    protected VDB mViewBinding;
    /**
     * Reassigned on each view creation, but the provider returns the same instance for as long as
     * the fragment lives.
     */
    protected VM mViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs initView before mViewModel is assigned, so on the first view creation
        // initView cannot use the ViewModel.
        super.onViewCreated(view, savedInstanceState);
        //获取真正的VM类型
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // Scoped to this fragment rather than its activity, and found from the type arguments
        // under the same rule as in BaseMVVMActivity.
        mViewModel = new ViewModelProvider(this).get(vmClass);

        initObserve();
        // initData runs only after the observers are registered.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs before onViewCreated, so the binding exists when initView runs.
        viewBindingInit(inflater, container);
        return mViewBinding.getRoot();
    }


    @SuppressLint("PrivateApi")
    private void viewBindingInit(LayoutInflater inflater, ViewGroup container) {
        Class<VDB> vdbClass = (Class<VDB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[1];
        // Passing false keeps the inflated root detached from the container; the fragment manager
        // adds it itself.
        try {
            //获取ViewBinding的映射
            Method method = vdbClass.getDeclaredMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class);
            //执行方法获取ViewBinding的实例
            mViewBinding = (VDB) method.invoke(null, inflater, container, false);

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    private void initObserve() {
        // The owner is this fragment's view lifecycle, so these observers are removed when the
        // view is destroyed. Each new view creation adds a fresh set.
        mViewModel.failString.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showShort(mContext, "接口请求出错");
                } else {
                    ToastUtil.showShort(mContext, msg);
                }
            }
        });
        // The posted Boolean is ignored; any value, true or false, triggers the hook.
        mViewModel.loadEmpty.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadEmpty();
            }
        });
        mViewModel.loadSuccess.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadSuccess();
            }
        });
        mViewModel.loadError.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadError();
            }
        });
    }

    /**
     * The default hooks do nothing; subclasses override the ones they need.
     */
    protected void loadError() {

    }

    protected void loadSuccess() {
    }

    protected void loadEmpty() {
    }

    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放RxJava订阅
        // A configuration change keeps the ViewModel, so its requests go on.
        if (!requireActivity().isChangingConfigurations()) {
            mViewModel.unSubscription();
        }
    }
}
