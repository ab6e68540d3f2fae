/*
 * Loads the district tree once when the screen opens, fills the left list with its top-level
 * entries and the right list with the first entry's subtree, and keeps the last tapped sub-entry
 * until 确定 is pressed. The network callback runs off the main thread, so the adapters are set
 * inside runOnUiThread. Both columns reuse ProvinceAdapter, which highlights the tapped row and
 * reports it through a listener: the left one calls showAreas, the right one records the choice.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityJobFilterBinding;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.personal.resume.adapter.ProvinceAdapter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 筛选: the work area of the job feed. Provinces on the left, their cities and districts on the right; 确定 returns
 * the chosen one as "selected_city", which the feed reads.
 */
public class JobFilterActivity extends AppCompatActivity {
    private ActivityJobFilterBinding binding;
    /**
     * Null until an area is tapped; switching provinces does not clear it, so the last tapped area
     * stays chosen even if another province's areas are now shown.
     */
    private CategoryCityResponse.CategoryCity selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
        binding.rvFilterItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFilterTags.setLayoutManager(new LinearLayoutManager(this));
        // Without a selection no result is set, so the caller receives RESULT_CANCELED and no
        // extra.
        binding.bottomToolbar.findViewById(R.id.btn_save).setOnClickListener(v -> {
            if (selected != null) {
                setResult(RESULT_OK, new Intent().putExtra("selected_city", selected));
            }
            finish();
        });
        HttpUtils.getAsync("http://api.example/api/member/resume/get-category-district-tree", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A failed status closes the response and leaves both lists empty; the user can
                // still leave with back or 确定.
                if (!response.isSuccessful()) {
                    System.out.println("GET 请求失败: " + response.code());
                    response.close();
                    return;
                }
                CategoryCityResponse res = new Gson().fromJson(response.body().string(), CategoryCityResponse.class);
                // A body without data also leaves both lists empty and nothing selectable.
                if (res == null || res.getData() == null) {
                    return;
                }
                runOnUiThread(() -> {
                    binding.rvFilterItems.setAdapter(new ProvinceAdapter(JobFilterActivity.this, res.getData(), province -> showAreas(province)));
                    // The guard keeps get(0) from throwing on an empty tree; with one, only the
                    // left list stays empty.
                    if (!res.getData().isEmpty()) {
                        showAreas(res.getData().get(0));
                    }
                });
            }
        });
    }

    /**
     * Builds a new adapter for the right column on every province tap, so its highlight starts
     * again on the first area, while the tip text keeps the earlier chosen name until another area
     * is tapped.
     */
    private void showAreas(CategoryCityResponse.CategoryCity province) {
        binding.rvFilterTags.setAdapter(new ProvinceAdapter(this, province.getSubtree(), area -> {
            selected = area;
            binding.tvSelectTip.setText("已选：" + area.getName());
        }));
    }
}
