/*
 * Shows one tab of a company's job postings, chosen by the index passed to newInstance, as a paged
 * list that can be refreshed, extended and acted on. loadData builds the query from the tab index
 * and the page, fetches the list asynchronously, and on the UI thread either replaces the
 * adapter's items for page 1 or appends them. The shared field currentPage links the
 * pull-to-refresh and load-more listeners to those callbacks. Item clicks open the details or edit
 * screens, while close and refresh post to the server and reload page 1 when it answers success
 * with data true. Each network callback checks isAdded before touching the fragment.
 */
package net.dravorix.qrcode.ui.portal.job;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.adapter.PositionAdapter;
import net.dravorix.qrcode.entity.PositionResponse;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.company.JobEditActivity;
import net.dravorix.qrcode.ui.member.JobDetailsActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PositionStatusFragment extends Fragment {

    private static final String ARG_POSITION = "position";
    private static final String TAG = "PositionStatusFragment";
    /**
     * Sent as the "size" query parameter on every list request.
     */
    private static final int PAGE_SIZE = 10;  // 每页大小

    /**
     * Tab index from the arguments; loadData maps it to the server's jobStatus value.
     */
    private int positionState;
    private RecyclerView recyclerView;
    private PositionAdapter positionAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * Starts at 1 and is overwritten by every loadData call; the response handler reads it to
     * choose between replacing and appending items.
     */
    private int currentPage = 1;  // 当前页码
    private List<PositionResponse.DateItem> jobList;  // 存储当前加载的数据
    /**
     * Captured once in onCreate and used only to size the close-confirmation dialog.
     */
    private int screenWidth;  // 声明屏幕宽度变量

    /**
     * The tab index goes into the arguments Bundle, so onCreate can read it back when the fragment
     * is recreated.
     */
    public static PositionStatusFragment newInstance(int position) {
        PositionStatusFragment fragment = new PositionStatusFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments positionState stays 0, which loadData maps to jobStatus 0.
        if (getArguments() != null) {
            positionState = getArguments().getInt(ARG_POSITION);
        }

        // 获取屏幕宽度
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_position_status, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在这里重新更新或刷新数据以确保 Fragment 的内容是最新的
        Log.d(TAG, "onResume: Fragment 重新回到前台，开始与用户交互");
        // Reloads page 1 every time the fragment resumes, which also resets pagination. On first
        // display this request follows the one made in onViewCreated, so two page-1 requests are
        // sent.
        loadData(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化数据和视图
        mRefreshLayout = view.findViewById(R.id.refreshLayout);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator is finished here without waiting for the asynchronous loadData, so
                // it closes whether or not the data has arrived.
                refreshlayout.finishRefresh(1000);
                currentPage = 1;  // 重置页码
                loadData(currentPage);  // 重新加载数据
                refreshlayout.finishRefresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // If this page's request fails, onFailure in loadData moves currentPage back so
                // the next load-more asks for the same page again.
                currentPage++;  // 增加页码
                loadData(currentPage);

                // 通知适配器更新
                if (isAdded() && positionAdapter != null) {
                    // Runs right away, before the requested page has arrived; the appended items
                    // come later through addItems in the response handler.
                    positionAdapter.notifyDataSetChanged();
                }
                refreshlayout.finishLoadMore();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 设置适配器和其他 RecyclerView 设置
        positionAdapter = new PositionAdapter();
        positionAdapter.setOnItemClickListener(new PositionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, PositionResponse.DateItem item) {
                // requireContext throws when the fragment is detached, so the click is ignored in
                // that state.
                if (!isAdded()) return;  // Fragment 没有附加到 Activity 时不处理点击事件
                // 在这里处理点击事件
                System.out.println("点击了第 " + position + " 个职位：" + item.getJobname());
                Intent intent = new Intent(requireContext(), JobDetailsActivity.class);
                // The whole DateItem object is passed as the "job" extra, so it must be
                // Serializable or Parcelable for this putExtra overload.
                intent.putExtra("job", item);
                startActivity(intent);
            }

            @Override
            public void onTopClick(int position, PositionResponse.DateItem item) {
            }

            @Override
            public void onCloseClick(int position, PositionResponse.DateItem item) {
                if (!isAdded()) return;  // Fragment 没有附加到 Activity 时不处理点击事件
                // The String id is parsed to a Long, so for example "42" becomes 42L; an id that
                // is not numeric throws NumberFormatException here.
                showTipDialog(Long.valueOf(item.getId()));
            }

            @Override
            public void onEditClick(int position, PositionResponse.DateItem item) {
                if (!isAdded()) return;  // Fragment 没有附加到 Activity 时不处理点击事件
                // 跳转到编辑页面
                Intent intent = new Intent(requireContext(), JobEditActivity.class);
                intent.putExtra("job", item);
                startActivity(intent);
            }

            @Override
            public void onRefreshClick(int position, PositionResponse.DateItem item) {
                if (!isAdded()) return;  // Fragment 没有附加到 Activity 时不处理点击事件
                // Unlike close, refresh receives the id unparsed as a String.
                refresh(item.getId());
            }
        });

        recyclerView.setAdapter(positionAdapter);

        // 加载数据并添加到适配器中
        loadData(currentPage);
    }

    /**
     * Page numbers start at 1. The page number is sent as "limit" and PAGE_SIZE as "size", so page
     * 3 sends limit=3 and size=10.
     */
    public void loadData(int page) {
        // 注意：根据职位状态加载不同的数据
        currentPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("limit", String.valueOf(currentPage));
        map.put("size", String.valueOf(PAGE_SIZE));

        int jobStatus = 0;
        // Tabs 1 and 2 map to jobStatus 2 and 1; tabs 0, 3 and 4 keep their own number, and any
        // other index stays 0.
        switch(positionState) {
            case 0:
                jobStatus = 0;
                break;
            case 1:
                jobStatus = 2;
                break;
            case 2:
                jobStatus = 1;
                break;
            case 3:
                jobStatus = 3;
                break;
            case 4:
                jobStatus = 4;
                break;
        }
        map.put("jobStatus", String.valueOf(jobStatus));
        HttpUtils.getAsync("https://job.portal.example/api/member/company/get-job-list", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!isAdded()) return;  // Fragment 没有附加到 Activity 时不处理请求错误
                // 请求失败
                System.out.println("GET 请求失败: " + e.getMessage());
                requireActivity().runOnUiThread(() -> {
                    // The page is rolled back only for load-more pages and only if no later
                    // loadData has changed currentPage. For example, a failed request for page 3
                    // returns currentPage to 2. Running this on the UI thread keeps the update in
                    // order with the listeners' changes.
                    if (page > 1 && currentPage == page) currentPage--;
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed even when it is ignored, so its connection is released.
                if (!isAdded()) { response.close(); return; }  // Fragment 没有附加到 Activity 时不处理请求响应
                if (response.isSuccessful()) {
                    // 请求成功
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        // Parsing runs on the callback thread; only the adapter update moves to
                        // the UI thread.
                        PositionResponse positionResponse = gson.fromJson(responseBody.string(), PositionResponse.class);
                        // 处理请求结果，更新适配器数据
                        requireActivity().runOnUiThread(() -> {
                            // Checked again because the fragment can detach between posting this
                            // block and running it.
                            if (isAdded() && positionAdapter != null) {
                                if (positionResponse.isSuccess()) {
                                    List<PositionResponse.DateItem> jobList = positionResponse.getData().getList();
                                    // This uses the current value of the field, not the page this
                                    // request carried, so a later loadData(1) makes any response
                                    // that arrives after it replace the list.
                                    if (currentPage == 1) {
                                        // 第一页，覆盖列表
                                        positionAdapter.setItems(jobList, positionState);
                                    } else {
                                        // 否则，追加到列表
                                        positionAdapter.addItems(jobList, positionState);
                                    }
                                } else {
                                    // 请求失败
                                    System.out.println("请求职位列表失败，错误信息: " + positionResponse.getMsg());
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
     * Asks the server to hide the job (isDisplay 0). The list is reloaded from the first page only
     * when the server reports success and data is true.
     */
    public void close(Long id) {
        Map<String, Object> map = new HashMap<>();
        // The id goes into the JSON body as a number and isDisplay as the integer 0.
        map.put("jobid", id);
        map.put("isDisplay", 0);
        HttpUtils.postAJson("https://job.portal.example/api/member/job/set-display", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!isAdded()) return;  // Fragment 没有附加到 Activity 时不处理请求错误
                // 请求失败
                System.out.println("POST 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!isAdded()) { response.close(); return; }  // Fragment 没有附加到 Activity 时不处理请求响应
                if (response.isSuccessful()) {
                    // 请求成功
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        // The raw QResponse type leaves data untyped, so Gson reads a JSON boolean
                        // into a Boolean, which the cast below expects.
                        QResponse qResponse = gson.fromJson(responseBody.string(), QResponse.class);
                        requireActivity().runOnUiThread(() -> {
                            if (isAdded()) {
                                if (qResponse.isSuccess()) {
                                    Boolean resData = (Boolean) qResponse.getData();
                                    if (resData) {
                                        // Reloading page 1 replaces the adapter's items, so the
                                        // closed job disappears and pagination restarts.
                                        loadData(1);  // 重新加载数据
                                    }
                                } else {
                                    // 请求失败
                                    System.out.println("请求职位列表失败，错误信息: " + qResponse.getMsg());
                                }
                            }
                        });
                    }
                } else {
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

    /**
     * Posts to the company refresh endpoint. The list is reloaded from the first page only on
     * success with data true.
     */
    public void refresh(String id) {
        Map<String, Object> map = new HashMap<>();
        // Both values go into the JSON body as strings.
        map.put("isDisplay", "0");
        map.put("jobid", id);
        HttpUtils.postAJson("https://job.portal.example/api/member/company/refresh", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!isAdded()) return;  // Fragment 没有附加到 Activity 时不处理请求错误
                // 请求失败
                System.out.println("POST 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!isAdded()) { response.close(); return; }  // Fragment 没有附加到 Activity 时不处理请求响应
                if (response.isSuccessful()) {
                    // 请求成功
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        QResponse qResponse = gson.fromJson(responseBody.string(), QResponse.class);
                        requireActivity().runOnUiThread(() -> {
                            if (isAdded()) {
                                if (qResponse.isSuccess()) {
                                    Boolean resData = (Boolean) qResponse.getData();
                                    if (resData) {
                                        // After a successful refresh the list is rebuilt from page
                                        // 1 so the order from the server is shown.
                                        loadData(1);  // 重新加载数据
                                    }
                                } else {
                                    // 请求失败
                                    System.out.println("请求职位列表失败，错误信息: " + qResponse.getMsg());
                                }
                            }
                        });
                    }
                } else {
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }
    /**
     * Asks for confirmation before closing a job; only the confirm button calls close, while the
     * close icon and the cancel button just dismiss.
     */
    private void showTipDialog(Long id) {
        if (!isAdded()) return;  // Fragment 没有附加到 Activity 时不显示弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own window; the views are
        // then wired up before the dialog is shown.
        View tipView = inflater.inflate(R.layout.dialog_expire_layout, null);
        TextView tv_title = tipView.findViewById(R.id.dialog_title);
        TextView tv_msg = tipView.findViewById(R.id.dialog_message);
        builder.setView(tipView);
        AlertDialog dialog = builder.create();

        ImageView iv_close = tipView.findViewById(R.id.iv_close);
        TextView tv_cancel = tipView.findViewById(R.id.tv_cancel);
        TextView tv_buy = tipView.findViewById(R.id.tv_buy);
        tv_title.setText("到期提醒");
        tv_msg.setText("关闭职位后，不会再有牛人联系您，确认关闭吗?");
        tv_buy.setText("确定");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before close starts its asynchronous request, so it does
                // not wait for the result.
                dialog.dismiss();
                close(id);
            }
        });

        // Touches outside the dialog do not dismiss it, so one of its buttons has to be used.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is set after show() so it applies to the shown window; with a 1080 px wide
            // screen the dialog is 918 px wide.
            layoutParams.width = (int) (screenWidth * 0.85);  // 设置对话框宽度为屏幕宽度的 85%
            window.setAttributes(layoutParams);
        }
    }
}
