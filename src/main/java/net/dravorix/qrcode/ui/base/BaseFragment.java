/*
 * Base fragment that keeps the attaching context, runs initView once the view exists, mirrors
 * BaseActivity's intent helpers, and turns visibility changes into callbacks. setMenuVisibility
 * drives onMyResume and onMyPause, and isWaitingForOnMyResume defers a resume until the fragment
 * is actually resumed. Hide and show transactions drive onMyShow and onMyHide.
 */
package net.dravorix.qrcode.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    /**
     * True only between a setMenuVisibility(true) that arrived before resume and the onResume that
     * consumes it.
     */
    private boolean isWaitingForOnMyResume = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the view exists, so subclasses can look up views here.
        initView();
    }

    protected abstract void initView();

    protected void startActivity(Class target) {
        startActivity(new Intent(getActivity(), target));
    }

    protected void startActivity(Class target, Bundle bundle) {
        Intent intent = new Intent(getActivity(), target);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivityForResult(Class target, int requestCode) {
        startActivityForResult(new Intent(getActivity(), target), requestCode);
    }

    protected void startActivityForResult(Class target, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), target);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void onResume() {
        super.onResume();
        //只有在setMenuVisibility(true)时尚未resume的情况下，才在这里补调onMyResume()
        if (isWaitingForOnMyResume) {
            isWaitingForOnMyResume = false;
            onMyResume();
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // Trace: a host marks this page visible before it resumes, so the flag is set and
            // onResume later calls onMyResume once; if it is already resumed, onMyResume is called
            // at once.
            if (isResumed()) {
                onMyResume();
            } else {
                isWaitingForOnMyResume = true;//尚未resume，等onResume时再回调
            }
        } else {//显示后跳转过来的时候会走这个方法，然后暂停就行
            isWaitingForOnMyResume = false;
            if (isResumed()) {
                // Only a resumed fragment gets onMyPause, so a page that never resumed is not
                // paused.
                onMyPause();
            }
        }
    }

    public void onMyResume() {
    }

    public void onMyPause() {
        Log.i("base", "onMyPause");
    }

    /**
     * 隐藏与显示切换时回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onMyHide();
        } else {
            onMyShow();
        }
    }

    protected void onMyShow() {
        Log.d("base", "onMyShow");
    }

    protected void onMyHide() {
        Log.d("base", "onMyHide");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
