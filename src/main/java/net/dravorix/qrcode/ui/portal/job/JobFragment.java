/*
 * Shows a job list: a horizontal row of position tabs built from the view model's positionDtoLD, a
 * paged RecyclerView filled from an HTTP search, and a call button that asks the server for a
 * number to dial. Every tab click sets category, resets currentPage to 1 and calls loadData. So
 * does the automatic click on the first tab each time the tab row is rebuilt. Pull-to-refresh and
 * load-more move currentPage, and failed loads step it back through rollbackPage. The call flow
 * runs dial, then a permission prompt when needed, then makePhoneCall, with dialNumber as the
 * state shared between them.
 */
package net.dravorix.qrcode.ui.portal.job;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.adapter.JobAdapter;
import net.dravorix.qrcode.databinding.FragmentJobBinding;
import net.dravorix.qrcode.entity.DialResponse;
import net.dravorix.qrcode.entity.JobBean;
import net.dravorix.qrcode.entity.JobListResponse;
import net.dravorix.qrcode.entity.resume.PositionDto;
import net.dravorix.qrcode.framework.utils.DialogManager;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberType;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.member.JobDetailsActivity;
import net.dravorix.qrcode.ui.member.JobVipRechargeActivity;
import net.dravorix.qrcode.ui.member.SwitchPersonalActivity;
import net.dravorix.qrcode.ui.personal.member.IndexAddExpectActivity;
import net.dravorix.qrcode.ui.personal.member.JobFilterActivity;
import net.dravorix.qrcode.ui.personal.member.JobSearchActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectSingleCityV1Activity;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class JobFragment extends Fragment {
    private final static String PHONE_NUMBER = "10000000000";
    private final static int PAGE_SIZE = 10;

    /**
     * Set to null in onDestroyView; callbacks that can run after the view is gone check it before
     * touching views.
     */
    private FragmentJobBinding binding;
    JobViewModel jobViewModel;
    private HorizontalScrollView horizontalScrollView;
    private RecyclerView recyclerView;
    private JobAdapter jobAdapter;
    private List<JobBean> jobList;
    private RefreshLayout mRefreshLayout;
    /**
     * 1-based page sent to the server. Refresh and tab clicks reset it to 1, load-more increments
     * it, and rollbackPage decrements it when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Position id of the selected tab; 0 is the id of the fixed first tab that the observer always
     * prepends, so it is the default query.
     */
    private Long category = 0L;
    /**
     * Empty until a city is picked; sent as the workCity query value either way.
     */
    private String cityName = "";
    /**
     * Written when the dial request succeeds, so the permission callback can still dial after the
     * user grants CALL_PHONE.
     */
    private String dialNumber;
    /**
     * The tab currently drawn at 20sp bold; the next tab click restores it to 16sp before styling
     * the new one.
     */
    private TextView selectedTextView;
    /**
     * Screen width in pixels, captured in onCreateView and used only to size the expiry dialog.
     */
    private int screenWidth;
    private static final String PERMISSION_CALL_PHONE = Manifest.permission_group.PHONE;
    private static final int CALL_PHONE_PERMISSION_REQUEST_CODE = 1;

    private ActivityResultLauncher<String> requestPermissionLauncher;


    /**
     * Shared by the add-expectation, city and filter screens; its callback cannot tell which one
     * returned, so it handles whichever extras are present.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        jobViewModel =
                new ViewModelProvider(this).get(JobViewModel.class);

        // Outside CompanyMainActivity, a user whose stored role equals the recruiter code is sent
        // to SwitchPersonalActivity; this method still goes on building the view after the start.
        if (!getActivity().getClass().equals(CompanyMainActivity.class)) {
            if (RoleManager.getInstance().getRole()==MemberType.RECRUITER.getCode()
            ) {
                Intent intent = new Intent(requireContext(), SwitchPersonalActivity.class);
                startActivity(intent);
            }
        }


        screenWidth = getResources().getDisplayMetrics().widthPixels;

        binding = FragmentJobBinding.inflate(inflater, container, false);



        ConstraintLayout root = binding.getRoot();
        activityResultLauncher = registerForActivityResult(


                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                // 检查并提取数据
                                if (data.hasExtra("company_name")) {
                                    String companyName = data.getStringExtra("company_name");
                                }

                                // Of the extras read here, only selected_city is kept: it updates
                                // the city label and cityName, which loadData reads.
                                if (data.hasExtra("selected_city")) {
                                    CategoryCityResponse.CategoryCity selectedCity = (CategoryCityResponse.CategoryCity) data.getSerializableExtra("selected_city");
                                    binding.tvCity.setText(selectedCity.getName());
                                    cityName = selectedCity.getName();

                                }
                            }
                            // Runs for any OK result, with or without extras. It asks the view
                            // model for the intention positions again; when positionDtoLD delivers
                            // them, the observer below rebuilds the tabs and clicks the first,
                            // which sets category back to 0 and reloads page 1 with the current
                            // cityName.
                            jobViewModel.getResumeIntentionJob(getActivity());

                        }
                    }
                });
        // Re-enters the call flow only when granted, dialing the number dial() stored in
        // dialNumber; a denial does nothing.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                makePhoneCall(dialNumber);
            }
        });


        horizontalScrollView = binding.horizontalScrollView;



        binding.ivAdd.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                setAddOnClick();
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                setSearchOnClick();
            }
        });
        binding.tvRecommend.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                setSelected(binding.tvRecommend);
            }
        });
        binding.tvNear.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                setSelected(binding.tvNear);
            }
        });
        binding.tvLatest.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                setSelected(binding.tvLatest);
            }
        });
        binding.flCity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                setSelectedCity();
            }
        });
        binding.flFilter.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                setJobFilter();
            }
        });


        mRefreshLayout = binding.refreshLayout;
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both finish calls here run before loadData's asynchronous result arrives; the
                // list is replaced later, when the page-1 response reaches the UI thread.
                refreshLayout.finishRefresh(1000);
                currentPage = 1;  // 重置页码
                loadData(currentPage);  // 刷新时加载第一页数据
                refreshLayout.finishRefresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Incremented before the request so loadData sends the next page; if that request
                // fails, rollbackPage steps it back. Example: at page 2, load-more sends 3, and a
                // failure returns currentPage to 2.
                currentPage++;
                loadData(currentPage);  // 上拉时加载下一页数据

                // Runs right away, before the response; the new rows are appended later by
                // addItems on the UI thread.
                jobAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
            }
        });



        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        jobAdapter = new JobAdapter();
        recyclerView.setAdapter(jobAdapter);

        jobAdapter.setOnItemClickListener(new JobAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, JobBean jobBean) {
                // 处理item点击事件
                Intent intent = new Intent(requireContext(), JobDetailsActivity.class);
                // The detail screen receives the whole JobBean under the key job.
                intent.putExtra("job", jobBean);
                startActivity(intent);
            }
        });

        jobAdapter.setOnCallClickListener(new JobAdapter.OnCallClickListener() {
            @Override
            public void onCallClick(int position, JobBean jobBean) {
                // Only the job id is passed; the number to dial comes back from the server in
                // dial().
                dial(jobBean.getId());
            }
        });


        // Initial request for the position tabs; the job list itself is first loaded by the
        // automatic first-tab click in the observer.
        jobViewModel.getResumeIntentionJob(getActivity());


        jobViewModel.positionDtoLD.observe(getViewLifecycleOwner(), qResponse -> {



            if (binding != null) {

                // Tabs are rebuilt from scratch on every emission, so an earlier selection is lost
                // and the first tab is selected again below.
                binding.positionLinearLayout.removeAllViews();

                List<PositionDto> positionDtos = new ArrayList<>();
                // A fixed entry with id 0 always goes first, so the row is never empty and
                // category 0 is what the default tab queries.
                PositionDto recommendPositionDto = new PositionDto(0L, "\u63a8\u8350\u804c\u4f4d");
                positionDtos.add(recommendPositionDto);


                // A null data list still leaves the fixed first tab.
                if (qResponse.getData() != null) {
                    positionDtos.addAll(qResponse.getData());
                }

                if (!positionDtos.isEmpty()) {
                    for (PositionDto positionDto : positionDtos) {
                        TextView textView = new TextView(requireContext());
                        textView.setText(positionDto.getPositionText());
                        textView.setTextSize(16); // 设置字体大小
                        textView.setTextColor(
                                requireContext().getResources().getColor(R.color.black)); // 设置字体颜色
                        textView.setPadding(16, 8, 16, 8); // 设置内边距
                        textView.setGravity(Gravity.CENTER); // 设置文本居中

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        int rightMargin = requireContext().getResources()
                                .getDimensionPixelSize(R.dimen.margin_16dp);
                        params.setMargins(0, 0, rightMargin, 0); // 设置右边距
                        textView.setLayoutParams(params);

                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (selectedTextView != null) {
                                    selectedTextView.setTextSize(16);
                                    selectedTextView.getPaint().setFakeBoldText(false);
                                }

                                selectedTextView = (TextView) v;
                                selectedTextView.setTextSize(20);
                                selectedTextView.getPaint().setFakeBoldText(true);

                                // 调用滚动方法使选中的TextView滚动到中间
                                scrollToCenter(selectedTextView);
                                // Each listener captures its own PositionDto, so the click sets
                                // category to that position's id and restarts paging at 1.
                                category = positionDto.getId();
                                currentPage = 1;
                                loadData(currentPage);

                            }
                        });

                        binding.positionLinearLayout.addView(textView); // 将新的 TextView 添加到父布局中
                    }

                    // 默认选中第一个 TextView 并触发其 click 事件
                    if (binding.positionLinearLayout.getChildCount() > 0) {
                        View firstChild = binding.positionLinearLayout.getChildAt(0);
                        if (firstChild instanceof TextView) {
                            // performClick runs the listener above, which styles the tab, sets
                            // category to 0 and loads page 1; this is how the list is first filled
                            // after each rebuild.
                            firstChild.performClick();
                        }
                    }
                }
            }
        });


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Builds a GET query from currentPage, PAGE_SIZE, category and cityName and sends it on
     * OkHttp's background thread; the page argument is used only to roll back on failure. Example:
     * currentPage 2, category 5, city Wuhan gives limit=2, size=10, category=5 and workCity=Wuhan
     * joined by & after ?, in HashMap order.
     */
    private void loadData(int page) {
        OkHttpClient client = HttpUtils.client;

        Map<String, String> params = new HashMap<>(); // 定义参数
        params.put("limit", String.valueOf(currentPage));
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("category", String.valueOf(category));
        params.put("workCity", cityName);
        // Snapshot of the filter this request was made for; the UI callback drops the response if
        // category or city changed meanwhile, so a slow reply for an old tab cannot overwrite the
        // newer list.
        final String requestKey = category + "|" + cityName;

        // 构建带参数的 URL
        String url = "http://job.51wit.com/api/member/job/search";
        StringBuilder urlBuilder = new StringBuilder(url);

        if (!params.isEmpty()) {
            urlBuilder.append("?");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            // Removes the trailing & left by the loop.
            urlBuilder.deleteCharAt(urlBuilder.length() - 1);
        }

        Request request = new Request.Builder()
                .url(urlBuilder.toString())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs before the isAdded check, so the page counter is stepped back even if the
                // fragment has been detached.
                rollbackPage(page);
                if (isAdded()) {
                    // 异步请求失败
                    requireActivity().runOnUiThread(() -> {
                        System.out.println("\u8bf7\u6c42\u804c\u4f4d\u5217\u8868\u5931\u8d25: " + e.getMessage());
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // When not attached, the body is never read and the response is only closed.
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        // 成功收到响应
                        String responseDataString = response.body().string();

                        // 使用Gson解析JSON数据
                        Gson gson = new Gson();
                        // Parsing happens on the OkHttp thread; only the adapter update is posted
                        // to the UI thread.
                        JobListResponse jobListResponse = gson.fromJson(responseDataString, JobListResponse.class);

                        requireActivity().runOnUiThread(() -> {
                            // 在主线程更新 UI
                            if (!requestKey.equals(category + "|" + cityName)) return;
                            if (jobListResponse.isSuccess()) {
                                // 处理正常响应
                                List<JobBean> jobBeanList = jobListResponse.getData().getList();

                                // Reads currentPage at delivery time: page 1 replaces the list,
                                // any later page appends to it.
                                if (currentPage == 1) {
                                    jobAdapter.setItems(jobBeanList);
                                } else {
                                    jobAdapter.addItems(jobBeanList);
                                }

                            } else {
                                // 处理错误响应
                                System.out.println("\u8bf7\u6c42\u804c\u4f4d\u5217\u8868\u5931\u8d25\uff0c\u9519\u8bef\u4fe1\u606f: " + jobListResponse.getMsg());
                            }
                        });


                    } else {
                        // 响应失败
                        response.close();
                        // A non-2xx reply steps the page back the same way a network failure does.
                        rollbackPage(page);
                        requireActivity().runOnUiThread(() -> {
                            System.out.println("\u8bf7\u6c42\u804c\u4f4d\u5217\u8868\u5931\u8d25\uff0c\u54cd\u5e94\u7801: " + response.code());
                        });
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Steps back only when the failed page is above 1 and nothing has moved currentPage since.
     * Example: load-more to 3 fails while currentPage is 3, so it becomes 2; if a refresh had
     * already set it to 1, 3 differs from 1 and nothing changes.
     */
    private void rollbackPage(int page) {
        if (page > 1 && currentPage == page) {
            currentPage--;
        }
    }

    /**
     * Asks the server for a number for this job. Then, on the UI thread and depending on the
     * response code, it dials, asks for CALL_PHONE first, or shows the expiry dialog.
     */
    private void dial(String jobid){

        String apiUrl = "http://job.51wit.com/api/member/personal/vitual/dial?jobid="+jobid;
        HttpUtils.getAsync(apiUrl,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isAdded()) {
                    // 异步请求失败
                    System.out.println("GET \u8bf7\u6c42\u5931\u8d25: " + e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        // 成功收到响应
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            String responseData = responseBody.string();

                            // 使用 Gson 来解析 JSON 响应数据
                            Gson gson = new Gson();
                            DialResponse dialResponse = gson.fromJson(responseData, DialResponse.class);

                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Code 0 carries the number in data, code 101 opens the
                                        // expiry dialog, and any other code does nothing.
                                        if(dialResponse.getCode()==0){
                                            // Stored before the permission check because a grant
                                            // arrives later, in requestPermissionLauncher's
                                            // callback.
                                            dialNumber = dialResponse.getData();
                                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                // 未授予电话权限时先提示用户
                                                DialogManager.showCommonDialog(
                                                        requireActivity(),
                                                        "\u540c\u610f",
                                                        "\u53d6\u6d88",
                                                        "\u5f00\u542f\u7535\u8bdd\u6743\u9650\u540e\u53ef\u4ee5\u66f4\u5feb\u8054\u7cfb\u8001\u677f",
                                                        "\u6e29\u99a8\u63d0\u793a",
                                                        new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // 处理 "同意" 按钮点击事件
                                                                requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE);
                                                            }
                                                        });
                                            } else {
                                                makePhoneCall(dialResponse.getData());
                                            }
                                        } else if(dialResponse.getCode()==101) {
                                            showExpireDialog();
                                        }

                                    } catch (Exception e){
                                        // Any exception in this block, including a null
                                        // dialResponse from an empty body, sends the user to
                                        // LoginActivity.
                                        Intent intent = new Intent(getContext(), LoginActivity.class);
                                        startActivity(intent);
                                    }

                                }
                            });

                        }
                    } else {
                        // 响应失败
                        response.close();
                        System.out.println("GET \u8bf7\u6c42\u5931\u8d25\uff0c\u54cd\u5e94\u7801: " + response.code());
                    }
                } else {
                    // The body is not read when detached; the response is closed to release it.
                    response.close();
                }
            }
        });




    }

    /**
     * Custom-layout dialog with close, cancel and buy controls; only buy leaves the screen, by
     * opening JobVipRechargeActivity.
     */
    private void showExpireDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_expire_layout, null);
        builder.setView(dialogView); // 将自定义布局设置为弹窗内容

        final AlertDialog dialog = builder.create();

        // 查找子视图
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_buy = dialogView.findViewById(R.id.tv_buy);


        // 设置按钮点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭弹窗
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消按钮点击事件，关闭弹窗
                dialog.dismiss();
            }
        });

        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 购买按钮点击事件，关闭弹窗并进入充值页面
                dialog.dismiss();

                Intent intent = new Intent(requireContext(), JobVipRechargeActivity.class);
                startActivity(intent);

            }
        });

        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        // 设置对话框背景为透明（以显示自定义背景）
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // 显示弹窗
        dialog.show();

        // Width is applied after show(), once the window exists. Example: a 1080px screen gives
        // (int)(1080 * 0.85) = 918px.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = (int) (screenWidth * 0.85); // 宽度为屏幕宽度的85%
            window.setAttributes(attributes);
        }


    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still presses call. If
     * no app handles the intent, a toast is shown instead.
     */
    private void makePhoneCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));

        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // 没有可用的拨号界面
            Toast.makeText(requireContext(), "\u65e0\u6cd5\u8c03\u7528\u62e8\u53f7\u754c\u9762", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Centers the tab in the visible strip. Example: a strip 1000px wide and a tab with left 1200
     * and width 100 give 1200 + 50 - 500 = 750. With the row 1600px wide the upper bound is 600,
     * so it scrolls to 600.
     */
    private void scrollToCenter(TextView textView) {
        if (binding != null) {
            int scrollViewWidth = horizontalScrollView.getWidth(); // 获取可视区域宽度
            int textViewWidth = textView.getWidth(); // 获取TextView宽度

            int scrollX = textView.getLeft() + textViewWidth / 2 - scrollViewWidth / 2; // 计算滚动位置
            scrollX = Math.max(0, scrollX); // 确保滚动值不小于0
            scrollX = Math.min(scrollX, binding.positionLinearLayout.getWidth() - scrollViewWidth); // 确保滚动值不超过 LinearLayout 的宽度

            horizontalScrollView.smoothScrollTo(scrollX, 0); // 滚动HorizontalScrollView
        }
    }

    /**
     * Launched for a result, so returning OK re-requests the position tabs.
     */
    private void setAddOnClick(){
        Intent intent = new Intent(requireContext(), IndexAddExpectActivity.class);
        activityResultLauncher.launch(intent);
    }

    /**
     * Plain startActivity: the search screen's result is not read here.
     */
    private void setSearchOnClick(){
        Intent intent = new Intent(requireContext(), JobSearchActivity.class);
        startActivity(intent);
    }


    /**
     * Restyles the three sort labels only; it changes no field that loadData reads, so no reload
     * follows.
     */
    private void  setSelected(TextView textView) {
        if (binding != null) {
            // 将其他三个视图设置为未选中
            binding.tvRecommend.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_overlay));
            binding.tvRecommend.setTypeface(null, Typeface.NORMAL); // 取消加粗

            binding.tvNear.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_overlay));
            binding.tvNear.setTypeface(null, Typeface.NORMAL); // 取消加粗

            binding.tvLatest.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_overlay));
            binding.tvLatest.setTypeface(null, Typeface.NORMAL); // 取消加粗

            // 将点击的视图设置为选中
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            textView.setTypeface(null, Typeface.BOLD); // 加粗

        }
    }

    /**
     * The result arrives in activityResultLauncher's callback, which reads selected_city.
     */
    private void  setSelectedCity(){
        if (binding != null) {
            Intent intent = new Intent(requireContext(), SelectSingleCityV1Activity.class);
            activityResultLauncher.launch(intent);


        }
    }

    /**
     * Returns through the same launcher, so an OK result re-requests the position tabs.
     */
    private void setJobFilter(){
        if (binding != null) {
            Intent intent = new Intent(requireContext(), JobFilterActivity.class);
            activityResultLauncher.launch(intent);

        }
    }

}
