/*
 * Collects one work-experience entry for a resume and posts it to the server. Each row on the
 * screen opens an editor or picker through one shared result launcher. A single result callback
 * checks which extra came back and copies the value into both the matching TextView and the
 * workDto field, so workDto is the state the save button reads. Start and end dates come from a
 * bottom sheet with year and month pickers. Saving checks the required fields, copies workDto into
 * a map, posts it asynchronously and closes the screen on the main thread once a successful reply
 * with a body arrives.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddWorkBinding;
import net.dravorix.qrcode.entity.resume.WorkDto;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.member.EditActivity;
import net.dravorix.qrcode.ui.member.EditMultipleActivity;
import net.dravorix.qrcode.ui.personal.resume.adapter.IndustryNode;
import net.dravorix.qrcode.ui.personal.resume.adapter.SelectPositionResponse;
import net.dravorix.qrcode.widgets.GNumberPicker;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The screen's state lives in workDto. Each child screen's result is merged into it field by
 * field, so fields the user has not touched keep their earlier values.
 */
public class AddWorkActivity extends AppCompatActivity {

    private ActivityAddWorkBinding binding;
    /**
     * Kept so the industry picker can be reopened with the current choice (see the extra put
     * before launching it), and replaced each time that picker returns a result.
     */
    private IndustryNode selectedIndustry;// 选中的行业

    /**
     * Registered in onCreate, before the activity is started, as registerForActivityResult
     * requires. Every row launches through this one launcher, so the callback tells results apart
     * only by the extra keys present.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Reassigned each time a date sheet is built. The OK handlers read these fields rather than
     * locals, so they always use the pickers of the most recently built sheet.
     */
    private GNumberPicker yearPicker, monthPicker;

    /**
     * Starts empty and fills as the user edits. The save handler reads it, not the TextViews.
     */
    private WorkDto workDto = new WorkDto();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_add_work);
        binding = ActivityAddWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge lets content draw behind the status and navigation bars, so the root is
        // padded by the bar insets. The insets are returned unconsumed so child views can still
        // see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 获取当前主题的 actionBarSize
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // Falls back to 0 if the theme does not define actionBarSize. The array is recycled right
        // after because TypedArray instances are pooled. The value is only logged.
        int actionBarHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
        System.out.println("ActionBar 高度: " + actionBarHeight + "px");

        Intent intent = getIntent();
        // The resume id arrives as a string and is parsed into a Long. A non-numeric value would
        // throw NumberFormatException here. Without the extra, rid is not set by this screen.
        if (intent.hasExtra("resumeId")) {
            String resumeId = intent.getStringExtra("resumeId");
            workDto.setRid(new Long(resumeId));
        }
        // 处理返回的Intent
        activityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                // Cancelled results are ignored, so every field keeps its previous
                                // value.
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    Intent data = result.getData();
                                    // 使用结果数据
                                    if (data != null) {
                                        // Each key is checked on its own, so one result could
                                        // update several fields. The keys match the content_name
                                        // values sent to the editors below, for example
                                        // "company_name".
                                        if (data.hasExtra("company_name")) {
                                            String company_name = data.getStringExtra("company_name");
                                            binding.tvCompany.setText(company_name);
                                            workDto.setCompanyname(company_name);
                                        }
                                        if (data.hasExtra("selectedIndustry")) {
                                            // The industry comes back as a Serializable node. Its
                                            // id goes to the DTO for the request and its name goes
                                            // to the label.
                                            selectedIndustry = (IndustryNode) data.getSerializableExtra("selectedIndustry");
                                            binding.ivIndustry.setText(selectedIndustry.getName());
                                            workDto.setIndustryId(selectedIndustry.getId());
                                            workDto.setIndustryName(selectedIndustry.getName());
                                        }
                                        if (data.hasExtra("department_name")) {
                                            String department_name = data.getStringExtra("department_name");
                                            binding.tvDepartment.setText(department_name);
                                            workDto.setDepartment(department_name);
                                        }
                                        if (data.hasExtra("content_name")) {
                                            String content_name = data.getStringExtra("content_name");
                                            binding.tvContent.setText(content_name);
                                            workDto.setContent(content_name);
                                        }
                                        if (data.hasExtra("duty_name")) {
                                            String duty_name = data.getStringExtra("duty_name");
                                            binding.tvDuty.setText(duty_name);
                                            workDto.setDuty(duty_name);
                                        }
                                        if (data.hasExtra("selected_position")) {
                                            // The position's code is stored as positionId and its
                                            // name as jobname. Both are sent when saving.
                                            SelectPositionResponse.MainData.Position position = (SelectPositionResponse.MainData.Position) data.getSerializableExtra("selected_position");
                                            binding.ivPosition.setText(position.getName());
                                            workDto.setPositionId(position.getCode());
                                            workDto.setJobname(position.getName());
                                        }
                                    }
                                }
                            }
                        });


        // 后退
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving, so anything entered on this screen is dropped.
                finish();
            }
        });


        // 完成
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A start time below 1 counts as not chosen. This check and each one after it
                // return silently, so nothing is posted until every required field is filled. The
                // end time and todate are not required.
                if (workDto.getStarttime() < 1) {
                    return;
                }
                if (GlcsStringUtil.isEmpty(workDto.getCompanyname())) {
                    return;
                }
                if (GlcsStringUtil.isEmpty(workDto.getIndustryName())) {
                    return;
                }
                if (GlcsStringUtil.isEmpty(workDto.getPositionId())) {
                    return;
                }
                if (GlcsStringUtil.isEmpty(workDto.getContent())) {
                    return;
                }
                if (GlcsStringUtil.isEmpty(workDto.getDuty())) {
                    return;
                }
                if (GlcsStringUtil.isEmpty(workDto.getDepartment())) {
                    return;
                }
                // The keys are the field names of the request body. Only the industry id is sent,
                // not its name, although the name is also required above.
                Map<String, Object> workMap = new HashMap<>();
                workMap.put("rid", workDto.getRid());
                workMap.put("starttime", workDto.getStarttime());
                workMap.put("endtime", workDto.getEndtime());
                workMap.put("todate", workDto.getTodate());
                workMap.put("companyname", workDto.getCompanyname());
                workMap.put("industryId", workDto.getIndustryId());
                workMap.put("jobname", workDto.getJobname());
                workMap.put("positionId", workDto.getPositionId());
                workMap.put("department", workDto.getDepartment());
                workMap.put("content", workDto.getContent());
                workMap.put("duty", workDto.getDuty());

                // The request is asynchronous; the screen closes once the server has answered, so
                // the resume shows the entry when it comes back.
                saveWork(workMap);
            }
        });

        // 公司信息
        binding.rlCompanyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single-line editor receives a title, the current text to prefill, the key
                // under which it should return its value, and a character limit passed as a string
                // (46 here).
                Intent intent = new Intent(AddWorkActivity.this, EditActivity.class);
                intent.putExtra("title", "公司名称");
                intent.putExtra("content", binding.tvCompany.getText().toString());
                intent.putExtra("content_name", "company_name");
                intent.putExtra("MAX_CHAR_COUNT", "46");
                activityResultLauncher.launch(intent);
            }
        });
        // 选择行业
        binding.rlIndustryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current selection, which is null until the picker has returned once.
                Intent intent = new Intent(AddWorkActivity.this, SelectIndustryActivity.class);
                intent.putExtra("selectedIndustry", selectedIndustry);
                activityResultLauncher.launch(intent);
            }
        });
        // 开始时间
        binding.tvStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示底部弹窗
                showBottomSheet();
            }
        });
        // 结束时间
        binding.tvEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndtimeSheet();
            }
        });
        binding.tvEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndtimeSheet();
            }
        });
        // 选择岗位
        binding.rlPositionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No current position is passed, so the picker opens without a preselected entry.
                Intent intent = new Intent(AddWorkActivity.this, SelectPositionActivity.class);
                activityResultLauncher.launch(intent);
            }
        });
        // 工作内容
        binding.rlContentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The multi-line editor gets a title, a tip, a hint example and a limit of "500".
                // Its result comes back under "content_name".
                Intent intent = new Intent(AddWorkActivity.this, EditMultipleActivity.class);
                intent.putExtra("content_title", "工作内容");
                intent.putExtra("content_tip", "描述工作背景，负责的工作内容、克服过的困难、取得的工作成果，便于老板了解你丰富的经验");
                intent.putExtra("content_hint", "\n1、主要负责新员工入职培训\n2、分析制定员工每月个人销售业绩\n3、帮助员工提高每日客单价，管理店面等工作");
                intent.putExtra("content", binding.tvContent.getText().toString());
                intent.putExtra("content_name", "content_name");
                intent.putExtra("MAX_CHAR_COUNT", "500");
                activityResultLauncher.launch(intent);
            }
        });
        // 工作业绩
        binding.rlDutyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the work-content row, no content_tip extra is sent here. The result comes
                // back under "duty_name".
                Intent intent = new Intent(AddWorkActivity.this, EditMultipleActivity.class);
                intent.putExtra("content_title", "工作业绩");
                intent.putExtra("content_hint", "展现完整、有吸引力的业绩，吸引更多的老板关注例如:\n1、取得的成绩\n 2、实现的突破\n3获得的表彰");
                intent.putExtra("content", binding.tvDuty.getText().toString());
                intent.putExtra("content_name", "duty_name");
                intent.putExtra("MAX_CHAR_COUNT", "500");
                activityResultLauncher.launch(intent);
            }
        });
        // 所在部门
        binding.rlDepartmentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The department name is limited to "10" characters and returns under
                // "department_name".
                Intent intent = new Intent(AddWorkActivity.this, EditActivity.class);
                intent.putExtra("title", "所属部门");
                intent.putExtra("content", binding.tvDepartment.getText().toString());
                intent.putExtra("content_name", "department_name");
                intent.putExtra("MAX_CHAR_COUNT", "10");
                activityResultLauncher.launch(intent);
            }
        });
    }

    /**
     * Builds a new dialog on each tap. Years range from 1925 to 2025 and open on 2007; months
     * range from 1 to 12.
     */
    private void showBottomSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.select_date_sheet_layout, null);
        yearPicker = view.findViewById(R.id.year_picker);
        monthPicker = view.findViewById(R.id.month_picker);
        yearPicker.setMinValue(1925);
        yearPicker.setMaxValue(2025);
        yearPicker.setValue(2007);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        LinearLayout currentListLayout = view.findViewById(R.id.ll_current_list);

        bottomSheetDialog.setContentView(view);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves the start time and its label unchanged.
                bottomSheetDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();
                // The label is not zero-padded: year 2007 and month 3 show as "2007.3". The DTO
                // gets the numeric value DateUtils.generate builds from the same two numbers.
                binding.tvStarttime.setText(year + "." + month);
                workDto.setStarttime(DateUtils.generate(year, month));
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();

    }

    /**
     * Same sheet as the start date, but the OK handler writes the end-time label and field.
     */
    private void showEndtimeSheet() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.select_date_sheet_layout, null);
        yearPicker = view.findViewById(R.id.year_picker);
        monthPicker = view.findViewById(R.id.month_picker);
        yearPicker.setMinValue(1925);
        yearPicker.setMaxValue(2025);
        yearPicker.setValue(2007);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        LinearLayout currentListLayout = view.findViewById(R.id.ll_current_list);

        bottomSheetDialog.setContentView(view);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves the end time and its label unchanged.
                bottomSheetDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();
                binding.tvEndtime.setText(year + "." + month);
                // Only endtime is set here. todate is sent unchanged from whatever the DTO already
                // holds.
                workDto.setEndtime(DateUtils.generate(year, month));
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();

    }

    /**
     * Sends the map as JSON to the add-work endpoint. The screen stays open until onResponse
     * decides whether to close it.
     */
    private void saveWork(Map<String, Object> bodyMap) {
        HttpUtils.postAJson("https://job.example/api/member/resume/add-resume-work", bodyMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // A network failure is only logged. The screen stays open, so the user can tap
                // save again and send the same map once more.
                System.out.println("POST 请求失败: " + e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful covers HTTP codes 200 to 299. Any other code goes to the else
                // branch.
                if (response.isSuccessful()) {

                    ResponseBody responseBody = response.body();
                    // A successful reply without a body neither logs content nor closes the
                    // screen.
                    if (responseBody != null) {
                        // 获取响应内容的字符串形式
                        String responseData = responseBody.string();
                        // 打印响应内容
                        System.out.println("POST 请求成功: " + responseData);
                        // finish is posted through runOnUiThread so the activity is closed on the
                        // main thread, not on the thread delivering the callback.
                        runOnUiThread(AddWorkActivity.this::finish);
                    }
                } else {
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    // Closing the unsuccessful response releases its connection. The success path
                    // has already consumed and closed the body through string().
                    response.close();
                }
            }
        });

    }
}
