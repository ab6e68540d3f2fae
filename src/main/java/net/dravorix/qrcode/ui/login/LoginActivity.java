/*
 * Signs a member in with a mobile number and an SMS code, then routes them to the home screen for
 * their role. The get-code button posts the number to the send-code endpoint. The login button
 * checks the number, the code and the agreement tick, posts number and code to the login endpoint
 * and, on a reply, stores the number and calls loggedIn. loggedIn saves the token, fetches the
 * member info and starts the role's home screen. Every request here reports through JsonCallback,
 * and OneKeyLoginActivity reuses isMobile, openPage, loggedIn and JsonCallback.
 */
package net.dravorix.qrcode.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.DataToken;
import net.dravorix.qrcode.entity.MemberInfoDto;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.framework.utils.MemberType;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.ui.member.RoleSelectionActivity;
import net.dravorix.qrcode.ui.member.WebViewActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Sign-in with mobile number and SMS code. The backend's reply to send-sms-code carries the code,
 * which is shown in a toast for the user to type in.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Endpoints for requesting a code, trading mobile and code for a token, and reading the
     * signed-in member; the last is called only from loggedIn, after the token is saved.
     */
    static final String SEND_SMS_CODE_URL = "https://job.example/api/member/login/send-sms-code";
    static final String SMS_LOGIN_URL = "https://job.example/api/member/login/sms-login";
    static final String MEMBER_INFO_URL = "https://job.example/api/member/personal/get-member-info";
    /** The last mobile that signed in, offered by OneKeyLoginActivity. */
    static final String KEY_LAST_MOBILE = "KEY_LAST_MOBILE";

    private EditText etMobile;
    private EditText etVcode;
    private ImageView ivAgreement;
    /**
     * Starts false on each creation and flips with every tap on the agreement icon; only the login
     * button checks it, so a code can be requested before agreeing.
     */
    private boolean agreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etMobile = findViewById(R.id.et_mobile);
        etVcode = findViewById(R.id.et_vcode);
        ivAgreement = findViewById(R.id.iv_agreement);

        ivAgreement.setOnClickListener(v -> {
            agreed = !agreed;
            ivAgreement.setImageResource(agreed ? R.drawable.icon_selected : R.drawable.icon_unselect);
        });
        findViewById(R.id.tv_service_agreement).setOnClickListener(v -> openPage(this, "用户协议", "http://docs.example/serviceAgreement.html"));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> openPage(this, "隐私政策", "http://docs.example/privacyPolicies.html"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        findViewById(R.id.tv_get_sms_code).setOnClickListener(v -> {
            String mobile = etMobile.getText().toString().trim();
            // Checked before any request, so the send-code endpoint only receives numbers that
            // pass isMobile.
            if (!isMobile(mobile)) {
                ToastUtil.showShort(this, "请输入正确的手机号");
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("mobile", mobile);
            HttpUtils.postAJson(SEND_SMS_CODE_URL, body, new JsonCallback<String>(this, new TypeToken<QResponse<String>>() {}.getType()) {
                @Override
                void onSuccess(String code) {
                    ToastUtil.showShort(LoginActivity.this, "验证码：" + code);
                }
            });
        });

        findViewById(R.id.btn_login).setOnClickListener(v -> {
            String mobile = etMobile.getText().toString().trim();
            String code = etVcode.getText().toString().trim();
            if (!isMobile(mobile)) {
                ToastUtil.showShort(this, "请输入正确的手机号");
                return;
            }
            // Only emptiness is checked; whether the code is right is left to the server, whose
            // msg JsonCallback shows.
            if (code.isEmpty()) {
                ToastUtil.showShort(this, "请输入验证码");
                return;
            }
            if (!agreed) {
                ToastUtil.showShort(this, "请先阅读并同意用户协议和隐私政策");
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("mobile", mobile);
            body.put("code", code);
            HttpUtils.postAJson(SMS_LOGIN_URL, body, new JsonCallback<DataToken>(this, new TypeToken<QResponse<DataToken>>() {}.getType()) {
                @Override
                void onSuccess(DataToken data) {
                    // Saved before loggedIn validates the token, so the number is kept even when
                    // the reply's token turns out empty.
                    TokenManager.saveString(LoginActivity.this, KEY_LAST_MOBILE, mobile);
                    loggedIn(LoginActivity.this, data);
                }
            });
        });
    }

    static boolean isMobile(String mobile) {
        // The whole string must match: 11 digits with a leading 1, so 13800001234 passes while
        // 1380000123 (10 digits) and +8613800001234 fail.
        return mobile.matches("1\\d{10}");
    }

    /**
     * Passes title and address to WebViewActivity as the extras "title" and "url"; both agreement
     * links here and in OneKeyLoginActivity go through it.
     */
    static void openPage(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Saves the token, keeps the member the server answers for it (the chat and call screens send as
     * that member) and that member's own role, then opens the home page of the role, as FlashActivity
     * does for a logged-in member: recruiter → CompanyMainActivity, job seeker → PersonalMainActivity,
     * no role yet → RoleSelectionActivity. The sign-in screens are cleared from the task.
     */
    static void loggedIn(Activity activity, DataToken data) {
        // Null data, a null token or an empty token stops here with a toast; nothing is saved or
        // started.
        if (data == null || data.getToken() == null || data.getToken().isEmpty()) {
            ToastUtil.showShort(activity, "登录失败");
            return;
        }
        TokenManager.saveToken(activity, data.getToken());
        HttpUtils.getAsync(MEMBER_INFO_URL, new JsonCallback<MemberInfoDto>(activity, new TypeToken<QResponse<MemberInfoDto>>() {}.getType()) {
            @Override
            void onSuccess(MemberInfoDto member) {
                MemberInfoCacheManager.cacheMemberInfo(member);
                // The recruiter comparison runs first; only then does any other code above 0 count
                // as job seeker, and 0 or below keeps the RoleSelectionActivity default.
                int role = member.getMemberType();
                RoleManager.getInstance().saveRole(role);
                Class<?> target = RoleSelectionActivity.class;
                if (role == MemberType.RECRUITER.getCode()) {
                    target = CompanyMainActivity.class;
                } else if (role > 0) {
                    target = PersonalMainActivity.class;
                }
                Intent intent = new Intent(activity, target);
                // NEW_TASK with CLEAR_TASK empties the task, removing a LoginActivity or
                // OneKeyLoginActivity stacked below; finish then ends the calling activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * Parses a QResponse on the OkHttp thread and hands its data to onSuccess on the UI thread;
     * a failure reply shows its msg, a network failure a fixed text.
     */
    abstract static class JsonCallback<T> implements Callback {
        private final Activity activity;
        /**
         * The full generic type QResponse<T> from the caller's TypeToken, so Gson builds data as a
         * T rather than a generic map.
         */
        private final Type type;

        JsonCallback(Activity activity, Type type) {
            this.activity = activity;
            this.type = type;
        }

        abstract void onSuccess(T data);

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            activity.runOnUiThread(() -> ToastUtil.showShort(activity, "网络错误，请稍后重试"));
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            String json = response.body().string();
            QResponse<T> parsed;
            try {
                parsed = new Gson().fromJson(json, type);
            } catch (JsonParseException e) {
                // Malformed JSON is handled like no reply: result becomes null and the user sees
                // the same network-error text as a failed call.
                parsed = null;
            }
            // Needed because parsed is assigned in two places, and the lambda below can only
            // capture a local assigned once.
            QResponse<T> result = parsed;
            activity.runOnUiThread(() -> {
                if (result == null) {
                    ToastUtil.showShort(activity, "网络错误，请稍后重试");
                } else if (result.isSuccess()) {
                    // getData can still be null here; loggedIn checks for that itself.
                    onSuccess(result.getData());
                } else {
                    ToastUtil.showShort(activity, result.getMsg());
                }
            });
        }
    }
}
