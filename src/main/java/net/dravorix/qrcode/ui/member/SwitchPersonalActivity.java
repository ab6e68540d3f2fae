/*
 * Switches the member to the job-seeker role, in the same way as SwitchCompanyActivity. The button
 * posts the job-seeker code as memberType; only when both the HTTP status and the QResponse report
 * success is the role saved in RoleManager and PersonalMainActivity opened. Failures show a toast
 * and leave the screen open, while back returns a RESULT_OK result to the caller.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.databinding.ActivitySwitchPersonalBinding;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberType;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 切换为求职者: the member type becomes job seeker on the server and in RoleManager and the job seeker's
 * home opens; back returns "currentRole" = recruiter, so CompanyMainActivity shows the talent tab again.
 */
public class SwitchPersonalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySwitchPersonalBinding binding = ActivitySwitchPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> {
            // The result names the recruiter role so the caller stays on the recruiter side; it is
            // set before finish so that it is delivered.
            setResult(RESULT_OK, new Intent().putExtra("currentRole", MemberType.RECRUITER.getCode()));
            finish();
        });
        binding.btnPersonal.setOnClickListener(v -> switchToPersonal());
    }

    private void switchToPersonal() {
        Map<String, Object> params = new HashMap<>();
        // Sent as the code's decimal string, like the recruiter switch.
        params.put("memberType", String.valueOf(MemberType.JOBSEEKER.getCode()));
        HttpUtils.postAJson("http://jobs.example/api/member/personal/update-member-type", params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                System.out.println("POST 请求失败: " + e.getMessage());
                runOnUiThread(() -> Toast.makeText(SwitchPersonalActivity.this, "切换失败，请检查网络", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-2xx status skips parsing; a 2xx body must still report success for the
                // switch to count.
                boolean ok = response.isSuccessful() && new Gson().fromJson(response.body().string(), QResponse.class).isSuccess();
                // Closed on the OkHttp thread once the outcome is known.
                response.close();
                runOnUiThread(() -> {
                    if (!ok) {
                        Toast.makeText(SwitchPersonalActivity.this, "切换失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Saved only after the server accepted the change, so the local and server
                    // roles move together.
                    RoleManager.getInstance().saveRole(MemberType.JOBSEEKER.getCode());
                    Intent intent = new Intent(SwitchPersonalActivity.this, PersonalMainActivity.class);
                    // CLEAR_TASK removes the recruiter screens below, so back from the job-seeker
                    // home does not return to them; finish then ends this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                });
            }
        });
    }
}
