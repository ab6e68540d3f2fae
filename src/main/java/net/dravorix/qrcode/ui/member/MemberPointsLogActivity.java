/*
 * Shows the member's points records in three tabs backed by a ViewPager2 whose pages are
 * RecyclerViews. Each page owns a PointsAdapter; binding a page calls load with the page position
 * as the record type, and the reply fills that page's adapter on the UI thread. TabLayoutMediator
 * labels the tabs from TABS.
 */
package net.dravorix.qrcode.ui.member;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import net.dravorix.qrcode.adapter.PointsAdapter;
import net.dravorix.qrcode.databinding.ActivityMemberPointsLogBinding;
import net.dravorix.qrcode.entity.MemberPointsLogResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 积分明细: one tab of points records each (all, gained, spent), read from the server; back closes it.
 */
public class MemberPointsLogActivity extends AppCompatActivity {
    private static final String POINTS_LOG = "https://job.example/api/member/personal/points/log";
    /**
     * The index in this array is the type sent to the server, so reordering the labels changes
     * which records each tab asks for.
     */
    private static final String[] TABS = {"全部", "获得", "消耗"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMemberPointsLogBinding binding = ActivityMemberPointsLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getChildAt(0).setOnClickListener(v -> finish());
        // Each page is a list of records of its tab's type (0 all, 1 gained, 2 spent).
        binding.vpPositionStatus.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a full-size RecyclerView built in code with its own PointsAdapter,
                // so pages never share records.
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                list.setAdapter(new PointsAdapter());
                return new RecyclerView.ViewHolder(list) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Every bind starts a fresh request, so a page that is bound again, for example
                // after being recycled, reloads its records.
                load(position, (PointsAdapter) ((RecyclerView) holder.itemView).getAdapter());
            }

            @Override
            public int getItemCount() {
                // Page count follows TABS, so adding a label adds both a page and a type.
                return TABS.length;
            }
        });
        // Attached after setAdapter, because TabLayoutMediator needs the pager's adapter when it
        // attaches.
        new TabLayoutMediator(binding.tlPositionStatus, binding.vpPositionStatus, (tab, i) -> tab.setText(TABS[i])).attach();
    }

    private void load(int type, PointsAdapter adapter) {
        // type is the only parameter of this GET.
        HttpUtils.getAsync(POINTS_LOG, Map.of("type", type), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(MemberPointsLogActivity.this, "加载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                MemberPointsLogResponse log = new Gson().fromJson(response.body().string(), MemberPointsLogResponse.class);
                // A reply without data leaves the page as it was, with no message shown.
                if (log.getData() != null) {
                    runOnUiThread(() -> adapter.setItems(log.getData()));
                }
            }
        });
    }
}
