/*
 * Lets the user pick a position from a two-level tree: major categories in a vertical list on the
 * left, their positions in a two-column grid on the right. onCreate finds both RecyclerViews and
 * starts an asynchronous GET; the callback parses the response with Gson and, on the UI thread,
 * keeps the level-1 entries for the left adapter and fills the right adapter with the first
 * category's children. Tapping a category replaces the grid's data, and tapping a position reaches
 * this activity's onItemClick, which returns that Position under "selected_position" with
 * RESULT_OK and finishes.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.personal.resume.adapter.PositionCategoryAdapter;
import net.dravorix.qrcode.ui.personal.resume.adapter.PositionItemAdapter;
import net.dravorix.qrcode.ui.personal.resume.adapter.SelectPositionResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SelectPositionActivity extends AppCompatActivity implements PositionItemAdapter.OnItemClickListener {
    private RecyclerView rvPositionL1;
    private RecyclerView rvPositionL2;

    private PositionCategoryAdapter leftAdapter;

    private PositionItemAdapter rightAdapter;

    /**
     * Holds every node from the response, across all levels; only the level-1 nodes are shown on
     * the left.
     */
    private List<SelectPositionResponse.MainData> allItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_select_position);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        rvPositionL1 = findViewById(R.id.rv_position_l1);
        rvPositionL2 = findViewById(R.id.rv_position_l2);
        initPositionData();
    }

    /**
     * Success installs both adapters; a network failure, a non-2xx code or malformed JSON is only
     * printed, leaving both lists empty.
     */
    private void initPositionData() {
        HttpUtils.getAsync("http://api.example/api/member/job/get-city-show-position-tree", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body on OkHttp's callback thread; views are
                        // touched only inside the runOnUiThread block below.
                        String responseBodyString = responseBody.string();
                        Gson gson = new Gson();
                        SelectPositionResponse res;
                        try {
                            res = gson.fromJson(responseBodyString, SelectPositionResponse.class);
                        } catch (JsonParseException ex) {
                            System.out.println("GET 请求失败: " + ex.getMessage());
                            return;
                        }

                        // 在主线程中更新 UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The full list is kept, then filtered in response order: for
                                    // nodes at levels 1, 2, 1, level1Items receives the first and
                                    // third.
                                    allItems = res.getData();
                                    List<SelectPositionResponse.MainData> level1Items = new ArrayList<>();
                                    for (SelectPositionResponse.MainData item : allItems) {
                                        if (item.getLevel() == 1) {
                                            level1Items.add(item);
                                        }
                                    }
                                    // This listener uses rightAdapter, which is assigned further
                                    // down in the same run(); taps can only be handled after run()
                                    // returns, so the field is set by then.
                                    leftAdapter = new PositionCategoryAdapter(SelectPositionActivity.this, level1Items, new PositionCategoryAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(SelectPositionResponse.MainData item) {
                                                    // A category whose children list is empty shows a
                                                    // toast and leaves the grid showing the previous
                                                    // category's positions.
                                                    if (item == null || item.getChildren().isEmpty()){
                                                        Toast.makeText(SelectPositionActivity.this, "该大类没有小类数据", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    //UI交互
                                                    rightAdapter.updateData(item.getChildren());
                                                }
                                            }
                                    );
                                    rvPositionL1.setLayoutManager(new LinearLayoutManager(SelectPositionActivity.this));
                                    rvPositionL1.setAdapter(leftAdapter);

                                //2、构建右侧适配器
                                    List<SelectPositionResponse.MainData.Position> initRightItems = new ArrayList<>();
                                    // With no level-1 entries the right adapter starts from an
                                    // empty list.
                                    if (!level1Items.isEmpty()) {
                                        //默认显示第一个大类关联的小类
                                        initRightItems = level1Items.get(0).getChildren();
                                    }
                                    rightAdapter = new PositionItemAdapter(SelectPositionActivity.this, initRightItems);
                                    //网格布局管理器，每行2个，设置给适配器
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(SelectPositionActivity.this, 2);
                                    rightAdapter.setGridLayoutManager(gridLayoutManager);
                                    // The activity itself is the position listener, so grid taps
                                    // arrive in onItemClick below.
                                    rightAdapter.setOnItemClickListener(SelectPositionActivity.this);
                                    rvPositionL2.setLayoutManager(gridLayoutManager);
                                    rvPositionL2.setAdapter(rightAdapter);
                                } catch (Exception ex) {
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

    /**
     * Shows the tapped name, then returns the Position as an extra; putExtra accepts it only as a
     * Serializable or Parcelable type.
     */
    @Override
    public void onItemClick(SelectPositionResponse.MainData.Position item) {
        // 可在这里处理点击事件，如跳转、保存选中项等
        Toast.makeText(this, "点击了：" + item.getName(), Toast.LENGTH_SHORT).show();

        // 创建一个Intent，并将选中的职位数据放入其中
        Intent intent = new Intent();
        intent.putExtra("selected_position", item);
        setResult(RESULT_OK, intent);
        finish();
    }
}
