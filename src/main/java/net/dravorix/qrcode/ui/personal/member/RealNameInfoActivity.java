package net.dravorix.qrcode.ui.personal.member;

import net.dravorix.qrcode.databinding.ActivityRealNameInfoBinding;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;

/**
 * 个人－实名信息页面
 */
public class RealNameInfoActivity extends BaseMVVMActivity<RealNameInfoVM, ActivityRealNameInfoBinding> {
    /**
     * This class adds no setup of its own in any of the three hooks.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
