/*
 * Shows an industry tree in an expandable list and returns the picked industry to the caller.
 * onCreate pads for system bars, reads any earlier selection from the launching Intent, places the
 * group indicator near the right edge and starts an asynchronous GET. The callback parses the JSON
 * with Gson and, on the UI thread, builds the adapter from the response data plus that earlier
 * selection. A child click asks the adapter for its selected node, returns it under the same
 * "selectedIndustry" key it was read from, and finishes; this listener relies on adapter, which is
 * only assigned after the request succeeds.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.personal.resume.adapter.IndustryExpandableListAdapter;
import net.dravorix.qrcode.ui.personal.resume.adapter.IndustryNode;
import net.dravorix.qrcode.ui.personal.resume.adapter.IndustryNodeResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SelectIndustryActivity extends AppCompatActivity {
    private List<IndustryNode> industryNodes = new ArrayList<>();
    private ExpandableListView expandableListView;
    private IndustryExpandableListAdapter adapter;
    /**
     * Starts as the industry passed in by the caller and is handed to the adapter; it is
     * overwritten with the adapter's choice just before being returned.
     */
    private IndustryNode selectedIndustry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_select_industry);
        // With edge-to-edge drawing enabled above, the root view is padded by the system bar
        // insets so content stays clear of the status and navigation bars; the insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        expandableListView = findViewById(R.id.expandableListView);
        
        // 获取传递过来的已选行业
        Intent intent = getIntent();
        // When the caller passes no selection this stays null, and the adapter receives that null.
        if (intent.hasExtra("selectedIndustry")) {
            selectedIndustry = (IndustryNode) intent.getSerializableExtra("selectedIndustry");
        }
        
        // 设置指示器位置，向左移动一点
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The indicator band ends at the display's right edge: on a 1080 px wide screen at density
        // 3 the offset is 120 px, so the bounds run from 960 to 1080.
        int indicatorOffset = (int) (40 * getResources().getDisplayMetrics().density); // 40dp向左移动
        expandableListView.setIndicatorBounds(width - indicatorOffset, width);
        
        // The request is asynchronous, so onCreate returns before the list has any adapter.
        getIndustryNodeItems();

        // 监听子项点击事件
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // 点击子项时保存选择并返回上一个页面
                selectedIndustry = adapter.getSelectedNode();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedIndustry", selectedIndustry);
                setResult(RESULT_OK, resultIntent);
                finish();
                return true;
            }
        });
    }

    /**
     * Fetches the industry tree and installs a new adapter for it; a network failure, a non-2xx
     * code or malformed JSON is only printed, leaving the list without an adapter.
     */
    private void getIndustryNodeItems() {
        HttpUtils.getAsync("http://api.example/api/member/job/get-industry-tree", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body into memory; this runs on OkHttp's
                        // callback thread, which is why the UI work below is posted with
                        // runOnUiThread.
                        String responseBodyString = responseBody.string();
                        Gson gson = new Gson();
                        IndustryNodeResponse res;
                        try {
                            res = gson.fromJson(responseBodyString, IndustryNodeResponse.class);
                        } catch (JsonParseException e) {
                            System.out.println("GET 请求失败: " + e.getMessage());
                            return;
                        }

                        // 在主线程中更新 UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any exception from res.getData() or from building the adapter,
                                // such as a null res, opens the login screen instead of showing
                                // the list.
                                try {
                                    adapter = new IndustryExpandableListAdapter(SelectIndustryActivity.this, res.getData(), selectedIndustry, expandableListView);
                                    expandableListView.setAdapter(adapter);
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
}
