/*
 * Offers one-tap sign-in for the mobile that LoginActivity stored under KEY_LAST_MOBILE after an
 * SMS login. The stored number is read once in onCreate; the one-key button checks it again,
 * requires the agreement radio button, posts it to the one-key endpoint and hands the returned
 * token to LoginActivity.loggedIn, which routes by role.
 */
package net.dravorix.qrcode.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.databinding.ActivityOneKeyLoginBinding;
import net.dravorix.qrcode.entity.DataToken;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.framework.utils.TokenManager;

/**
 * One-key sign-in. The device's own number can't be read here, so the number offered is the last
 * one that signed in with an SMS code; without one, the one-key button opens LoginActivity.
 */
public class OneKeyLoginActivity extends AppCompatActivity {
    static final String ONE_KEY_URL = "https://job.example/api/member/login/one-key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOneKeyLoginBinding binding = ActivityOneKeyLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once; the click handler reuses this value, so a number saved later by LoginActivity
        // is only picked up when onCreate runs again.
        String mobile = TokenManager.getString(this, LoginActivity.KEY_LAST_MOBILE);
        // An invalid number leaves tvMobile with the layout's own text.
        if (LoginActivity.isMobile(mobile)) {
            binding.tvMobile.setText(mobile);
        }

        binding.tvVerifyCodeLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.tvServiceAgreement.setOnClickListener(v -> LoginActivity.openPage(this, "用户协议", "http://docs.example/serviceAgreement.html"));
        binding.tvPrivacyPolicy.setOnClickListener(v -> LoginActivity.openPage(this, "隐私政策", "http://docs.example/privacyPolicies.html"));
        binding.btnLogin.setOnClickListener(v -> {
            // With no usable number there is nothing to send, so the button falls back to the
            // SMS-code screen.
            if (!LoginActivity.isMobile(mobile)) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            if (!binding.radioButton.isChecked()) {
                ToastUtil.showShort(this, "请先阅读并同意用户协议和隐私政策");
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("mobile", mobile);
            HttpUtils.postAJson(ONE_KEY_URL, body, new LoginActivity.JsonCallback<DataToken>(this, new TypeToken<QResponse<DataToken>>() {}.getType()) {
                @Override
                void onSuccess(DataToken data) {
                    // KEY_LAST_MOBILE is not written here, since the number sent already came from
                    // it.
                    LoginActivity.loggedIn(OneKeyLoginActivity.this, data);
                }
            });
        });
    }
}
