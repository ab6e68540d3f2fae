package net.dravorix.qrcode.ui.portal;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.gson.Gson;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPersonalMainBinding;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.ui.chat.WebSocketManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Job seeker home: bottom navigation over the personal_mobile_navigation graph. Like CompanyMainActivity it fetches
 * the member's IM token and keeps it in WebSocketTokenManager, where the chat screens read it.
 */
public class PersonalMainActivity extends AppCompatActivity {
    private ActivityPersonalMainBinding binding;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavigationUI.setupWithNavController(binding.navView,
                Navigation.findNavController(this, R.id.nav_host_fragment_activity_main));
        initWebSocketToken();
    }

    /**
     * As CompanyMainActivity does: the IM token connects the chat socket and is saved for the chat screens.
     */
    private void initWebSocketToken() {
        HttpUtils.getAsync("https://job.example/api/member/im/getToken", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                QResponse res = new Gson().fromJson(response.body().string(), QResponse.class);
                if (res.isSuccess()) {
                    runOnUiThread(() -> {
                        String token = res.getData().toString();
                        WebSocketManager.getInstance(PersonalMainActivity.this).connect(token);
                        WebSocketTokenManager.getInstance(getApplicationContext()).saveToken(token);
                    });
                }
            }
        });
    }

    /**
     * Shows a fragment's own toolbar at the top of the screen; null removes it.
     */
    public void updateToolbar(Toolbar newToolbar) {
        if (toolbar != null) {
            binding.container.removeView(toolbar);
        }
        toolbar = newToolbar;
        if (toolbar != null) {
            binding.container.addView(toolbar, new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
