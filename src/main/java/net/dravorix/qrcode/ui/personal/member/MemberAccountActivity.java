package net.dravorix.qrcode.ui.personal.member;

import net.dravorix.qrcode.databinding.ActivityMemberAccountBinding;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;

/**
 * The account management page ("账号管理") that the chat dialogs' 管理电话号 / 管理微信号 / 管理附件
 * links open: its titled layout with back.
 */
public class MemberAccountActivity extends BaseMVVMActivity<MemberAccountVM, ActivityMemberAccountBinding> {

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
        mViewBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
