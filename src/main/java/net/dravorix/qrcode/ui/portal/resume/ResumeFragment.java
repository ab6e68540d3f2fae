/*
 * Shows a company user a paged list of candidate resumes for one of the company's open jobs,
 * chosen from a row of scrollable tabs. ResumeVM supplies the jobs. Each time they arrive, the tab
 * row is rebuilt and its first tab is clicked, which sets chatJobId and calls loadData for page 1.
 * Pull-to-refresh and load-more call loadData with currentPage. Its asynchronous replies are
 * applied to ResumeAdapter on the UI thread, but only if the selected job has not changed in the
 * meantime. Opening a resume passes the selected job id and name along, and the city and filter
 * screens share one result launcher.
 */
package net.dravorix.qrcode.ui.portal.resume;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.Objects;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.adapter.ResumeAdapter;
import net.dravorix.qrcode.databinding.FragmentResumeBinding;
import net.dravorix.qrcode.entity.JobTitleDto;
import net.dravorix.qrcode.entity.PositionBean;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.entity.ResumeSearchResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberType;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.ui.company.JobAddActivity;
import net.dravorix.qrcode.ui.company.JobSortActivity;
import net.dravorix.qrcode.ui.company.ResumeDetailActivity;
import net.dravorix.qrcode.ui.company.ResumeFilterActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectSingleCityV1Activity;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResumeFragment  extends Fragment {

    /**
     * Number of resumes requested per page; it is sent as the size parameter.
     */
    private static final int PAGE_SIZE = 20;

    private RefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private HorizontalScrollView horizontalScrollView;
    private ResumeAdapter resumeAdapter;
    private List<ResumeBean> dataList;
    private FragmentResumeBinding binding;
    /**
     * 1-based number of the last page requested. It is reset to 1 on a tab change or refresh and
     * incremented before each load-more.
     */
    private int currentPage = 1;
    /**
     * The tab currently shown enlarged and bold, kept so the next tab click can restore it to 16sp
     * normal text.
     */
    private TextView selectedTextView;


    /**
     * Registered only on the full-setup path of onCreateView; the city picker and the filter
     * screen both report back through it.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    private final List<JobTitleDto> jobTitles = new ArrayList<>();


    /**
     * Null until the first tab click; the leading tab sets it to "0".
     */
    private String chatJobId;
    private String chatJobname;

    ResumeVM resumeVM;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        resumeVM = new ViewModelProvider(this).get(ResumeVM.class);
        binding = FragmentResumeBinding.inflate(inflater, container, false);

        // When the host is PersonalMainActivity and the role is job seeker, the bare view is
        // returned with no tabs, launcher or click handlers. onViewCreated still wires the list
        // and refresh.
        if (getActivity().getClass().equals(PersonalMainActivity.class) && RoleManager.getInstance().getRole() == MemberType.JOBSEEKER.getCode()) {
            return binding.getRoot();
        }
        ConstraintLayout root = binding.getRoot();

        // Registration happens here, before the fragment is started, which the activity result API
        // requires.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled screen leaves the city label unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // 在这里处理 Intent 返回的数据
                            Intent data = result.getData();
                            if (data != null) {
                                // 处理返回的数据
                                if (data.hasExtra("company_name")) {
                                    String companyName = data.getStringExtra("company_name");
                                }
                                // Only the selected city is applied from a result; it updates the
                                // city label and does not reload the list.
                                if (data.hasExtra("selected_city")) {
                                    CategoryCityResponse.CategoryCity city = (CategoryCityResponse.CategoryCity) data.getSerializableExtra("selected_city");
                                    binding.tvCity.setText(city.getName());

                                }

                            }
                        }
                    }
                }
        );

        horizontalScrollView = binding.horizontalScrollView;
        resumeVM.getCompanyOpenJob();
        // Runs for every new job list while the view lives, so the tab row is cleared first to
        // avoid duplicate tabs.
        resumeVM.jobs.observe(getViewLifecycleOwner(), jobs -> {
            binding.positionLinearLayout.removeAllViews();
            List<PositionBean> datas = new ArrayList<>();
            // A leading tab with id "0" is always placed ahead of the company's jobs, so the row
            // is never empty, even when jobs is empty.
            PositionBean bean = new PositionBean();
            bean.setId("0");
            bean.setJobname("推荐牛人");
            datas.add(bean);
            datas.addAll(jobs);
            for (PositionBean positionBean : datas) {
                TextView textView = new TextView(requireContext());
                textView.setText(positionBean.getJobname());
                textView.setTextSize(16); // 设置文本大小
                textView.setTextColor(requireContext().getResources().getColor(R.color.black)); // 设置文本颜色
                textView.setPadding(16, 8, 16, 8); // 设置文本内边距
                textView.setGravity(android.view.Gravity.CENTER); // Set the gravity to center

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Only a right margin is set, which spaces consecutive tabs apart.
                params.setMargins(0, 0, requireContext().getResources().getDimensionPixelSize(R.dimen.margin_16dp), 0); // 设置右侧外边距
                textView.setLayoutParams(params);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignores clicks that arrive after the fragment is detached, when
                        // requireContext would throw.
                        if (!isAdded()) {
                            return;
                        }
                        if (selectedTextView != null) {
                            selectedTextView.setTextSize(16); // Reset to default size
                            selectedTextView.getPaint().setFakeBoldText(false); // Reset to normal font style
                        }
                        selectedTextView = (TextView) view;
                        // Set the font size to the new size
                        selectedTextView.setTextSize(20);
                        selectedTextView.getPaint().setFakeBoldText(true); // Bold font style
                        // The job id selects the talents that loadData asks for; the id and name
                        // also go with a resume that is opened.
                        chatJobId = positionBean.getId();
                        chatJobname = positionBean.getJobname();
                        // Load data for the first page of this job
                        currentPage = 1;
                        loadData(currentPage);
                        // Keeps the chosen tab in view after it has grown to 20sp.
                        scrollToCenter(selectedTextView);

                    }
                });
                binding.positionLinearLayout.addView(textView);
            }

            // The row always holds at least the leading tab, so each rebuild clicks it, selecting
            // that tab and loading its first page.
            if (binding.positionLinearLayout.getChildCount() > 0) {
                View firstChild = binding.positionLinearLayout.getChildAt(0);
                if (firstChild instanceof TextView) {
                    firstChild.performClick(); // Simulate a click event on the first TextView
                }
            }
        });

        binding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a result callback, so nothing chosen on the sort screen comes
                // back to this fragment.
                Intent sortIntent = new Intent(requireContext(), JobSortActivity.class);
                startActivity(sortIntent);
            }
        });



        if (isAdded()) {
            // These three sort labels only change styling through setSelected; they do not reload
            // the list.
            binding.tvRecommend.setOnClickListener(view -> setSelected(binding.tvRecommend));
            binding.tvNear.setOnClickListener(view -> setSelected(binding.tvNear));
            binding.tvLatest.setOnClickListener(view -> setSelected(binding.tvLatest));
        }

        binding.btnAddJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAdded()) {
                    Intent addpositionIntent = new Intent(requireContext(), JobAddActivity.class);
                    startActivity(addpositionIntent);
                }
            }
        });
        binding.flCity.setOnClickListener(view -> setSelectedCity());
        binding.flFilter.setOnClickListener(view -> setJobFilter());

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated also runs after the early return in onCreateView, so the list and refresh
        // wiring apply on both paths.
        if (!isAdded() || binding == null) {
            return;
        }

        mRefreshLayout = binding.refreshLayout;

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed on a timer rather than when data arrives, because
                // loadData only starts an asynchronous request.
                refreshLayout.finishRefresh(1000);
                currentPage = 1;
                if (isAdded()) {
                    loadData(currentPage);
                }
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is advanced before the request. A failed request rolls it back in
                // loadData's onFailure, so the same page is requested again next time.
                currentPage++;
                if (isAdded()) {
                    loadData(currentPage);
                }
                if (isAdded() && resumeAdapter != null) {
                    // This only redraws the current items; the new page is added later by addItems
                    // when the reply arrives.
                    resumeAdapter.notifyDataSetChanged();
                }
                refreshLayout.finishLoadMore();
            }
        });


        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        resumeAdapter = new ResumeAdapter();
        resumeAdapter.setOnItemClickListener(new ResumeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ResumeBean resume) {
                if (!isAdded()) {
                    return;
                }
                Intent detailsIntent = new Intent(requireContext(), ResumeDetailActivity.class);
                // The selected tab's job id and name are stamped on the resume so they travel with
                // it in the extra to the detail screen.
                resume.setChatJobId(chatJobId);
                resume.setChatJobname(chatJobname);
                detailsIntent.putExtra("resume", resume);

                startActivity(detailsIntent);
            }
        });
        recyclerView.setAdapter(resumeAdapter);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Asks for page page of PAGE_SIZE talents for the selected job; page 1 replaces the list, any
     * later page is appended.
     */
    private void loadData(int page) {
        String url = "https://jobs.example/api/member/company/talent/search/list";
        Map<String, Object> params = new HashMap<>();
        // The page number goes in the limit parameter. For example, page 3 with PAGE_SIZE 20 sends
        // limit=3 and size=20.
        params.put("limit", page);
        params.put("size", PAGE_SIZE);
        params.put("jobid", chatJobId);
        // Captured so that a reply for a previously selected job can be recognised and dropped if
        // the user has switched tabs meanwhile.
        final String requestJobId = chatJobId;

        HttpUtils.getAsync(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时的处理

                if (!isAdded()) {
                    return;
                }
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> {
                        // Only a failed later page that is still the latest request is undone. If
                        // page 3 fails while currentPage is 3, it drops to 2, so the next
                        // load-more asks for 3 again; page 1 is never decremented.
                        if (page > 1 && page == currentPage) {
                            currentPage--;
                        }
                        if (isAdded()) {
                            Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response releases the connection when the fragment is gone.
                if (!isAdded()) {
                    response.close();
                    return;
                }
                // 判断请求是否成功
                if (response.isSuccessful()) {
                    // 获取响应的内容
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the entire body and closes it, so only the parsed object
                        // is passed on to the UI thread.
                        String responseData = responseBody.string();
                        // 解析 JSON 数据并填充到 RecyclerView
                        Gson gson = new Gson();
                        ResumeSearchResponse resumeSearchResponse = gson.fromJson(responseData, ResumeSearchResponse.class);
                        Activity activity = getActivity();
                        if (activity != null)
                            activity.runOnUiThread(() -> {
                                // The reply is dropped if the fragment has left, the adapter does
                                // not exist yet, or the selected job changed since the request.
                                // This keeps one job's resumes from mixing into another's list.
                                if (isAdded() && resumeAdapter != null && Objects.equals(requestJobId, chatJobId)) {
                                    if (resumeSearchResponse.isSuccess()) {
                                        List<ResumeBean> receivedData = resumeSearchResponse.getData().getList();
                                        if (page == 1) {
                                            // 第一页数据，清空并设置适配器
                                            resumeAdapter.setItems(receivedData);
                                        } else {
                                            // 接下来的页数据，追加到现有数据
                                            resumeAdapter.addItems(receivedData);
                                        }
                                    }else {
                                        // 请求失败
                                        System.out.println("请求职位列表失败，错误信息: " + resumeSearchResponse.getMsg());
                                    }
                                }
                            });
                            }
                } else {
                    // 请求失败
                    response.close();
                    if (!isAdded()) {
                        return;
                    }
                }
            }
        });
    }

    /**
     * Scrolls so the tab's centre lines up with the row's centre, clamped to the scrollable range.
     * For example, a 400px-wide row with a tab at left 500 and 100 wide gives 500 + 50 - 200 =
     * 350.
     */
    private void scrollToCenter(TextView selectedTextView) {
        if (!isAdded() || binding == null) {
            return;
        }
        int scrollViewWidth = horizontalScrollView.getWidth();
        int selectedTextViewWidth = selectedTextView.getWidth();
        int selectedTextViewLeft = selectedTextView.getLeft();

        int scrollX = selectedTextViewLeft + selectedTextViewWidth / 2 - scrollViewWidth / 2;
        scrollX = Math.max(0, scrollX);
        scrollX = Math.min(scrollX, binding.positionLinearLayout.getWidth() - scrollViewWidth);

        horizontalScrollView.smoothScrollTo(scrollX, 0);
    }

    /**
     * Greys and un-bolds all three sort labels, then colours and bolds the chosen one; it never
     * reloads the list.
     */
    private void setSelected(TextView selectedTextView) {
        if (!isAdded() || binding == null) {
            return;
        }
        binding.tvRecommend.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_overlay));
        binding.tvRecommend.setTypeface(null, Typeface.NORMAL);
        binding.tvNear.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_overlay));
        binding.tvNear.setTypeface(null, Typeface.NORMAL);
        binding.tvLatest.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_overlay));
        binding.tvLatest.setTypeface(null, Typeface.NORMAL);
        selectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        selectedTextView.setTypeface(null, Typeface.BOLD);
    }
    /**
     * Launches the city picker once the view exists. Its result reaches the shared callback, which
     * reads selected_city.
     */
    private void setSelectedCity() {
        if (binding == null) {
            return;
        }
        Intent cityIntent = new Intent(requireContext(), SelectSingleCityV1Activity.class);
        activityResultLauncher.launch(cityIntent);
    }
    /**
     * Opens the filter screen through the same launcher, so its result reaches the callback that
     * only applies selected_city.
     */
    private void setJobFilter() {
        if (binding == null) {
            return;
        }
        Intent filterIntent = new Intent(requireContext(), ResumeFilterActivity.class);
        activityResultLauncher.launch(filterIntent);
    }
}
