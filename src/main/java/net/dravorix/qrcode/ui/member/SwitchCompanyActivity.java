/*
 * Switches the member to the recruiter role when the company button is tapped. It posts the
 * recruiter code as memberType to the update endpoint. Only when both the HTTP status and the
 * QResponse report success does it save the role in RoleManager and start CompanyMainActivity; any
 * failure shows a toast and the screen stays open.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import net.dravorix.qrcode.databinding.ActivitySwitchCompanyBinding;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberType;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 切换为招聘者: the member becomes a recruiter (on the server and in RoleManager) and the recruiter home opens;
 * back, or a switch the server doesn't take, keeps the job-seeker role.
 */
public class SwitchCompanyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySwitchCompanyBinding binding = ActivitySwitchCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnCompany.setOnClickListener(v -> {
            // Captured by the callback, so the same code is sent to the server and saved locally.
            int recruiter = MemberType.RECRUITER.getCode();
            HttpUtils.postAJson("http://jobs.example/api/member/personal/update-member-type",
                    Map.of("memberType", String.valueOf(recruiter)), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            runOnUiThread(() -> Toast.makeText(SwitchCompanyActivity.this, "切换失败，请检查网络", Toast.LENGTH_SHORT).show());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The HTTP status is checked first, so a non-2xx reply is never
                            // parsed; a 2xx body must also report success.
                            boolean ok = response.isSuccessful() && new Gson().fromJson(response.body().string(), QResponse.class).isSuccess();
                            // Closed on the OkHttp thread once the outcome is known, before moving
                            // to the UI thread.
                            response.close();
                            runOnUiThread(() -> {
                                if (!ok) {
                                    Toast.makeText(SwitchCompanyActivity.this, "切换失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Saved only after the server accepted the change, so the local
                                // role follows the server's.
                                RoleManager.getInstance().saveRole(recruiter);
                                // Started without task flags, so the activities below this one
                                // stay in the back stack.
                                startActivity(new Intent(SwitchCompanyActivity.this, CompanyMainActivity.class));
                                finish();
                            });
                        }
                    });
        });
    }
}
