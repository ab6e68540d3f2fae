/*
 * Screen that asks the server for a certify id for the real-name data it is given, then shows
 * either a success panel or a failure panel with retry. initView reads the RealNameAuthDto extra,
 * sets metaInfos on it and starts the request. The result reaches the observer registered in
 * initData through the view model's certifyId LiveData. If the extra is missing, no request starts
 * and dto stays the fresh empty object, which is what retry would then send.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.HashMap;

import net.dravorix.qrcode.databinding.ActivityAliyunRealNameAuthBinding;
import net.dravorix.qrcode.entity.member.RealNameAuthDto;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;

public class AliyunRealNameAuthActivity extends BaseMVVMActivity<AliyunRealNameAuthVM, ActivityAliyunRealNameAuthBinding> {

    private String certifyId = "<从服务端InitFaceVerify接口获取>";

    String metaInfos = "";
    RealNameAuthDto dto = new RealNameAuthDto();

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent.hasExtra("realNameAuthDto")) {
            // The passed object replaces the default dto, so the retry button later resends this
            // same instance.
            dto = (RealNameAuthDto) intent.getSerializableExtra("realNameAuthDto");
            dto.setMetaInfos(metaInfos);
            // The request starts before initData registers the observer; this works because
            // LiveData hands its latest value to an observer when it is added.
            mViewModel.getCertifyId(dto);
        }
    }

    @Override
    protected void initEvent() {
        mViewBinding.topToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resends the same dto with metaInfos already set; the new answer replaces the
                // LiveData value and runs the observer again.
                mViewModel.getCertifyId(dto);
            }
        });

        mViewBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Observing with this activity as owner stops the updates once the activity is destroyed.
        mViewModel.certifyId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String certifyId) {
                // A null or empty id (the request was refused) shows the failure panel with retry.
                // LiveData also re-delivers the latest value when this screen becomes active again,
                // so the body can run more than once for the same id.
                boolean ok = certifyId != null && !certifyId.isEmpty();
                mViewBinding.llSucess.setVisibility(ok ? View.VISIBLE : View.GONE);
                mViewBinding.llFail.setVisibility(ok ? View.GONE : View.VISIBLE);
                if (!ok) {
                    return;
                }

                // 关闭视频
                HashMap<String, String> extParams = new HashMap<>();
                extParams.put("ext_params_key_use_video", "false");
            }
        });
    }
}
