/*
 * Collects a work city, a position, a wage range and position tags, and writes them onto a resume
 * object handed in by the launching screen. The city, position and tag pickers are separate
 * screens, all started through one result launcher that is registered in onCreate; its callback
 * tells their results apart by the extra each one carries. The wage comes from a bottom sheet with
 * two number pickers and is held in positionDto until saving. Saving checks the city, the position
 * and the tags, fills resumeInfo and passes it to the view model. When addFlag turns true, the
 * screen opens the main personal screen and closes itself.
 */
package net.dravorix.qrcode.ui.member;

import android.app.Activity;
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
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPersonalInfoStepExpectBinding;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.entity.resume.PositionDto;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.ToastUtils;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectPositionActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectPositionTagActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectSingleCityV1Activity;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.personal.resume.adapter.SelectPositionResponse;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

public class PersonalInfoStepExpectActivity extends BaseMVVMActivity<PersonalInfoStepExpectVM, ActivityPersonalInfoStepExpectBinding> {

    /**
     * Stays null until the city picker returns a result, and saving is refused while it is null or
     * its name is empty.
     */
    private CategoryCityResponse.CategoryCity workCity;
    /**
     * Set from the position picker's result. Picking a new position also clears the chosen tags,
     * because the tag picker is opened with this position's code.
     */
    SelectPositionResponse.MainData.Position position;

    /**
     * Holds the range confirmed in the wage sheet. It is replaced by an empty instance when index
     * 0 is confirmed.
     */
    private PositionDto positionDto = new PositionDto();
    private RelativeLayout rlDistrictItem;
    private RelativeLayout rlPositionItem;
    private ResumeBean resumeInfo;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Both pickers are reassigned every time the sheet is built, so they always refer to the sheet
     * currently showing.
     */
    private NumberPicker npMinwage;
    private NumberPicker npMaxwage;
    /**
     * The list is replaced, not changed in place, by each picker result, and it must be non-empty
     * before saving.
     */
    List<PositionTag> selectPositionTags = new ArrayList<>();

    @Override
    protected void initView() {
        // The tag row stays hidden until a position is chosen, so its click handler, which reads
        // position.getCode(), can only run once position is set.
        mViewBinding.rlPositionTagItem.setVisibility(View.GONE);
        rlDistrictItem = findViewById(R.id.rl_district_item);
        rlDistrictItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoStepExpectActivity.this, SelectSingleCityV1Activity.class);
                // The result comes back through the callback registered in onCreate, which reads
                // the "selected_city" extra.
                activityResultLauncher.launch(intent);
            }
        });

        rlPositionItem = findViewById(R.id.rl_position_item);
        rlPositionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoStepExpectActivity.this, SelectPositionActivity.class);
                activityResultLauncher.launch(intent);
            }
        });


        // The view model sets addFlag only when the server accepts the resume.
        mViewModel.addFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    new Intent();
                    Intent intent = new Intent(PersonalInfoStepExpectActivity.this, PersonalMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        //薪资
        mViewBinding.rlWageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWageSheet();
            }
        });
        //返回
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //保存信息
        mViewBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map params = new HashMap<>();
                // The checks run in this order (city, position, tags), and the first one that
                // fails shows its toast and stops the save.
                if(workCity==null ||!GlcsStringUtil.isNotEmpty(workCity.getName())){
                    ToastUtils.showCenteredToast(PersonalInfoStepExpectActivity.this,"请选择工作城市");
                    return;
                }else{
                    // The district is sent as a one-element list that holds the chosen city's id.
                    resumeInfo.setDistrict(List.of(workCity.getId()));
                }
                if(position==null || !GlcsStringUtil.isNotEmpty(position.getCode())){
                    ToastUtils.showCenteredToast(PersonalInfoStepExpectActivity.this,"请选择期望职位");
                    return;
                }else{
                    // The position code must be numeric, because Long.valueOf throws on anything
                    // else.
                    resumeInfo.setCategory(List.of(Long.valueOf(position.getCode())));
                }
                params.put("nature", "1852926312624934913");

                // A "面议" choice clears positionDto, so the resume gets no wage range from it.
                if (!mViewBinding.tvWage.getText().equals("面议")) {
                    resumeInfo.setMinwage(positionDto.getMinwage()); //最小薪资
                    resumeInfo.setMaxwage(positionDto.getMaxwage()); //最大薪资
                } else {
                    // Both bounds become 0 when the wage label reads "面议".
                    resumeInfo.setMinwage(0);
                    resumeInfo.setMaxwage(0);
                }
                // This check comes after the wage fields are written, so a save refused here still
                // leaves city, position and wage set on resumeInfo, unsent.
                if(selectPositionTags ==null || selectPositionTags.size()<=0){
                    ToastUtils.showCenteredToast(PersonalInfoStepExpectActivity.this,"请选择职位偏好");
                    return;
                }else{
                    resumeInfo.setPositionTags(selectPositionTags);
                }
                // The outcome arrives later through addFlag or the view model's failure message.
                mViewModel.addResume(resumeInfo);
            }
        });



        mViewBinding.rlPositionTagItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoStepExpectActivity.this, SelectPositionTagActivity.class);
                // The tag picker receives the current position code together with the tags already
                // chosen.
                intent.putExtra("positionId",position.getCode());
                intent.putExtra("selectPositionTags", (Serializable) selectPositionTags);
                activityResultLauncher.launch(intent);
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Every field the save handler fills is written onto this object. If the extra is missing,
        // resumeInfo stays null.
        if (intent.hasExtra("resumeInfo")) {
            resumeInfo =(ResumeBean) intent.getSerializableExtra("resumeInfo");
        }


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires a result launcher to be registered before the activity starts, and
        // registering it in onCreate meets that rule. All three pickers share this one launcher.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Cancelled or failed results are ignored, so earlier choices stay as they
                        // were.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                if (data.hasExtra("specialty")) {
                                    data.getStringExtra("specialty");
                                }
                                if (data.hasExtra("selected_city")) {
                                    workCity = (CategoryCityResponse.CategoryCity)data.getSerializableExtra("selected_city");
                                    mViewBinding.tvCity.setText(workCity.getName());
                                }
                                // A new position shows the tag row and empties both the tag list
                                // and its label, because tags picked for the old position no
                                // longer apply.
                                if (data.hasExtra("selected_position")) {
                                    position = (SelectPositionResponse.MainData.Position) data.getSerializableExtra("selected_position");
                                    mViewBinding.ivPosition.setText(position.getName());
                                    mViewBinding.rlPositionTagItem.setVisibility(View.VISIBLE);
                                    selectPositionTags = new ArrayList<>();
                                    mViewBinding.tvPositionTags.setText("");
                                }
                                // The returned tags are joined with "、" for display, so tags A and
                                // B show as "A、B".
                                if(data.hasExtra("selectPositionTags")){
                                    selectPositionTags = (List<PositionTag>) data.getSerializableExtra("selectPositionTags");

                                    String tagNames = selectPositionTags.stream().map(PositionTag::getName)
                                            .collect(Collectors.joining("、"));

                                    mViewBinding.tvPositionTags.setText(tagNames);
                                }

                            }
                        }
                    }
                }
        );
    }

    /**
     * Builds a new sheet on each call. Both pickers start at index 0, and the maximum picker stays
     * hidden while the minimum is on index 0 ("面议").
     */
    private void showWageSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.select_wage_sheet_layout, null);
        npMinwage = view.findViewById(R.id.np_minwage);
        npMaxwage = view.findViewById(R.id.np_maxwage);

        // Initialize number pickers and set their range
        String[] minWageValues = generateWageValues(true);
        // Each picker index maps to the label at the same position in its array, so the picker
        // range runs from 0 to length - 1.
        npMinwage.setDisplayedValues(minWageValues);
        npMinwage.setMinValue(0);
        npMinwage.setMaxValue(minWageValues.length - 1);
        npMinwage.setValue(0);

        // The maximum array has no "面议" entry, so it is offset by one: index i here shows the
        // value at index i + 1 of the minimum array. For example, minimum index 1 is "1000", while
        // maximum index 0 is "1000" and maximum index 1 is "2000".
        String[] maxWageValues = generateWageValues(false);
        npMaxwage.setDisplayedValues(maxWageValues);
        npMaxwage.setMinValue(0);
        npMaxwage.setMaxValue(maxWageValues.length - 1);
        npMaxwage.setValue(0);

        npMaxwage.setVisibility(View.GONE);

        // Set listeners to handle changes
        npMinwage.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Index 0 of the minimum picker is "面议", so no upper bound is shown for it.
            if (newVal == 0) {
                npMaxwage.setVisibility(View.GONE);
            } else {
                npMaxwage.setVisibility(View.VISIBLE);
                // Raises the maximum index to at least the minimum index. Because of the offset,
                // an equal index means one step higher: minimum index 3 ("3000") moves the maximum
                // to index 3 ("4000").
                if (newVal > npMaxwage.getValue()) {
                    npMaxwage.setValue(newVal);
                }
                // The last minimum index, 55 ("300000"), moves the maximum to its last index, 54,
                // which is also "300000". The OK check then rejects that equal pair.
                if (newVal == minWageValues.length - 1) {
                    npMaxwage.setValue(maxWageValues.length - 1);
                }
            }
        });

        npMaxwage.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Keeps the maximum value from falling below the minimum by snapping it to the index
            // that shows the same number. For example, with minimum index 5 ("5000"), scrolling
            // the maximum to index 2 ("3000") snaps it back to index 4 ("5000").
            if (npMinwage.getValue() > 0 && newVal < npMinwage.getValue() - 1) {
                npMaxwage.setValue(npMinwage.getValue() - 1);
            }
        });

        bottomSheetDialog.setContentView(view);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both indexes are read when OK is pressed, not tracked while scrolling, so only
                // the final picker positions count.
                int minWageIndex = npMinwage.getValue();
                int maxWageIndex = npMaxwage.getValue();
                String minWage = minWageValues[minWageIndex];
                String maxWage = maxWageValues[maxWageIndex];

                // Index 0 is "面议". The label is set and positionDto is cleared.
                if (minWageIndex == 0) {
                    mViewBinding.tvWage.setText(minWage);
                    positionDto = new PositionDto();
                } else {
                    // The maximum must be strictly greater than the minimum. An equal pair such as
                    // 5000 and 5000 shows a toast and keeps the sheet open.
                    if (Integer.valueOf(minWage) >= Integer.valueOf(maxWage)) {
                        Toast.makeText(PersonalInfoStepExpectActivity.this, "请选择正确的薪资范围", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mViewBinding.tvWage.setText(minWage + "-" + maxWage);
                    // The labels are numeric strings from generateWageValues, so Integer.valueOf
                    // parses them directly.
                    positionDto.setMinwage(Integer.valueOf(minWage));
                    positionDto.setMaxwage(Integer.valueOf(maxWage));
                }
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Builds 55 numeric labels, plus "面议" at index 0 when includeNegotiable is true, making 56 in
     * that case.
     */
    private String[] generateWageValues(boolean includeNegotiable) {
        String[] values;
        int index = 0;
        if (includeNegotiable) {
            values = new String[10 + 20 + 25 + 1]; // 10 from 1000 to 10000, 20 from 12000 to 50000, 25 from 60000 to 300000, and 1 for "面议"
            values[index++] = "面议";
        } else {
            values = new String[10 + 20 + 25]; // No "面议" option
        }

        // 1000 to 10000 in steps of 1000, which gives 10 labels.
        for (int i = 1; i <= 10; i++) {
            values[index++] = String.valueOf(i * 1000);
        }

        // 12000 to 50000 in steps of 2000, which gives 20 labels.
        for (int i = 12; i <= 50; i += 2) {
            values[index++] = String.valueOf(i * 1000);
        }

        // 60000 to 300000 in steps of 10000, which gives 25 labels.
        for (int i = 6; i <= 30; i += 1) {
            values[index++] = String.valueOf(i * 10000);
        }

        return values;
    }
}
