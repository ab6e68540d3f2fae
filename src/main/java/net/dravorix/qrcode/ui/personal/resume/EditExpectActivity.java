/*
 * Edits one job-intention entry of a résumé. On creation it reads a PositionDto from the launching
 * intent, fetches that entry's details over HTTP and fills the city, position, tag and wage rows.
 * The city, position and tag rows open picker screens through one shared result launcher, and its
 * callback writes each pick into the loaded IntentionPositionVo. The wage row opens a bottom sheet
 * that stores a range in the PositionDto. Save checks those fields and posts an update, delete
 * posts the entry id, and both set RESULT_OK and close on success.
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
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditExpectBinding;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.IntentionPositionVo;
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

public class EditExpectActivity extends AppCompatActivity {
    private ActivityEditExpectBinding binding;
    /**
     * Last position returned by the position picker; its name becomes the position text and its
     * code becomes the category.
     */
    SelectPositionResponse.MainData.Position position;
    private RelativeLayout rlDistrictItem;
    private RelativeLayout rlPositionItem;
    /**
     * Last city returned by the city picker; its id, as a string, becomes the intention's city id.
     */
    private CategoryCityResponse.CategoryCity workCity;

    /**
     * Both pickers are looked up again each time the wage sheet opens, so they always refer to the
     * sheet built most recently.
     */
    private NumberPicker npMinwage;
    private NumberPicker npMaxwage;

    /**
     * Comes from the launching intent. Its id keys the detail and delete requests, and its min and
     * max wage are what save sends when a wage range is chosen.
     */
    private PositionDto positionDto;

    /**
     * Stays null until the detail request succeeds, so the picker callback, the tag row and save
     * each check for null and do nothing before then.
     */
    private IntentionPositionVo  intentionJob;

    /**
     * One launcher serves the city, position and tag pickers. The callback tells them apart only
     * by which extra key the returned intent carries, so a reply can update several fields at
     * once.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditExpectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            // Picker replies that arrive before the detail load are dropped,
                            // because there is no intention object yet to write into.
                            if (data != null && intentionJob != null) {
                                if (data.hasExtra("specialty")) {
                                    data.getStringExtra("specialty");
                                }

                                if (data.hasExtra("selected_city")) {
                                    workCity = (CategoryCityResponse.CategoryCity) data.getSerializableExtra("selected_city");;
                                    intentionJob.setCityId(workCity.getId().toString());
                                    intentionJob.setCityText(workCity.getName());
                                    binding.tvCity.setText(workCity.getName());
                                }

                                // Choosing a position resets the tags to an empty list and blanks
                                // their text, so save then asks for tags again under the new
                                // category. It also reveals the tag row, which may be hidden until
                                // then.
                                if (data.hasExtra("selected_position")) {
                                    position = (SelectPositionResponse.MainData.Position) data.getSerializableExtra("selected_position");
                                    binding.tvPosition.setText(position.getName());
                                    intentionJob.setPositionText(position.getName());
                                    // The position code is parsed as a Long. That same value is
                                    // later sent as the tag picker's positionId and as the save
                                    // request's category.
                                    intentionJob.setCategory(Long.valueOf(position.getCode())) ;
                                    binding.rlPositionTagItem.setVisibility(View.VISIBLE);
                                    intentionJob.setPositionTags(new ArrayList<>());
                                    binding.tvPositionTags.setText("");
                                }

                                if (data.hasExtra("selectPositionTags")) {
                                    intentionJob.setPositionTags((List<PositionTag>) data.getSerializableExtra("selectPositionTags"));;
                                    // The tag names are joined with "、" for display. For example,
                                    // tags named A and B show as "A、B".
                                    String tagText = intentionJob.getPositionTags().stream()
                                            .map(PositionTag::getName)
                                            .collect(Collectors.joining("、"));
                                    binding.tvPositionTags.setText(tagText);
                                }
                            }
                        }
                    }
                }
        );

        Intent intent = getIntent();
        // Only this branch sets positionDto, and the detail request at the end of onCreate reads
        // its id.
        if (intent.hasExtra("positionDto")) {
            positionDto = (PositionDto) intent.getSerializableExtra("positionDto");
        }

        rlDistrictItem = findViewById(R.id.rl_district_item);
        rlDistrictItem.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditExpectActivity.this, SelectSingleCityV1Activity.class);
                activityResultLauncher.launch(intent);
            }
        });

        rlPositionItem = findViewById(R.id.rl_position_item);
        rlPositionItem.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditExpectActivity.this, SelectPositionActivity.class);
                activityResultLauncher.launch(intent);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.rlWageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWageSheet();
            }
        });

        binding.rlPositionTagItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (intentionJob == null) return;
                Intent intent = new Intent(EditExpectActivity.this, SelectPositionTagActivity.class);
                // The tag picker gets the current category and the tags chosen so far, so it can
                // list matching tags with the current selection already marked.
                intent.putExtra("positionId",String.valueOf(intentionJob.getCategory()));
                intent.putExtra("selectPositionTags",(Serializable) intentionJob.getPositionTags());
                activityResultLauncher.launch(intent);
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id",positionDto.getId());
                    // RESULT_OK is set and the screen finishes once the delete succeeds.
                    deletePosition(map);
                }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: city text, then position text, then at least one tag.
                // The first one that fails shows its toast and nothing is sent.
                if (intentionJob == null) return;
                Map<String, Object> map = new HashMap<>();
                map.put("expectJobId",intentionJob.getId());
                if(GlcsStringUtil.isNotEmpty(intentionJob.getCityText())){
                    // City and category are each sent as a one-element list. For example, city id
                    // "12" becomes ["12"].
                    map.put("district", new ArrayList<>(List.of(intentionJob.getCityId())));
                    if(GlcsStringUtil.isNotEmpty(intentionJob.getPositionText())){
                        map.put("category", new ArrayList<>(List.of(intentionJob.getCategory())));
                        map.put("nature","1852926312624934913");
                        // The wage row shows "面议" when the sheet's first entry was chosen; in that
                        // case no wage bounds are sent and the server keeps whatever it holds.
                        if(!binding.tvWage.getText().equals("面议")){
                            map.put("minwage",positionDto.getMinwage());
                            map.put("maxwage",positionDto.getMaxwage());
                        }
                        if(intentionJob.getPositionTags() != null && intentionJob.getPositionTags().size()>0){
                            map.put("positionTags",intentionJob.getPositionTags());
                        }else{
                            ToastUtils.showCenteredToast(EditExpectActivity.this,"请选择职位偏好");
                            return;
                        }
                        //更新职位角色
                        // The screen closes once the update succeeds; a failure shows a toast.
                        updatePosition(map);
                    }else{
                        ToastUtils.showCenteredToast(EditExpectActivity.this,"请选择期望职位");
                    }
                }else{
                    ToastUtils.showCenteredToast(EditExpectActivity.this,"请选择工作城市");
                }

            }
        });

        // The detail request runs last, after all the listeners are set. Its callback fills the
        // rows once the response arrives on a background thread.
        Map<String, Object> map = new HashMap<>();
        map.put("id",positionDto.getId());
        getIntentionPosition(map);
    }


    /**
     * Fetches the intention by id and parses the body into QResponse<IntentionPositionVo>. It uses
     * a TypeToken so that Gson keeps the generic data type.
     */
    private void getIntentionPosition(Map<String, Object> map){
        HttpUtils.getAsync("http://api.example/api/member/personal/resume/intention/job/detail", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("POST 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 检查响应内容
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body and closes it, so only the failure branch
                        // needs an explicit close.
                        String mainDataString = responseBody.string();
                        Gson gson = new Gson();
                        QResponse<IntentionPositionVo> mainData = gson.fromJson(mainDataString, new TypeToken<QResponse<IntentionPositionVo>>() {}.getType());
                        // OkHttp calls back off the main thread, so the views and the shared
                        // intentionJob field are changed only inside runOnUiThread.
                        runOnUiThread(() -> {
                            // Any exception here, such as a response with no data, is ignored. The
                            // rows then keep their earlier text, and intentionJob may stay null.
                            try {
                                intentionJob = mainData.getData();
                                binding.tvCity.setText(intentionJob.getCityText());
                                binding.tvPosition.setText(intentionJob.getPositionText());
                                binding.tvPositionTags.setText(intentionJob.getTagText());
                                binding.tvWage.setText(intentionJob.getWageText());
                            } catch (Exception ignore) { }
                        });
                    }
                } else {
                    response.close();
                    System.out.println("POST 请求失败，响应码: " + response.code());
                }
            }
        });
    }


    /**
     * Posts the edited intention as JSON. Only a successful HTTP status closes the screen; a
     * network error or an error status leaves it open for another try.
     */
    private void updatePosition(Map<String, Object> map) {
        HttpUtils.postAJson("http://api.example/api/member/resume/update-intention-position", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("POST 请求失败: " + e.getMessage());
                runOnUiThread(() -> ToastUtils.showCenteredToast(EditExpectActivity.this, "保存失败，请重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 检查响应内容
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        System.out.println("POST 请求成功: " + responseBody.string());
                    }
                    runOnUiThread(() -> { setResult(RESULT_OK, new Intent()); finish(); });
                } else {
                    response.close();
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    runOnUiThread(() -> ToastUtils.showCenteredToast(EditExpectActivity.this, "保存失败，请重试"));
                }
            }
        });
    }

    /**
     * Follows the same pattern as updatePosition, with a different endpoint and failure message.
     * The map holds only the entry id from positionDto.
     */
    private void deletePosition(Map<String, Object> map) {
        HttpUtils.postAJson("http://api.example/api/member/resume/delete-intention-position", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("POST 请求失败: " + e.getMessage());
                runOnUiThread(() -> ToastUtils.showCenteredToast(EditExpectActivity.this, "删除失败，请重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 检查响应内容
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        System.out.println("POST 请求成功: " + responseBody.string());
                    }
                    runOnUiThread(() -> { setResult(RESULT_OK, new Intent()); finish(); });
                } else {
                    response.close();
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    runOnUiThread(() -> ToastUtils.showCenteredToast(EditExpectActivity.this, "删除失败，请重试"));
                }
            }
        });
    }

    /**
     * Builds a new sheet each time it is called. The minimum wheel has 56 entries, with "面议" at
     * index 0, and the maximum wheel has 55 entries with no "面议". Any minimum index i of 1 or more
     * shows the same amount as maximum index i-1.
     */
    private void showWageSheet(){
        // 注意：这里使用 Material Design 的 BottomSheetDialog
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        // 获取 BottomSheet 布局文件
        View sheetView = getLayoutInflater().inflate(R.layout.select_wage_sheet_layout, null);

        npMinwage = sheetView.findViewById(R.id.np_minwage);
        npMaxwage = sheetView.findViewById(R.id.np_maxwage);

        // 生成最低工资选项
        String[] minWageValues = generateWageValues(true);
        npMinwage.setDisplayedValues(minWageValues);
        npMinwage.setMinValue(0);
        npMinwage.setMaxValue(minWageValues.length - 1);
        npMinwage.setValue(0);

        // 生成最高工资选项（不含"面议"）
        String[] maxWageValues = generateWageValues(false);
        npMaxwage.setDisplayedValues(maxWageValues);
        npMaxwage.setMinValue(0);
        npMaxwage.setMaxValue(maxWageValues.length - 1);
        npMaxwage.setValue(0);
        // The maximum wheel stays hidden until a real minimum is picked; while "面议" is selected
        // only the minimum counts.
        npMaxwage.setVisibility(View.GONE); // 初始时隐藏最高工资选择器

        // 监听最低工资的变化
        npMinwage.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal == 0) { // 如果选择的是"面议"
                npMaxwage.setVisibility(View.GONE);
            } else {
                npMaxwage.setVisibility(View.VISIBLE);
                // 自动调整最高工资，确保不小于最低工资
                if (newVal > npMaxwage.getValue()) {
                    npMaxwage.setValue(newVal);
                }
                // 当最低工资选到最大值时，自动设置最高工资
                if (newVal == minWageValues.length - 1) {
                    npMaxwage.setValue(maxWageValues.length - 1);
                }
            }
        });

        // 监听最高工资的变化
        npMaxwage.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (npMinwage.getValue() > 0) { // 只有在选择了具体数值时才进行验证
                // The maximum is never allowed below the entry equal to the minimum. For example,
                // with minimum index 11 (12000), it snaps back to maximum index 10 (12000). OK
                // still rejects equal amounts.
                if (newVal < npMinwage.getValue() - 1) { // -1是因为第一个选项是"面议"
                    npMaxwage.setValue(npMinwage.getValue() - 1);
                }
            }
        });

        // 设置 BottomSheet 的内容视图
        bottomSheetDialog.setContentView(sheetView);

        // 设置 ok 和 cancel 按钮的事件监听器
        TextView tvCancel = sheetView.findViewById(R.id.tv_cancel);
        TextView tvOk = sheetView.findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭 BottomSheet
                bottomSheetDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The maximum wheel's value is read even while it is hidden. It only matters when
                // the minimum index is greater than 0.
                int minIndex = npMinwage.getValue();
                int maxIndex = npMaxwage.getValue();

                String minWage = minWageValues[minIndex];
                String maxWage = maxWageValues[maxIndex];

                // Choosing "面议" changes only the text; positionDto keeps its earlier bounds, and
                // save skips them because of the text check.
                if (minIndex == 0) {
                    binding.tvWage.setText(minWage);
                } else {
                    // 验证最高工资必须大于最低工资
                    if (Integer.valueOf(minWage) >= Integer.valueOf(maxWage)) {
                        Toast.makeText(EditExpectActivity.this, "请选择正确的薪资范围", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.tvWage.setText(minWage + "-" + maxWage);
                    // 将选择的工资值添加到positionDto中
                    positionDto.setMinwage(Integer.valueOf(minWage));
                    positionDto.setMaxwage(Integer.valueOf(maxWage));
                }

                // 关闭底部抽屉
                bottomSheetDialog.dismiss();
            }
        });

        // 显示 BottomSheet
        bottomSheetDialog.show();
    }

    /**
     * Builds the wage labels as plain integer strings, so OK can parse them back with
     * Integer.valueOf. The labels are ten 1000-steps, then twenty 2000-steps from 12000 to 50000,
     * then twenty-five 10000-steps from 60000 to 300000, which gives 55 entries, or 56 with "面议"
     * first.
     */
    private String[] generateWageValues(boolean includeNegotiable) {
        // 计算数组大小：
        // 1个面议 + 10个1000-10000 + 20个12000-50000 + 25个60000-300000
        int size = (includeNegotiable ? 1 : 0) + 10 + 20 + 25;
        String[] values = new String[size];
        int index = 0;

        // 添加面议（如果需要）
        if (includeNegotiable) {
            // Placing "面议" at index 0 shifts every numeric entry up by one, which is why the two
            // wheels' indexes differ by one.
            values[index++] = "面议";
        }

        // 添加1000间隔的值（1000-10000）
        for (int i = 1; i <= 10; i++) {
            values[index++] = String.valueOf(i * 1000);
        }

        // 添加2000间隔的值（12000-50000）
        for (int i = 12000; i <= 50000; i += 2000) {
            values[index++] = String.valueOf(i);
        }

        // 添加10000间隔的值（60000-300000）
        for (int i = 60000; i <= 300000; i += 10000) {
            values[index++] = String.valueOf(i);
        }

        return values;
    }
}
