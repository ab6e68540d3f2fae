/*
 * Collects one job expectation (work city, position, wage range and position tags) and posts it to
 * the server. City, position and tag pickers are separate screens started through one result
 * launcher, and its callback writes their picks into the fields and labels. Wage comes from a
 * bottom sheet with two pickers whose choice is kept in positionDto and the wage label. Save
 * checks the fields in a fixed order, builds a parameter map and posts it; a successful reply sets
 * RESULT_OK and closes the screen.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddExpectBinding;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.PositionDto;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.ToastUtils;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.personal.resume.adapter.SelectPositionResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AddExpectActivity extends AppCompatActivity {

    private ActivityAddExpectBinding binding;

    /**
     * workCity, position and selectPositionTags are filled only by the result callback and read by
     * the save and tag-row handlers.
     */
    private CategoryCityResponse.CategoryCity workCity;
    /**
     * Holds only the wage bounds chosen in the sheet; the other fields go into the request map
     * directly.
     */
    private PositionDto positionDto = new PositionDto();

    private ActivityResultLauncher<Intent> activityResultLauncher;

    private RelativeLayout rlDistrictItem;
    private RelativeLayout rlPositionItem;
    private NumberPicker npMinwage;
    private NumberPicker npMaxwage;

    List<PositionTag> selectPositionTags = new ArrayList<>();

    SelectPositionResponse.MainData.Position position;

    private static final int SELECT_TAGS_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddExpectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlPositionTagItem.setVisibility(View.GONE);
        // One launcher serves all three pickers, so the callback dispatches on which extras are
        // present rather than on which screen returned; a single result could carry several keys.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent resultIntent = result.getData();
                            if (resultIntent != null) {
                                // 处理 Intent
                                if (resultIntent.hasExtra("specialty")) {
                                    String specialty = resultIntent.getStringExtra("specialty");
                                }

                                if (resultIntent.hasExtra("selected_city")) {
                                    workCity = (CategoryCityResponse.CategoryCity) resultIntent.getSerializableExtra("selected_city");
                                    binding.tvCity.setText(workCity.getName());
                                }

                                // Tags belong to a position, so picking a new position clears
                                // earlier tags and reveals the tag row that starts hidden.
                                if (resultIntent.hasExtra("selected_position")) {
                                    position = (SelectPositionResponse.MainData.Position) resultIntent.getSerializableExtra("selected_position");
                                    binding.ivPosition.setText(position.getName());
                                    binding.rlPositionTagItem.setVisibility(View.VISIBLE);
                                    selectPositionTags = new ArrayList<>();
                                    binding.tvPositionTags.setText("");
                                }

                                // Checked after selected_position, so if one result carried both,
                                // the tags from it would survive the reset above.
                                if (resultIntent.hasExtra("selectPositionTags")) {
                                    selectPositionTags = (List<PositionTag>) resultIntent.getSerializableExtra("selectPositionTags");
                                    // Joins tag names with "、"; tags named A and B show as "A、B".
                                    String selectPositionTagsText= selectPositionTags.stream().map(PositionTag::getName).collect(Collectors.joining("、"));
                                    binding.tvPositionTags.setText(selectPositionTagsText);
                                }
                            }
                        }
                    }
                }
        );

        rlDistrictItem = findViewById(R.id.rl_district_item);

        rlDistrictItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddExpectActivity.this, SelectSingleCityV1Activity.class);
                activityResultLauncher.launch(intent);
            }
        });

        rlPositionItem = findViewById(R.id.rl_position_item);

        rlPositionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddExpectActivity.this, SelectPositionActivity.class);
                activityResultLauncher.launch(intent);
            }
        });

        binding.rlWageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWageSheet();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                // Fields are checked in order city, position, tags; the first one missing shows a
                // toast and stops the save before any request.
                if (workCity == null || !GlcsStringUtil.isNotEmpty(workCity.getName())) {
                    ToastUtils.showCenteredToast(AddExpectActivity.this, "请选择工作城市");
                    return;
                }
                // District and category are sent as one-element lists holding the chosen id and
                // code.
                params.put("district",new ArrayList<>(List.of(workCity.getId())));

                if (position == null || !GlcsStringUtil.isNotEmpty(position.getCode())) {
                    ToastUtils.showCenteredToast(AddExpectActivity.this, "请选择期望职位");
                    return;
                }
                params.put("category", new ArrayList<>(List.of(position.getCode())));
                params.put("nature", "1852926312624934913");

                // Wage is optional: with the "面议" label no bounds are sent; otherwise the values
                // last stored by the wage sheet's OK button are sent.
                if (!binding.tvWage.getText().equals("面议")) {
                    params.put("minwage", positionDto.getMinwage());
                    params.put("maxwage", positionDto.getMaxwage());
                }

                if (selectPositionTags == null || selectPositionTags.size() <= 0) {
                    ToastUtils.showCenteredToast(AddExpectActivity.this, "请选择职位偏好");
                    return;
                }
                params.put("positionTags", selectPositionTags);

                // The request is asynchronous. The screen sets RESULT_OK and closes once the
                // server has saved the expectation; a failure shows a toast.
                savePosition(params);
            }
        });

        // This row is visible only after a position is picked, so position is set here; the
        // current tags are passed so the picker can show them.
        binding.rlPositionTagItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddExpectActivity.this, SelectPositionTagActivity.class);
                intent.putExtra("positionId", position.getCode());
                intent.putExtra("selectPositionTags", (Serializable) selectPositionTags);
                activityResultLauncher.launch(intent);
            }
        });
    }

    /**
     * OkHttp calls back on a background thread, so views are touched through runOnUiThread.
     */
    private void savePosition(Map<String, Object> params) {
        String url = "http://api.example/api/member/resume/add-intention";
        HttpUtils.postAJson(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 处理请求失败的逻辑
                System.out.println("POST 请求失败: " + e.getMessage());
                runOnUiThread(() -> ToastUtils.showCenteredToast(AddExpectActivity.this, "保存失败，请重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body.string() reads and closes the body, while the error branch closes the
                // response itself; a successful status with a null body produces no result or
                // toast.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String responseData = body.string();
                        System.out.println("POST 请求成功: " + responseData);
                        // Parsed as a raw QResponse because only isSuccess is read.
                        QResponse<?> reply = new Gson().fromJson(responseData, QResponse.class);
                        // setResult and finish run on the main thread; the caller sees RESULT_OK
                        // only after the server reports success.
                        runOnUiThread(() -> {
                            if (reply.isSuccess()) {
                                setResult(RESULT_OK, new Intent());
                                finish();
                            } else {
                                ToastUtils.showCenteredToast(AddExpectActivity.this, "保存失败，请重试");
                            }
                        });
                    }
                } else {
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    response.close();
                    runOnUiThread(() -> ToastUtils.showCenteredToast(AddExpectActivity.this, "保存失败，请重试"));
                }
            }
        });
    }

    private void showWageSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View contentView = getLayoutInflater().inflate(R.layout.select_wage_sheet_layout, null);

        npMinwage = contentView.findViewById(R.id.np_minwage);
        npMaxwage = contentView.findViewById(R.id.np_maxwage);

        // 定义值数组，包括“面议”选项
        final String[] minWageValues = generateWageValues(true);

        // The min array has "面议" at index 0, so min index i and max index i−1 hold the same
        // amount: min 3 is "3000", and max 3 is "4000".
        npMinwage.setDisplayedValues(minWageValues);
        npMinwage.setMinValue(0);
        npMinwage.setMaxValue(minWageValues.length - 1);
        npMinwage.setValue(0);

        final String[] maxWageValues = generateWageValues(false);

        npMaxwage.setDisplayedValues(maxWageValues);
        npMaxwage.setMinValue(0);
        npMaxwage.setMaxValue(maxWageValues.length - 1);
        npMaxwage.setValue(0);


        // The max picker stays hidden while min shows "面议", which is where min starts.
        npMaxwage.setVisibility(View.GONE);// 初始时隐藏 maxp

        // When min moves past max, max moves to the same index, the next step up: min 3 ("3000")
        // sets max 3 ("4000"); the top min, "300000", sets max to its last entry, also "300000".
        npMinwage.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal == 0) { // 如果选中“面议”选项
                npMaxwage.setVisibility(View.GONE); // 隐藏 maxp
            } else {
                npMaxwage.setVisibility(View.VISIBLE); // 显示 maxp
                if (newVal > npMaxwage.getValue()) {
                    npMaxwage.setValue( newVal );
                }
                if (newVal == minWageValues.length-1) {
                    npMaxwage.setValue( maxWageValues.length-1);
                }
            }
        });

        // If max is scrolled more than one step below min's amount it snaps to min−1, the same
        // amount: min 5 ("5000") with max 2 ("3000") resets max to 4 ("5000").
        npMaxwage.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // 如果最大薪资小于最小薪资，将最大薪资设置为最小薪资的前一个
            if (npMinwage.getValue() > 0 && newVal < npMinwage.getValue() - 1 ) {
                npMaxwage.setValue(npMinwage.getValue() - 1);
            }
        });

        bottomSheetDialog.setContentView(contentView);

        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取选中的值
                int minIndex = npMinwage.getValue();
                int maxIndex = npMaxwage.getValue();

                // 获取对应的标签
                String minWageTag = minWageValues[minIndex];
                String maxWageTag = maxWageValues[maxIndex];

                // Index 0 keeps only the "面议" label; otherwise the labels are parsed as integers,
                // and a min at or above max shows a toast and leaves the sheet open.
                if (minIndex == 0) {
                    binding.tvWage.setText(minWageTag);
                } else {
                    // 如果最大薪资小于最小薪资，提示用户
                    if (Integer.valueOf(minWageTag) >= Integer.valueOf(maxWageTag)) {
                        Toast.makeText(AddExpectActivity.this, "请选择正确的薪资范围", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 显示选择结果
                    binding.tvWage.setText(minWageTag + "-" + maxWageTag);
                    // Bounds are stored only when a range is accepted; choosing "面议" keeps any
                    // earlier values in positionDto.
                    positionDto.setMinwage(Integer.valueOf(minWageTag));
                    positionDto.setMaxwage(Integer.valueOf(maxWageTag));
                }
                bottomSheetDialog.dismiss();
            }
        });

        // 显示 BottomSheetDialog
        bottomSheetDialog.show();
    }

    /**
     * Fills 1000–10000 by 1000 (10 values), 12000–50000 by 2000 (20) and 60000–300000 by 10000
     * (25), 55 in all; the sizes 56 and 55 match this with and without "面议", so the array fills
     * exactly.
     */
    private String[] generateWageValues(boolean includeNegotiable) {
        // 计算总长度
        int size = includeNegotiable ? 56 : 55;

        // 初始化数组
        String[] values = new String[size];
        int index = 0;

        if (includeNegotiable) {
            // 添加“面议”选项
            values[index++] = "面议";
        }

        // 添加1000到10000，步长为1000
        for (int i = 1; i <= 10; i++) {
            values[index++] = String.valueOf(i * 1000);
        }

        // 添加12000到50000，步长为2000
        for (int i = 12000; i <= 50000; i += 2000) {
            values[index++] = String.valueOf(i);
        }

        // 添加60000到300000，步长为10000
        for (int i = 60000; i <= 300000; i += 10000) {
            values[index++] = String.valueOf(i);
        }

        return values;
    }
}
