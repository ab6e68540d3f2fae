package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditBinding;
import net.dravorix.qrcode.entity.ProfileData;
import net.dravorix.qrcode.framework.utils.ToastUtil;

/**
 * Edits the member's e-mail (started from PersonalInfoActivity with "profileData"). It has no layout
 * of its own, so it uses the single-line editor layout. Save stores it on the server and closes with
 * RESULT_OK; a value the server refuses shows its message.
 */
public class EditPersonalEmailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditBinding binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("邮箱");
        ProfileData profileData = (ProfileData) getIntent().getSerializableExtra("profileData");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("memberId", profileData.getMemberId());
            requestBody.put("email", binding.etContnet.getText().toString());
            MemberApiUtils.updateProfile(this, "email", requestBody, qResponse -> {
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
