package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.databinding.ActivityEditMobileBinding;
import net.dravorix.qrcode.entity.ProfileData;
import net.dravorix.qrcode.framework.utils.ToastUtil;

/**
 * Edits the member's mobile number, the one it signs in with (started from PersonalInfoActivity with
 * "profileData"). Save stores it on the server and closes with RESULT_OK; a value the server refuses
 * shows its message.
 */
public class EditPersonalMobileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditMobileBinding binding = ActivityEditMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ProfileData profileData = (ProfileData) getIntent().getSerializableExtra("profileData");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> {
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("memberId", profileData.getMemberId());
            requestBody.put("mobile", binding.etContnet.getText().toString());
            MemberApiUtils.updateProfile(this, "mobile", requestBody, qResponse -> {
                if (qResponse.isSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showShort(this, qResponse.getMsg());
                }
            });
        });
    }
}
