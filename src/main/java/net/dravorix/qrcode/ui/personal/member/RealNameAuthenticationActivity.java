/*
 * Real-name verification form: the user ticks the agreement icon, enters a full name and ID
 * number, and is sent to AliyunRealNameAuthActivity with both in a RealNameAuthDto. The agree flag
 * holds the agreement state, shown by swapping two bitmaps decoded in initView. initEvent wires
 * the toggle and the go button. The go button checks agreement, then name, then ID, and stops at
 * the first failure with a toast.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityRealNameAuthenticationBinding;
import net.dravorix.qrcode.entity.member.RealNameAuthDto;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;

/**
 * 个人－实名认证页面
 */
public class RealNameAuthenticationActivity extends BaseMVVMActivity<RealNameAuthenticationVM, ActivityRealNameAuthenticationBinding> {
    /**
     * Reused on every tap of the go button; each pass that gets through all checks overwrites its
     * name and ID before it goes into the intent.
     */
    RealNameAuthDto dto = new RealNameAuthDto();
    boolean agree = false;
    private Bitmap selectedBitmap;
    private Bitmap unselectedBitmap;
    RealNameAuthDto realNameAuth = new RealNameAuthDto();

    @Override
    protected void initView() {
        // Decoded once so the toggle can swap bitmaps without reloading the resources on each tap.
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_real_name_auth_select);
        unselectedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_unselect);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mViewBinding.topToolbarBack.setOnClickListener(v -> finish());
        mViewBinding.ivAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agree == true) {
                    mViewBinding.ivAgreement.setImageBitmap(unselectedBitmap);
                    agree = false;
                } else {
                    mViewBinding.ivAgreement.setImageBitmap(selectedBitmap);
                    agree = true;
                }
            }
        });

        mViewBinding.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored in dto before the ID check, so if the ID check fails, dto
                // keeps the new name until the next tap.
                if (agree == false) {
                    ToastUtil.showShort(RealNameAuthenticationActivity.this, "请选择您已阅读并同意《码尚无忧实名认证&人脸验证服务协议》");
                    return;
                }
                if (GlcsStringUtil.isEmpty(mViewBinding.etFullname.getText().toString())) {
                    ToastUtil.showShort(RealNameAuthenticationActivity.this, "请输入姓名");
                    return;
                }
                dto.setFullname(mViewBinding.etFullname.getText().toString());
                if (GlcsStringUtil.isEmpty(mViewBinding.etIdno.getText().toString())) {
                    ToastUtil.showShort(RealNameAuthenticationActivity.this, "请输入本人身份证号码");
                    return;
                }
                dto.setIdno(mViewBinding.etIdno.getText().toString());

                Intent intent = new Intent(RealNameAuthenticationActivity.this, AliyunRealNameAuthActivity.class);
                // Passed under the key realNameAuthDto; putExtra accepts it only because
                // RealNameAuthDto is Serializable or Parcelable.
                intent.putExtra("realNameAuthDto", dto);
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isStatusTextColor() {
        return true;
    }

    @Override
    protected boolean isFitsSystemWindows() {
        return true;
    }
}
