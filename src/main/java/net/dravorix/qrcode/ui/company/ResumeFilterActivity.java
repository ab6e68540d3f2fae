package net.dravorix.qrcode.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityResumeFilterBinding;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 筛选: one row per city of each province (get-category-district-tree); a tap returns it as
 * "selected_city", which the talent list shows.
 */
public class ResumeFilterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResumeFilterBinding binding = ActivityResumeFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
        LinearLayout rows = (LinearLayout) binding.topToolbar.getParent();
        HttpUtils.getAsync("http://api.example/api/member/resume/get-category-district-tree", new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                CategoryCityResponse res = new Gson().fromJson(response.body().string(), CategoryCityResponse.class);
                runOnUiThread(() -> {
                    if (res.getData() == null) {
                        return;
                    }
                    for (CategoryCityResponse.CategoryCity province : res.getData()) {
                        for (CategoryCityResponse.CategoryCity city : province.getSubtree()) {
                            TextView row = new TextView(ResumeFilterActivity.this);
                            row.setText(province.getName() + " · " + city.getName());
                            row.setTextColor(getColor(R.color.text_color));
                            row.setPadding(48, 36, 48, 36);
                            row.setOnClickListener(v -> {
                                setResult(RESULT_OK, new Intent().putExtra("selected_city", city));
                                finish();
                            });
                            rows.addView(row);
                        }
                    }
                });
            }
        });
    }
}
