/*
 * Lets the user pick a job category, either by keyword search over a full category list or by
 * browsing a tree up to three levels deep. The chosen item is returned as JSON. On create it loads
 * the full list into jobList for the search adapter and the top level (parentId 1) into levelList
 * for the tree adapter. levelId tracks the level shown, and two breadcrumb views step back up.
 * Choosing a search hit or a tree leaf puts the Gson-serialized item under the extra
 * selectJobCategory with RESULT_OK and finishes. Both loads run in OkHttp callbacks off the main
 * thread and switch to it before touching the lists.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.adapter.SearchJobCategorLevelAdapter;
import net.dravorix.qrcode.adapter.SearchJobCategoryAdapter;
import net.dravorix.qrcode.entity.JobCategoryResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.login.LoginActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SelectAddJobCategoryActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView recyclerViewLevel;

    private SearchJobCategoryAdapter adapter;

    private SearchJobCategorLevelAdapter levelAdapter;
    private EditText inputKeyword;
    private LinearLayout llLevel;
    TextView tvLevel1;
    TextView tvLevel2;
    TextView tvSelectTip;

    /**
     * The same instances are handed to the adapters and refilled in place with clear and addAll,
     * then followed by notifyDataSetChanged.
     */
    private List<JobCategoryResponse.DataItem> jobList;
    private List<JobCategoryResponse.DataItem> levelList;

    /**
     * Level currently shown in the tree: 1, 2 or 3.
     */
    private int levelId = 1;

    /**
     * Parent id of the second-level item tapped, which is the id of the chosen first-level item.
     * tvLevel2 uses it to reload level 2.
     */
    private int level1Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_select_add_job_category);
        // Pads the root by the system bar insets so content is not drawn under them with
        // edge-to-edge enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerViewLevel = findViewById(R.id.recycler_view_level);
        recyclerViewLevel.setLayoutManager(new LinearLayoutManager(this));

        inputKeyword = findViewById(R.id.input_keyword);

        llLevel = findViewById(R.id.ll_level);

        tvLevel1 = findViewById(R.id.tv_level1);
        tvLevel2 = findViewById(R.id.tv_level2);
        tvSelectTip = findViewById(R.id.tv_select_tip);

        jobList = new ArrayList<>();

        adapter = new SearchJobCategoryAdapter(jobList);
        recyclerView.setAdapter(adapter);

        levelList = new ArrayList<>();

        levelAdapter = new SearchJobCategorLevelAdapter(levelList);
        recyclerViewLevel.setAdapter(levelAdapter);

        // Search results start hidden because the field is empty when the screen is created.
        if (inputKeyword.getText().toString().isEmpty()) {
            recyclerView.setVisibility(View.GONE);

        }
        inputKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                adapter.setKeyword(keyword);
                // Results show only for a non-empty keyword when the adapter reports at least one
                // item after setKeyword. Otherwise the tree reappears. Example: typing a keyword
                // with no match keeps the tree visible.
                if (!keyword.isEmpty() && adapter.getItemCount() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    llLevel.setVisibility(View.GONE);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    llLevel.setVisibility(View.VISIBLE);
                }
                adapter.setKeyword(keyword);
            }
        });
        // The two requests are not ordered; each fills only its own list when it returns.
        getDictionaryItem();
        getPositionLevelItem(1);



        adapter.setOnItemClickListener(dataItem -> {
            Intent intent= new Intent();
            intent.putExtra("selectJobCategory", new Gson().toJson(dataItem));
            setResult(RESULT_OK, intent);
            finish();
        });

        levelAdapter.setOnItemClickListener(dataItem -> {
            // A leaf ends the selection. Any other item loads its children and advances the
            // breadcrumb.
            if(dataItem.isLeaf()) {
                Intent intent = new Intent();
                intent.putExtra("selectJobCategory", new Gson().toJson(dataItem));
                setResult(RESULT_OK, intent);
                finish();
            }else{
                // Children are requested before the breadcrumb update, and the new list arrives
                // later on the UI thread. At levelId 3 the children still load, but neither the
                // breadcrumbs nor levelId change. Example: at level 1, tapping a non-leaf shows it
                // in tvLevel1 and sets levelId to 2. A non-leaf tapped there fills tvLevel2,
                // stores its parentId and sets levelId to 3.
                getPositionLevelItem(dataItem.getId());
                //(1, 2, 3级)
                if(levelId == 1) {
                    tvLevel1.setText(dataItem.getName() + ">");
                    tvLevel1.setTextColor(ContextCompat.getColor(this, android.R.color.primary_text_light));
                    tvLevel1.setVisibility(View.VISIBLE);
                    tvSelectTip.setText("请选择二级分类");
                    levelId = 2;
                } else if(levelId == 2) {
                    level1Id = dataItem.getParentId();
                    tvLevel2.setText(dataItem.getName() + ">");
                    tvLevel2.setTextColor(ContextCompat.getColor(this, android.R.color.primary_text_light));
                    tvLevel2.setVisibility(View.VISIBLE);
                    tvSelectTip.setText("请选择三级分类");
                    levelId = 3;
                }
            }
        });

        // Returns to the top level by reloading parentId 1 and hiding both crumbs.
        tvLevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPositionLevelItem(1);
                tvLevel1.setVisibility(View.GONE);
                tvLevel2.setVisibility(View.GONE);
                tvSelectTip.setText("请选择一级分类");
                levelId = 1;
            }
        });
        // Returns to level 2 by reloading the children of the stored first-level id. tvLevel1
        // stays visible.
        tvLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPositionLevelItem(level1Id);
                tvLevel2.setVisibility(View.GONE);
                tvSelectTip.setText("请选择二级分类");
                levelId = 2;
            }
        });

    }

    /**
     * Loads the full category list used by keyword search into jobList.
     */
    private void getDictionaryItem() {
        // 发送 GET 请求
        HttpUtils.getAsync("http://jobs.example/api/member/job/get-city-show-position", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败的回调
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 请求成功的回调
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        JobCategoryResponse res;
                        try {
                            // Reading the body with string() consumes and closes it. A malformed
                            // body is printed and dropped, leaving jobList as it was.
                            res = gson.fromJson(responseBody.string(), JobCategoryResponse.class);
                        } catch (JsonParseException ex) {
                            System.out.println("GET 请求失败: " + ex.getMessage());
                            return;
                        }
                        // List and adapter changes must run on the main thread, because this
                        // callback runs on an OkHttp thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // If getData() returns null, addAll throws after the clear,
                                    // leaving the list empty, and the catch opens the login screen
                                    // instead.
                                    jobList.clear();
                                    jobList.addAll(res.getData());
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e){
                                    Intent intent = new Intent(BitmapDescriptorFactory.getContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    // Only this branch closes the response explicitly. The successful branch
                    // releases it by reading the body.
                    response.close();
                }
            }
        });
    }

    /**
     * Loads the direct children of parentId into levelList; 1 selects the top level. The id is
     * appended to the query as a plain int.
     */
    private void getPositionLevelItem(int parentId) {
        // 发送 GET 请求
        HttpUtils.getAsync("http://jobs.example/api/member/job/get-city-show-position-with-level?parentId=" + parentId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败的回调
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 请求成功的回调
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        JobCategoryResponse res;
                        try {
                            // As in getDictionaryItem, a malformed body is printed and levelList
                            // keeps its current items.
                            res = gson.fromJson(responseBody.string(), JobCategoryResponse.class);
                        } catch (JsonParseException ex) {
                            System.out.println("GET 请求失败: " + ex.getMessage());
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A null data list throws after the clear, so the tree shows
                                    // nothing and the login screen opens.
                                    levelList.clear();
                                    levelList.addAll(res.getData());
                                    levelAdapter.notifyDataSetChanged();
                                } catch (Exception e){
                                    Intent intent = new Intent(BitmapDescriptorFactory.getContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

}
