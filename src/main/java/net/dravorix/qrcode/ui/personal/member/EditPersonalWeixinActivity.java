package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditWeixinBinding;
import net.dravorix.qrcode.entity.ProfileData;
import net.dravorix.qrcode.framework.utils.ToastUtil;

/**
 * Edits the member's WeChat id (started from PersonalInfoActivity with "profileData"). Its binding names
 * only the root, so the views are looked up by id. Save stores it on the server and closes with
 * RESULT_OK; a value the server refuses shows its message.
 */
public class EditPersonalWeixinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditWeixinBinding binding = ActivityEditWeixinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ProfileData profileData = (ProfileData) getIntent().getSerializableExtra("profileData");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("memberId", profileData.getMemberId());
            requestBody.put("weixin", ((EditText) findViewById(R.id.et_contnet)).getText().toString());
            MemberApiUtils.updateProfile(this, "weixin", requestBody, qResponse -> {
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
