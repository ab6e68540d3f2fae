/*
 * Lets a company user fill in and submit a new job posting. onCreate binds the form, loads the
 * job-nature options into a grid of selectable tags, and starts a single AMap location fix when
 * location permission is already held; otherwise a prompt asks for it first. The location callback
 * stores the country, province, city, district, street, point of interest and coordinates in
 * fields and shows the address. A category picked on a separate screen fills in the category name,
 * its code and a suggested job name. The submit button checks that a category and a description
 * are present, puts the form and the location fields into a map and posts it, and closes the
 * screen only when the server reports success.
 */
package net.dravorix.qrcode.ui.company;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.JobCategoryResponse;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.DialogManager;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.member.SelectAddJobCategoryActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class JobAddActivity extends AppCompatActivity {
    /**
     * This shares the value 1 with REQUEST_CODE_SELECT_JOB, but the two never clash: this one is
     * compared only in onRequestPermissionsResult, and the other only in onActivityResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    EditText etContent;
    EditText etJobname;
    GridLayout gridLayout;
    List<DictItem> jobTypes = new ArrayList<>();
    ImageView topToolbarBack;
    TextView tvCategory;
    /**
     * Holds the chosen category's code as text, and this is what is sent as the category
     * parameter; tvCategory holds the visible name.
     */
    TextView tvCategoryCode;
    private static final int REQUEST_CODE_SELECT_JOB = 1;
    private String streetText;

    /**
     * A multi-line summary of the last successful fix; it is assigned only in the location
     * listener and is only logged there.
     */
    private String locationInfoStr;
    private Button btnAddJob;
    /**
     * These location fields stay null until a successful fix arrives, and submission puts them
     * into the request map as they are, so a job sent without a fix carries null location values.
     */
    private String countryText;
    private String province;
    private String city;
    private String district;
    private String poiName;
    private String mapLng;
    private String mapLat;
    private TextView tvAddress;
    /**
     * The nature tag currently shown as selected; the click handler uses it to restore the
     * previous tag's plain style before it highlights the new one.
     */
    private TextView selectedTextView;
    /**
     * Id of the selected job-nature item, set by tag clicks; it stays null if the dictionary
     * returns no items.
     */
    String natureId;
    //声明mLocationClient对象
    public AMapLocationClient mLocationClient = null;

    LinearLayout llCategory;

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Receives fixes from the client set up in initLocation. A null location is ignored.
            // Error code 0 means success; any other code only logs and toasts, and leaves the
            // earlier location fields and the shown address untouched.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    String address = amapLocation.getAddress();

                    // 记录定位信息
                    Log.d("JobDetailsActivity", "纬度：" + latitude + " 经度：" + longitude + " 地址：" + address);
                    // The summary reads each value again from amapLocation rather than from the
                    // fields set below; the result goes only into locationInfoStr and the log.
                    StringBuilder sb = new StringBuilder();
                    // Coordinates are stored as decimal strings, so a latitude of 31.2304 is kept
                    // and sent as "31.2304".
                    mapLat = String.valueOf(amapLocation.getLatitude());
                    mapLng = String.valueOf(amapLocation.getLongitude());
                    countryText = amapLocation.getCountry();
                    province = amapLocation.getProvince();
                    city = amapLocation.getCity();
                    district = amapLocation.getDistrict();
                    streetText = amapLocation.getStreet();
                    poiName = amapLocation.getPoiName();
                    //定位成功回调信息，设置相关信息
                    sb.append("纬度：").append(amapLocation.getLatitude()).append("\n");
                    sb.append("经度：").append(amapLocation.getLongitude()).append("\n");
                    sb.append("海拔高度：").append(amapLocation.getAltitude()).append(" 米\n");
                    sb.append("详细地址：").append(amapLocation.getAddress()).append("\n");
                    sb.append("国家：").append(amapLocation.getCountry()).append("\n");
                    sb.append("省份：").append(amapLocation.getProvince()).append("\n");
                    sb.append("城市：").append(amapLocation.getCity()).append("\n");
                    sb.append("城市编码：").append(amapLocation.getCityCode()).append("\n");
                    sb.append("区/县：").append(amapLocation.getDistrict()).append("\n");
                    sb.append("区域编码：").append(amapLocation.getAdCode()).append("\n");
                    sb.append("街道：").append(amapLocation.getStreet()).append("\n");
                    sb.append("街道门牌号：").append(amapLocation.getStreetNum()).append("\n");
                    sb.append("兴趣点名称：").append(amapLocation.getPoiName()).append("\n");
                    sb.append("定位精度：").append(amapLocation.getAccuracy()).append(" 米\n");
                    sb.append("定位时间：").append(amapLocation.getTime()).append("\n");
                    sb.append("定位方式：").append(amapLocation.getLocationType()).append("\n");
                    sb.append("速度：").append(amapLocation.getSpeed()).append(" 米/秒\n");
                    sb.append("方向：").append(amapLocation.getBearing()).append(" 度\n");
                    locationInfoStr = sb.toString();
                    Log.d("JobDetailsActivity", sb.toString());
                    // 显示定位地址到界面
                    tvAddress.setText(address);
                } else {
                    //显示错误信息
                    Log.e("JobDetailsActivity", "定位失败，错误码：" + amapLocation.getErrorCode() + "，错误信息：" + amapLocation.getErrorInfo());
                    Toast.makeText(JobAddActivity.this, "定位失败，错误码：" + amapLocation.getErrorCode() + "，错误信息：" + amapLocation.getErrorInfo(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content extend under the system bars, so the listener below
        // pads the root view by the bar insets to keep the form clear of them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_add);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        gridLayout = findViewById(R.id.gl_nature);
        topToolbarBack = findViewById(R.id.top_toolbar_back);
        tvAddress = findViewById(R.id.tv_address);
        tvCategoryCode = findViewById(R.id.tv_category_code);
        tvCategory = findViewById(R.id.tv_category);
        etJobname = findViewById(R.id.et_jobname);
        etContent = findViewById(R.id.et_content);


        topToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes the form, and nothing that was entered is kept.
                finish();
            }
        });

        btnAddJob = findViewById(R.id.btn_add_job);
        btnAddJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the category and the description are required; the job name, the nature and
                // the location may still be empty or null when the request is built.
                if (GlcsStringUtil.isEmpty(tvCategory.getText())) {
                    Toast.makeText(JobAddActivity.this, "请填写职位名称,如“销售专员”", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (GlcsStringUtil.isEmpty(etContent.getText())) {
                    Toast.makeText(JobAddActivity.this, "请填写职位描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Keys are the parameter names sent to the save call. The category code and the
                // address are put in as CharSequence values, while the two edit texts are
                // converted with toString.
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("nature", natureId);
                paramsMap.put("category", tvCategoryCode.getText());
                paramsMap.put("jobname", etJobname.getText().toString());
                paramsMap.put("content", etContent.getText().toString());
                // The address is whatever tv_address shows: the fix's address once one has
                // arrived, and the layout's initial text otherwise.
                paramsMap.put("address", tvAddress.getText());
                paramsMap.put("mapLat", mapLat);
                paramsMap.put("mapLng", mapLng);
                paramsMap.put("country", countryText);
                paramsMap.put("province", province);
                paramsMap.put("city", city);
                paramsMap.put("districtText", district);
                paramsMap.put("street", streetText);
                paramsMap.put("poiName", poiName);
                // addJob only enqueues the request. The activity finishes once the server has
                // saved the job; a failure shows a toast and keeps the form.
                addJob(paramsMap);
            }
        });

        llCategory = findViewById(R.id.ll_category);
        llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobAddActivity.this, SelectAddJobCategoryActivity.class);
                // The picker's answer comes back through onActivityResult under
                // REQUEST_CODE_SELECT_JOB.
                startActivityForResult(intent, REQUEST_CODE_SELECT_JOB);
            }
        });
        // Fills gridLayout with the nature tags; see getDictionaryItem for how the default
        // selection is made.
        getDictionaryItem();
        // 初始化定位
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予，开始定位
            try {
                // Both permissions are held, so the fix starts right away. Any exception from the
                // client setup is rethrown unchecked and ends onCreate with that error.
                initLocation();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // Without both permissions, a dialog explains the reason first, and only its agree
            // button requests them; the result arrives in onRequestPermissionsResult. Cancelling
            // leaves mLocationClient and the location fields null.
            DialogManager.showCommonDialog(JobAddActivity.this, "同意", "取消", "开启定位权限后以便查看工作地点离您当前位置距离", "温馨提示", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 权限未授予，请求权限
                    ActivityCompat.requestPermissions(JobAddActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSION_REQUEST_CODE);
                }
            });

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denial is reported when no results come back or when both of the first two are denied,
        // so granting either fine or coarse location starts the fix. For example, the results
        // DENIED and GRANTED skip the toast and call initLocation.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 权限请求结果回调
            if (grantResults.length <= 0 || (grantResults[0] != PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                // 权限被拒绝
                Toast.makeText(this, "位置权限被拒绝，无法定位", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    initLocation();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
    /**
     * Creates the client on the application context, attaches mLocationListener and starts one
     * high-accuracy fix with address lookup turned on and mock locations turned off. Each call
     * makes a new client and stores it in mLocationClient, the field that onDestroy stops and
     * destroys.
     */
    private void initLocation() throws Exception {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
// 设置定位模式为高精度模式(Hight_Accuracy)
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

// 设置返回地址信息
        mLocationOption.setNeedAddress(true);

// 设置为单次定位
        mLocationOption.setOnceLocation(true);

// 设置主动刷新WiFi
        mLocationOption.setWifiActiveScan(true);

// 关闭模拟位置
        mLocationOption.setMockEnable(false);

// 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * mLocationClient is null unless location was granted, in onCreate or from the prompt. Stopping
     * comes before destroying so no callback arrives after teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端对象
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, so the current category stays as it
        // is.
        if (requestCode == REQUEST_CODE_SELECT_JOB) {
            if (resultCode == Activity.RESULT_OK) {
                // 获取选中的职位类别
                String selectedJson = data.getStringExtra("selectJobCategory");
                JobCategoryResponse.DataItem category = new Gson().fromJson(selectedJson, JobCategoryResponse.DataItem.class);
                tvCategoryCode.setText(String.valueOf(category.getCode()));
                tvCategory.setText(category.getName());
                // The job name is prefilled as city + district + "招" + category name. For example,
                // "A市", "B区" and "销售" give "A市B区招销售". With no fix yet, the name is "招销售".
                etJobname.setText((city == null ? "" : city) + (district == null ? "" : district) + "招" + category.getName());
            }
        }
    }

    /**
     * 工作性质
     */
    private void getDictionaryItem() {
        // The map is sent empty, so the request only asks for the job-nature dictionary.
        Map<String, Object> paramsMap = new HashMap<>();
        CompanyApiUtils.getJobNatureDictItems(this, paramsMap, new CompanyApiUtils.OnDictionaryItemListener() {
            @Override
            public void onReceived(QResponse<List<DictItem>> jsonResponse) {
                List<DictItem> data = jsonResponse.getData();
                // With a null or empty list the grid stays empty and no nature can be picked.
                if (data != null && data.size() > 0) {
                    for (int index = 0; index < data.size(); index++) {
                        DictItem dictItem = data.get(index);
                        // 创建 TextView
                        TextView textView = createTextView(dictItem);
                        // Clicking a tag gives the previous tag back its dark outline, black text
                        // and normal weight. It then gives the clicked tag the sky-blue outline
                        // and bright blue bold text, and records its id, so only one tag is
                        // highlighted at a time.
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (selectedTextView != null) {
                                    selectedTextView.setBackgroundResource(R.drawable.round_tag_dark);
                                    selectedTextView.setTextColor(ContextCompat.getColor(JobAddActivity.this, R.color.black));  // 设置标签字体颜色为黑色
                                    selectedTextView.setTypeface(null, Typeface.NORMAL);
                                }
                                // 设置点击的 TextView 为选中样式
                                selectedTextView = (TextView) v;
                                selectedTextView.setBackgroundResource(R.drawable.round_text_tag_sky_blue_line);
                                selectedTextView.setTextColor(ContextCompat.getColor(JobAddActivity.this, R.color.bright_blue));  // 设置标签字体颜色为亮蓝色
                                selectedTextView.setTypeface(null, Typeface.BOLD);
                                // dictItem is a fresh local in each loop iteration, so each tag's
                                // listener records its own item's id.
                                natureId = dictItem.getId();
                            }
                        });
                        // 将 TextView 添加到 GridLayout 中
                        gridLayout.addView(textView);
                        // This runs after each addition and always clicks the first tag, so the
                        // first item ends up selected and natureId holds its id. With three items,
                        // the first tag is clicked three times, and each click restores and
                        // reapplies the same style.
                        if (gridLayout.getChildCount() > 0) {
                            View firstChild = gridLayout.getChildAt(0);
                            if (firstChild instanceof TextView) {
                                firstChild.performClick();
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Posts the form as JSON through HttpUtils. Toasts and finish are handed to runOnUiThread so
     * they run on the main thread, whichever thread delivers the callback.
     */
    private void addJob(Map<String, Object> paramsMap) {
        String url = "http://job.example/api/member/company/job/addSave";


        HttpUtils.postAJson(url, paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败处理
                System.out.println("POST 请求失败: " + e.getMessage());
                // The toast uses the application context, and the form stays open so the user can
                // submit again.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 响应处理
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    // A successful status with no body does nothing: there is no toast and the
                    // screen stays open.
                    if (responseBody != null) {
                        // The body is read and parsed before switching threads, and only the
                        // parsed reply is handed to the main thread.
                        String responseData = responseBody.string();
                        System.out.println("POST 请求成功: " + responseData);
                        // Parsing against the raw QResponse class is enough here, because only
                        // isSuccess and getMsg are read from the reply.
                        QResponse<?> reply = new Gson().fromJson(responseData, QResponse.class);
                        runOnUiThread(() -> {
                            if (reply.isSuccess()) {
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "保存失败: " + reply.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    // The response is closed before the toast, and the status code is still read
                    // afterwards for the message; a 500 status, for example, shows "保存失败，响应码:
                    // 500".
                    response.close();
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "保存失败，响应码: " + response.code(), Toast.LENGTH_SHORT).show());
                }
            }
        });

    }
    /**
     * Builds one nature tag in the unselected style, the same style the click handler restores on
     * a deselected tag.
     */
    private TextView createTextView(DictItem dictItem) {
        TextView textView = new TextView(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // A width of 0 with a column weight of 1 makes each tag take an equal share of its row,
        // and UNDEFINED lets GridLayout place it in the next free cell.
        params.width = 0;
        params.height = GridLayout.LayoutParams.WRAP_CONTENT;
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        params.setMargins(
                getResources().getDimensionPixelSize(R.dimen.margin_5dp),
                getResources().getDimensionPixelSize(R.dimen.margin_5dp),
                getResources().getDimensionPixelSize(R.dimen.margin_5dp),
                getResources().getDimensionPixelSize(R.dimen.margin_5dp)
        ); // 设置 margin
        textView.setLayoutParams(params);
        textView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.padding_20dp),
                getResources().getDimensionPixelSize(R.dimen.padding_10dp),
                getResources().getDimensionPixelSize(R.dimen.padding_20dp),
                getResources().getDimensionPixelSize(R.dimen.padding_10dp)
        ); // 设置 padding
        textView.setBackgroundResource(R.drawable.round_tag_dark); // 设置圆角背景
        textView.setText(dictItem.getName());
        // A size given without a unit, as here, is in scaled pixels, so the tag text follows the
        // user's font scale.
        textView.setTextSize(16); // 设置字体大小
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
