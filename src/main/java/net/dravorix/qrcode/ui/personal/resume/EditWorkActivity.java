/*
 * Edits one work-experience entry of a résumé, held in a WorkDto that starts empty or arrives as
 * the "workDto" intent extra. Each text row opens a child screen through one shared result
 * launcher, and its callback decides which field came back by which extra key is present, writing
 * the value both to the row's TextView and to workDto. Start and end dates come from year/month
 * bottom sheets instead. Save checks the required fields in workDto and posts it as JSON, delete
 * posts its id, and each closes the screen only after a successful response that has a body.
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditWorkBinding;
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

public class EditWorkActivity extends AppCompatActivity {

    private ActivityEditWorkBinding binding;

    /**
     * Last industry returned by the industry picker, sent back to that picker when it is reopened;
     * it is not filled from an incoming workDto, so it stays null until the user picks one on this
     * screen.
     */
    private IndustryNode selectedIndustry;

    /**
     * Both pickers are overwritten each time a date sheet is built, so an OK handler always reads
     * the pickers of the sheet it belongs to, which is the most recently created one.
     */
    private GNumberPicker yearPicker;

    private GNumberPicker monthPicker;

    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Single source of truth for save and delete: every result and date handler writes into this
     * object, and the text views only mirror it.
     */
    private WorkDto workDto = new WorkDto();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The result launcher below must be registered here, during creation, because the Activity
        // Result API rejects registration once the activity has reached STARTED.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_add_work);

        // 获取 ActionBar 的高度
        int actionBarHeight = 0;
        // Reads the theme's actionBarSize attribute in pixels, with 0 as the fallback; the value
        // is only logged.
        TypedArray actionbarSizeTypedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        actionBarHeight = actionbarSizeTypedArray.getDimensionPixelSize(0, 0);
        // A TypedArray holds pooled resources and must be recycled once its value has been read.
        actionbarSizeTypedArray.recycle();

        // 打印 ActionBar 的高度
        System.out.println("ActionBar 高度: " + actionBarHeight + "px");

        binding = ActivityEditWorkBinding.inflate(getLayoutInflater());
        // This replaces the layout set above, so every view used below comes from the binding.
        setContentView(binding.getRoot());
        // With edge-to-edge drawing the content sits behind the status and navigation bars, so the
        // root is padded by their insets; returning the insets unconsumed lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Intent intent = getIntent();
        // Prefills every row from the incoming entry, with the two dates turned from longs into
        // text by DateUtils; without this extra the default WorkDto is kept and the rows stay as
        // the layout defines them.
        if (intent.hasExtra("workDto")) {
            workDto = (WorkDto) intent.getSerializableExtra("workDto");
            if (workDto != null) {
                binding.tvCompany.setText(workDto.getCompanyname());
                binding.tvIndustry.setText(workDto.getIndustryName());
                binding.tvStarttime.setText(DateUtils.LongToStrYYYYMM(workDto.getStarttime()));
                binding.tvEndtime.setText(DateUtils.LongToStrYYYYMM(workDto.getEndtime()));
                binding.tvPosition.setText(workDto.getJobname());
                binding.tvContent.setText(workDto.getContent());
                binding.tvDuty.setText(workDto.getDuty());
                binding.tvDepartment.setText(workDto.getDepartment());
            }
        }

        // One launcher serves all child screens, so the callback tells results apart by extra key;
        // the keys checked here match the "content_name" values sent when the edit screens are
        // launched.
        activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code, such as the user backing out of the child screen,
                        // leaves both the view and workDto unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // 在这里处理返回的数据
                            Intent data = result.getData();
                            if (data != null) {
                                // 获取返回的数据
                                if (data.hasExtra("company_name")) {
                                    String company_name = data.getStringExtra("company_name");
                                    binding.tvCompany.setText(company_name);
                                    workDto.setCompanyname(company_name);
                                }
                                if (data.hasExtra("selectedIndustry")) {
                                    // Kept in the field as well as copied into workDto so the next
                                    // launch of the industry picker can send it back.
                                    selectedIndustry = (IndustryNode) data.getSerializableExtra("selectedIndustry");
                                    binding.tvIndustry.setText(selectedIndustry.getName());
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
                                    // The position's code becomes positionId and its name becomes
                                    // jobname; save requires positionId, not jobname.
                                    SelectPositionResponse.MainData.Position position = (SelectPositionResponse.MainData.Position)data.getSerializableExtra("selected_position");
                                    binding.tvPosition.setText(position.getName());
                                    workDto.setPositionId(position.getCode());
                                    workDto.setJobname(position.getName());
                                }
                            }
                        }
                    }
                });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without saving; nothing in workDto is sent.
                finish();
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each guard returns silently with no message to the user. A start time below 1
                // counts as unset, so for example an entry with every text field filled but
                // starttime 0 is never sent. End time is not checked here.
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
                // Keys match the WorkDto property names. The incoming entry's id goes along, and
                // endtime and todate are sent as they stand even though no guard checks them.
                Map<String, Object> params = new HashMap<>();
                params.put("id", workDto.getId());
                params.put("starttime", workDto.getStarttime());
                params.put("endtime", workDto.getEndtime());
                params.put("todate", workDto.getTodate());
                params.put("companyname", workDto.getCompanyname());
                params.put("industryId", workDto.getIndustryId());
                params.put("industryName", workDto.getIndustryName());
                params.put("jobname", workDto.getJobname());
                params.put("positionId", workDto.getPositionId());
                params.put("department", workDto.getDepartment());
                params.put("content", workDto.getContent());
                params.put("duty", workDto.getDuty());
                // updateWork only queues the request; the screen closes once the server has
                // answered.
                updateWork(params);
            }
        });

        binding.rlCompanyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current row text is passed as "content" so the edit screen starts from it,
                // and "content_name" names the key its result will come back under.
                Intent intent = new Intent(EditWorkActivity.this, EditActivity.class);
                intent.putExtra("title", "公司名称");
                intent.putExtra("content", binding.tvCompany.getText().toString());
                intent.putExtra("content_name", "company_name");
                // The character limit is passed as a String, not an int.
                intent.putExtra("MAX_CHAR_COUNT", "46");
                activityResultLauncher.launch(intent);
            }
        });

        binding.rlIndustryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the previous pick lets the industry picker receive the current choice;
                // on first open the extra is null.
                Intent intent = new Intent(EditWorkActivity.this, SelectIndustryActivity.class);
                intent.putExtra("selectedIndustry", selectedIndustry);
                activityResultLauncher.launch(intent);
            }
        });

        binding.tvStarttime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Start and end dates bypass the result launcher and are set directly by the
                // bottom-sheet handlers.
                showBottomSheet();
            }
        });

        binding.tvEndtime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showEndtimeSheet();
            }
        });

        binding.tvEndtime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showEndtimeSheet();
            }
        });

        binding.rlPositionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No current value is sent, so the position picker gets nothing about the existing
                // choice.
                Intent intent = new Intent(EditWorkActivity.this, SelectPositionActivity.class);
                activityResultLauncher.launch(intent);
            }
        });

        binding.rlContentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditWorkActivity.this, EditMultipleActivity.class);
                intent.putExtra("content_title", "工作内容");
                intent.putExtra("content_tip", "描述工作背景，负责的工作内容、克服过的困难、取得的工作成果，便于老板了解你丰富的经验");
                intent.putExtra("content_hint", "\n1、主要负责新员工入职培训\n2、分析制定员工每月个人销售业绩\n3、帮助员工提高每日客单价，管理店面等工作");
                intent.putExtra("content", binding.tvContent.getText().toString());
                intent.putExtra("content_name", "content_name");
                // Limits are passed per field: content gets "500" here, as duty does below.
                intent.putExtra("MAX_CHAR_COUNT", "500");
                activityResultLauncher.launch(intent);
            }
        });


        binding.rlDutyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the content row, no "content_tip" extra is sent for this field.
                Intent intent = new Intent(EditWorkActivity.this, EditMultipleActivity.class);
                intent.putExtra("content_title", "工作业绩");
                intent.putExtra("content_hint", "展现完整、有吸引力的业绩，吸引更多的老板关注例如:\n1、取得的成绩\n 2、实现的突破\n3获得的表彰");
                intent.putExtra("content", binding.tvDuty.getText().toString());
                intent.putExtra("content_name", "duty_name");
                intent.putExtra("MAX_CHAR_COUNT", "500");
                activityResultLauncher.launch(intent);
            }
        });

        binding.rlDepartmentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditWorkActivity.this, EditActivity.class);
                intent.putExtra("title", "所属部门");
                intent.putExtra("content", binding.tvDepartment.getText().toString());
                intent.putExtra("content_name", "department_name");
                intent.putExtra("MAX_CHAR_COUNT", "10");
                activityResultLauncher.launch(intent);
            }
        });

        // This registration replaces the empty listener set earlier, because a View keeps only one
        // click listener.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                // The delete request takes "ids" as a list, so the single entry's id is wrapped in
                // a one-element list.
                List<Long> id_list = new ArrayList<>();
                id_list.add(workDto.getId());
                params.put("ids", id_list);
                deleteWork(params);
            }
        });
    }

    /**
     * Builds a new sheet and new pickers on every tap, so nothing from a previous open carries
     * over.
     */
    private void showBottomSheet() {
        // 创建一个BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View viewDialog = getLayoutInflater().inflate(R.layout.select_date_sheet_layout, null);

        yearPicker = viewDialog.findViewById(R.id.year_picker);
        monthPicker = viewDialog.findViewById(R.id.month_picker);

        // 设置选择器的范围和初始值
        yearPicker.setMinValue(1925);
        yearPicker.setMaxValue(2025);
        // The year starts at 2007 every time, not at the entry's current start date; the allowed
        // range is 1925 to 2025.
        yearPicker.setValue(2007);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        LinearLayout linearLayout = viewDialog.findViewById(R.id.ll_current_list);

        bottomSheetDialog.setContentView(viewDialog);

        TextView tvCancel = viewDialog.findViewById(R.id.tv_cancel);
        TextView tvOk = viewDialog.findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();
                // The label shows the month without padding, so year 2007 and month 3 display as
                // "2007.3", while DateUtils.generate turns the same pair into the long stored in
                // workDto.
                binding.tvStarttime.setText(year + "." + month);
                workDto.setStarttime(DateUtils.generate(year, month));
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Same layout, ranges and starting year as the start-date sheet; only the target view and the
     * endtime field differ. The end date is not compared with the start date.
     */
    private void showEndtimeSheet() {
        // 创建一个BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View viewDialog = getLayoutInflater().inflate(R.layout.select_date_sheet_layout, null);

        yearPicker = viewDialog.findViewById(R.id.year_picker);
        monthPicker = viewDialog.findViewById(R.id.month_picker);

        // 设置选择器的范围和初始值
        yearPicker.setMinValue(1925);
        yearPicker.setMaxValue(2025);
        yearPicker.setValue(2007);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        LinearLayout linearLayout = viewDialog.findViewById(R.id.ll_current_list);

        bottomSheetDialog.setContentView(viewDialog);

        TextView tvCancel = viewDialog.findViewById(R.id.tv_cancel);
        TextView tvOk = viewDialog.findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();
                binding.tvEndtime.setText(year + "." + month);
                workDto.setEndtime(DateUtils.generate(year, month));
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    private void deleteWork(Map<String, Object> params) {
        // OkHttp calls Callback methods off the main thread, so these handlers must not touch
        // views directly.
        HttpUtils.postAJson("https://job.example/api/member/resume/delete-resume-work", params, new Callback() {

            // A network or I/O failure is only logged; the screen stays open and workDto is
            // untouched.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 請求失敗時處理
                System.out.println("POST 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The screen closes only for a 2xx status that has a body; the body text is logged
                // but not parsed.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 打印回應內容
                        System.out.println("POST 请求成功: " + responseBody.string());

                        finish();

                    }
                } else {
                    // 處理錯誤回應
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    // The error response is closed explicitly, since its body is never read on
                    // this branch.
                    response.close();
                }
            }
        });
    }

    private void updateWork(Map<String, Object> params) {
        // Sends the full parameter map built by the save handler to the update endpoint.
        HttpUtils.postAJson("https://job.example/api/member/resume/update-resume-work", params, new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 請求失敗時處理
                System.out.println("POST 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // 打印回應內容
                        System.out.println("POST 请求成功: " + responseBody.string());
                        // finish is posted to the main thread because this callback runs on an
                        // OkHttp thread.
                        runOnUiThread(EditWorkActivity.this::finish);
                    }
                } else {
                    // 處理錯誤回應
                    System.out.println("POST 请求失败，响应码: " + response.code());
                    // Closing releases the connection for the unread error body; the screen stays
                    // open so the user can retry.
                    response.close();
                }
            }
        });
    }
}
