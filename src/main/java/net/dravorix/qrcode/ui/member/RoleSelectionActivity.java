/*
 * Lets the user choose between job seeker and recruiter, or log out. initView starts the resume
 * check. A job-seeker tap then observes its result, opening the personal main screen when a resume
 * exists and the first personal-info step otherwise. Either role choice saves the role locally
 * through RoleManager and posts the member type to the server on a background thread.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.databinding.ActivityRoleSelectionBinding;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

public class RoleSelectionActivity extends BaseMVVMActivity<RoleSelectionVM, ActivityRoleSelectionBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mViewModel.hasResume();
    }

    @Override
    protected void initEvent() {
        mViewBinding.btnJobSeeker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the check has already finished, observing delivers the stored value at once.
                // If the check failed, hasResume never gets a value and the tap has no visible
                // effect.
                mViewModel.hasResume.observe(RoleSelectionActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean hasResume) {
                        // Auto-unboxing is fine here because the view model only ever stores true
                        // or false.
                        if (hasResume) {
                            Intent intent = new Intent(RoleSelectionActivity.this, PersonalMainActivity.class);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(RoleSelectionActivity.this, PersonalInfoStep1Activity.class);
                            startActivity(intent);
                        }
                        // A job seeker is member type 2 and a recruiter is 1.
                        updateMemberType(2);
                    }
                });
            }
        });

        mViewBinding.btnRecruiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateMemberType(1);
                Intent intent = new Intent(RoleSelectionActivity.this, CompanyMainActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is cleared before login opens, and finish removes this screen so Back
                // cannot return to it.
                TokenManager.clearToken(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Saves the role locally and synchronously first, then sends it on a new thread because
     * postSync blocks the caller. A failed request is only printed, and the locally saved role
     * stays as set.
     */
    private int updateMemberType(int memberType) {
        int finalMemberType = memberType;
        RoleManager.getInstance().saveRole(finalMemberType);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 准备请求参数
                Map<String, String> data = new HashMap<>();
                data.put("memberType", String.valueOf(finalMemberType));
                try {
                    HttpUtils.postSync("http://jobs.example/api/member/personal/update-member-type", data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return 0;
    }
}
