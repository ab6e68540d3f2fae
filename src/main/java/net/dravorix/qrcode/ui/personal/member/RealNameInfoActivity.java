/*
 * Real-name information screen built on BaseMVVMActivity with RealNameInfoVM; its only wired
 * behaviour is the back action.
 */
package net.dravorix.qrcode.ui.personal.member;

import net.dravorix.qrcode.databinding.ActivityRealNameInfoBinding;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;

/**
 * 个人－实名信息页面
 */
public class RealNameInfoActivity extends BaseMVVMActivity<RealNameInfoVM, ActivityRealNameInfoBinding> {
    /**
     * Shows the certified state; back closes it.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Closing with finish returns to whatever screen opened this one.
        mViewBinding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
