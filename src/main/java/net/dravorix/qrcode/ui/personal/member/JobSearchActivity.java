/*
 * Searches job postings by keyword, company category, sort order and city, and shows the results
 * in a paged list. Each filter keeps its value in a field, and any change resets currentPage to 1
 * and calls getData, which always sends all four filters together with the page. Page 1 replaces
 * the list, and later pages from load-more are appended to it. Pull-to-refresh goes back to page
 * 1. The city is picked on a separate screen and returned through the result launcher.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.adapter.JobSearchAdapter;
import net.dravorix.qrcode.entity.JobBean;
import net.dravorix.qrcode.entity.JobSearchBean;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.framework.utils.ToastUtils;
import net.dravorix.qrcode.pop.NormalPop;
import net.dravorix.qrcode.ui.base.BaseActivity;
import net.dravorix.qrcode.ui.member.JobDetailsActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectSingleCityV1Activity;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;

public class JobSearchActivity extends BaseActivity {


    private RecyclerView recyclerView;
    private JobSearchAdapter jobAdapter;
    private  SmartRefreshLayout mRefreshLayout;
    private ImageView ivBack;
    private LinearLayout llEmpty;
    private EditText edt;
    private TextView tvCompany;
    private TextView tvNew;
    private TextView tvCity;
    /**
     * These defaults (empty keyword, category "1", order "newest", empty city) are what the first
     * request sends.
     */
    private String keyword = "";
    private String appIndexCategory = "1";
    private String appOrder = "newest";
    private String cityName = "";
    /**
     * One-based page number. Load-more increments it and every filter change sets it back to 1.
     */
    private  int currentPage=1;


    /**
     * Registered at the end of onCreate, as the Activity Result API requires registration before
     * the activity starts. The city click cannot fire until onCreate has returned.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;


    /**
     * Left empty because all setup is done in onCreate.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_search);
        // Pads the root view by the system bar insets, since edge-to-edge drawing places content
        // under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        mRefreshLayout=findViewById(R.id.refreshLayout);
        ivBack=findViewById(R.id.iv_back);
        llEmpty=findViewById(R.id.llEmpty);
        edt=findViewById(R.id.edt);
        tvCompany=findViewById(R.id.tvCompany);
        tvNew=findViewById(R.id.tvNew);
        tvCity=findViewById(R.id.tvCity);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        jobAdapter = new JobSearchAdapter();
        recyclerView.setAdapter(jobAdapter);
        // The first load runs with the default filters before any listener is attached.
        getData();



        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit that leaves non-empty text fires a new page-1 request, so typing "abc"
                // sends requests for "a", "ab" and "abc". Clearing the box only shows a toast, and
                // the previous keyword and results stay.
                if (!editable.toString().isEmpty()){
                    keyword=editable.toString();
                    currentPage=1;
                    getData();
                }else {
                    ToastUtils.showCenteredToast(JobSearchActivity.this,"请输入搜索内容");
                }
            }
        });

        jobAdapter.setOnItemClickListener(new JobSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, JobBean jobItem) {
                Intent intent = new Intent(JobSearchActivity.this, JobDetailsActivity.class);
                // The JobBean is passed as an intent extra, so it must be Serializable or
                // Parcelable.
                intent.putExtra("job", jobItem);
                startActivity(intent);
            }
        });

        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobSearchActivity.this, SelectSingleCityV1Activity.class);
                activityResultLauncher.launch(intent);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup returns the display text and a code. The text goes on the button and
                // the code is what the search sends.
                NormalPop.showPop(JobSearchActivity.this, tvCompany, NormalPop.character(), new NormalPop.ClickItem() {
                    @Override
                    public void itemBack(String item, String appIndexCategory) {
                        tvCompany.setText(item);
                        JobSearchActivity.this.appIndexCategory=appIndexCategory;
                        currentPage=1;
                        getData();
                    }

                });
            }
        });
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the category filter, with the code stored as the sort order.
                NormalPop.showPop(JobSearchActivity.this, tvNew, NormalPop.newList(), new NormalPop.ClickItem() {
                    @Override
                    public void itemBack(String item, String appOrder) {
                        tvNew.setText(item);
                        JobSearchActivity.this.appOrder=appOrder;
                        currentPage=1;
                        getData();
                    }

                });
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                // Refresh starts again from page 1, so getData replaces the list.
                currentPage=1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The next page is requested, and getData appends it because currentPage is above
                // 1.
                currentPage++;
                getData();
                refreshLayout.finishLoadMore();
            }
        });

        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                if (data.hasExtra("company_name")) {
                                    data.getStringExtra("company_name");
                                }
                                // Only an OK result carrying selected_city changes the city. The
                                // extra is cast to CategoryCity, and its name becomes both the
                                // label and the workCity filter.
                                if (data.hasExtra("selected_city")) {
                                    CategoryCityResponse.CategoryCity categoryCity = (CategoryCityResponse.CategoryCity) data.getSerializableExtra("selected_city");
                                    tvCity.setText(categoryCity.getName());
                                    cityName=categoryCity.getName();
                                    currentPage=1;
                                    getData();
                                }
                            }
                        }
                    }
                });
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("appIndexCategory", appIndexCategory);
        param.put("appOrder",appOrder);
        param.put("keyword", keyword);
        param.put("workCity",cityName);
        // The page number is sent under the key limit.
        param.put("limit", String.valueOf(currentPage));
        NetFactory.apiService.jobSearch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<JobSearchBean>() {
                    @Override
                    public void onNext(QResponse<JobSearchBean> jobSearchBeanQResponse) {
                        Log.i("booleanQResponse", "------" + jobSearchBeanQResponse.getData().getList().size());
                        // A later page is appended; the empty view is decided by the first page alone.
                        if (currentPage > 1) {
                            jobAdapter.addItems(jobSearchBeanQResponse.getData().getList());
                            return;
                        }
                        // When page 1 is empty the placeholder shows, and setItems still runs with
                        // the empty list so the old results are cleared.
                        if (jobSearchBeanQResponse.getData().getList().isEmpty()){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        jobAdapter.setItems(jobSearchBeanQResponse.getData().getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the list and placeholder keep their current
                        // state.
                        Log.i("booleanQResponse", "------" + e.getMessage());

                    }
                });
    }
}
