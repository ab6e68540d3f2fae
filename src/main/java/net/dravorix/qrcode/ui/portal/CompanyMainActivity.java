/*
 * Runs the company-side main screen: a bottom navigation bar drives a fragment NavController, but
 * the job tab is intercepted for recruiters, who are sent to SwitchPersonalActivity instead. When
 * that screen returns OK with currentRole equal to the recruiter code, the resume tab is selected
 * and navigated to. In parallel, a token is fetched asynchronously; on the UI thread it opens the
 * shared WebSocketManager connection, is persisted, and a one-time WebSocketWorker job is
 * enqueued. initView must run first, since onResume and onDestroy use the manager and callback it
 * assigns.
 */
package net.dravorix.qrcode.ui.portal;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityCompanyMainBinding;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberType;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.service.WebSocketWorker;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.chat.WebSocketManager;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.member.SwitchPersonalActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CompanyMainActivity extends BaseMVVMActivity<CompanyMainVM, ActivityCompanyMainBinding> {
    /**
     * Only checked by the legacy onActivityResult override, whose match just prints a line.
     */
    private static final int REQUEST_CODE_EDIT_JOB = 1;
    // 声明通用的 ActivityResultLauncher
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Held in a field so the exact same instance can be unregistered in onDestroy.
     */
    private WebSocketManager.WebSocketMessageCallback callback;
    private ViewGroup toolbarContainer;
    private WebSocketManager webSocketManager;

    @Override
    protected void initView() {
        EdgeToEdge.enable(this);
        // Pads the root by the system bar insets so edge-to-edge content does not sit under the
        // status or navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.company_main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        BottomNavigationView navigationView = mViewBinding.companyMainNavView;
        NavController navController = Navigation.findNavController(this, R.id.company_main_activity_fragment_container);
        // The listener set just below replaces the one installed here, so items other than the job
        // tab are routed manually through onNavDestinationSelected.
        NavigationUI.setupWithNavController(mViewBinding.companyMainNavView, navController);


        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.company_navigation_job) {
                    // For a recruiter, returning true marks the job item selected without
                    // navigating; for any other role, returning false leaves the selection and the
                    // destination unchanged.
                    if (RoleManager.getInstance().getRole() == MemberType.RECRUITER.getCode()) {
                        // 如果是招聘人员
                        Intent intent = new Intent(CompanyMainActivity.this, SwitchPersonalActivity.class);
                        // The launcher is assigned further down, but before the first programmatic
                        // selection, so it is non-null whenever this listener can run.
                        activityResultLauncher.launch(intent);
                        return true;
                    } else {
                        return false; // 不处理导航逻辑
                    }
                } else {
                    // 其他 Item 使用默认导航逻辑
                    return NavigationUI.onNavDestinationSelected(item, navController);
                }
            }

        });
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), // 启动 Activity 并返回结果
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                // A missing extra yields 0, which only triggers the tab switch if
                                // the recruiter code is also 0.
                                int currentRole = data.getIntExtra("currentRole", 0);
                                if (currentRole == MemberType.RECRUITER.getCode()) {
                                    if (navigationView != null) {
                                        // Selecting the item re-enters the listener above; the
                                        // resume item is not the job item, so it takes the default
                                        // navigation path.
                                        navigationView.setSelectedItemId(R.id.company_navigation_resume);
                                        NavigationUI.onNavDestinationSelected(
                                                navigationView.getMenu().findItem(R.id.company_navigation_resume),
                                                navController
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
        );
        // Selects the second menu item at startup; this runs the listener, so it goes through the
        // same role check as a user tap.
        MenuItem selectedItem = navigationView.getMenu().getItem(1);
        navigationView.setSelectedItemId(selectedItem.getItemId());
        webSocketManager = WebSocketManager.getInstance(this);
        // Only logs incoming messages; it holds a reference to this activity until removed.
        callback = message -> {
            Log.d("MainActivity", "Received message: " + message);
        };
        webSocketManager.addMessageCallback(callback);
        initWebSocketToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton manager so it does not keep calling into a destroyed
        // activity.
        webSocketManager.removeMessageCallback(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EDIT_JOB && resultCode == RESULT_OK && data != null) {
            System.out.println("requestCode");
        }
    }
    @Override
    protected void initData() {

    }


    private void initWebSocketToken() {
        // 异步调用
        HttpUtils.getAsync("https://job.example/api/member/im/getToken", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 请求成功
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        // string() reads and closes the body, so it can be consumed only once.
                        QResponse res = gson.fromJson(responseBody.string(), QResponse.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception here, including a null data field, sends the user
                                // to LoginActivity.
                                try {
                                    String token = res.getData().toString();
                                    webSocketManager.connect(token);
                                    // The token is saved before the worker is enqueued.
                                    WebSocketTokenManager.getInstance(getApplicationContext())
                                            .saveToken(token);
                                    OneTimeWorkRequest workRequest =
                                            new OneTimeWorkRequest.Builder(WebSocketWorker.class).build();
                                    WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);
                                } catch (Exception e) {
                                    Intent intent = new Intent(BitmapDescriptorFactory.getContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                } else {
                    // 请求失败
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    // Closes the unsuccessful response to release its connection; the success path
                    // is closed by string().
                    response.close();
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The manager decides whether a reconnect is needed each time the screen returns to the
        // foreground.
        webSocketManager.checkAndReconnect();
    }
}
