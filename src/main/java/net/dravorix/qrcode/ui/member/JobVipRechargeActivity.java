/*
 * Lists the job-seeker service packages from MemberApiUtils in a single-choice grid and orders the
 * checked one. The loaded list replaces setmeals and its rows are built in the same order, so a
 * checked grid position indexes straight into setmeals. The order reply is parsed as a
 * GtOrderResponse and only its msg is shown.
 */
package net.dravorix.qrcode.ui.member;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.GtOrderResponse;
import net.dravorix.qrcode.entity.PersonalSetmeal;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.ui.personal.member.MemberApiUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 求职VIP: lists the personal service packages; 立即开通 orders the chosen one and shows the billing answer.
 */
public class JobVipRechargeActivity extends AppCompatActivity {
    private static final String ORDER_URL = "https://job.example/api/member/personal/service/order";
    /**
     * Empty until the package reply arrives, so the buy button does nothing before then or when
     * the server returns an empty list.
     */
    private List<PersonalSetmeal> setmeals = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_vip_recharge);
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
        GridView gridView = findViewById(R.id.gridView);
        MemberApiUtils.getPersonalServiceSetmeal(this, new HashMap<>(), result -> {
            setmeals = result.getData();
            List<String> rows = new ArrayList<>();
            for (PersonalSetmeal setmeal : setmeals) {
                // One row per package: name 月卡, 30 days, 10 dials and 9.9 yuan give "月卡  30天 ·
                // 拨号10次  9.9元".
                rows.add(setmeal.getName() + "  " + setmeal.getDays() + "天 · 拨号" + setmeal.getCallDial() + "次  " + setmeal.getExpense() + "元");
            }
            gridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, rows));
            // The first row starts checked, so buying without a choice orders the first package.
            gridView.setItemChecked(0, true);
        });
        findViewById(R.id.tv_buy).setOnClickListener(v -> {
            if (!setmeals.isEmpty()) {
                buy(setmeals.get(gridView.getCheckedItemPosition()));
            }
        });
    }

    private void buy(PersonalSetmeal setmeal) {
        Map<String, Object> body = new HashMap<>();
        // Only the package id is sent; price and duration are the server's.
        body.put("setmealId", setmeal.getId());
        HttpUtils.postAJson(ORDER_URL, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only printed; nothing appears on screen.
                System.out.println("POST 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsed on the OkHttp thread; the toast is posted to the UI thread.
                GtOrderResponse order = new Gson().fromJson(response.body().string(), GtOrderResponse.class);
                runOnUiThread(() -> ToastUtil.showShort(JobVipRechargeActivity.this, order.getMsg()));
            }
        });
    }
}
