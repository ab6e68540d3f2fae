/*
 * Shows a member's resume from the resume detail endpoint and opens an editor screen for each
 * section. onCreate wires the click handlers and loads two things: the dictionary of "current
 * status" options and the resume detail. getProfileInfo parses the detail into resumeResponse off
 * the UI thread, then rebuilds the views on the UI thread. Every editor is launched through one
 * shared launcher whose callback reloads the detail, so saved edits appear after the editor
 * returns. The status picker changes the label and the model first, then posts the change with
 * updateCurrent. A floating-window service runs from onCreate until onDestroy.
 */
package net.dravorix.qrcode.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityOnlineResumeBinding;
import net.dravorix.qrcode.databinding.ResumeProjectItemBinding;
import net.dravorix.qrcode.databinding.ResumeWorkItemBinding;
import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.Certificate;
import net.dravorix.qrcode.entity.resume.EducationDto;
import net.dravorix.qrcode.entity.resume.Language;
import net.dravorix.qrcode.entity.resume.ProjectDto;
import net.dravorix.qrcode.entity.resume.ResumeResponse;
import net.dravorix.qrcode.entity.resume.Training;
import net.dravorix.qrcode.entity.resume.WorkDto;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.personal.member.PersonalInfoActivity;
import net.dravorix.qrcode.ui.personal.resume.AddCertificateActivity;
import net.dravorix.qrcode.ui.personal.resume.AddEducationActivity;
import net.dravorix.qrcode.ui.personal.resume.AddExpectActivity;
import net.dravorix.qrcode.ui.personal.resume.AddLanguageActivity;
import net.dravorix.qrcode.ui.personal.resume.AddProjectActivity;
import net.dravorix.qrcode.ui.personal.resume.AddTrainingActivity;
import net.dravorix.qrcode.ui.personal.resume.AddWorkActivity;
import net.dravorix.qrcode.ui.personal.resume.EditProjectActivity;
import net.dravorix.qrcode.ui.personal.resume.EditWorkActivity;
import net.dravorix.qrcode.ui.personal.resume.ResumeApiUtils;
import net.dravorix.qrcode.ui.personal.resume.ResumeEditSpecialtyActivity;
import net.dravorix.qrcode.ui.personal.resume.ResumeFloatingWindowService;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Nearly every handler reads resumeResponse when it is clicked. Until the first detail response
 * arrives that field is null, so those handlers wrap their work in try/catch and show a toast
 * instead of crashing.
 */
public class OnlineResumeActivity extends AppCompatActivity {
    /**
     * The binding's root is the final content view, so the findViewById calls below search the
     * binding's view tree.
     */
    private ActivityOnlineResumeBinding binding;
    private LinearLayout llEditProfile,llCurrent,llSpecialty;

    private ImageView ivAddExpect,ivEditSpecialty;

    /**
     * Holds the most recently parsed detail. It is null until the first response arrives and is
     * replaced on every reload. It is written on the HTTP callback thread and read by the UI
     * handlers.
     */
    private ResumeResponse resumeResponse;

    private TextView tvFullname,tvCurrentText,tvSpecialty;

    /**
     * Options for the status bottom sheet. getDictionaryItem appends to this list, and
     * showBottomSheet reads it when the sheet is opened.
     */
    private List<DictItem> currentOptions;

    /**
     * Shared by the profile, specialty, add, and edit screens. Its callback reloads the whole
     * detail whatever screen returned.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Only onActivityResult compares against this code, to copy a returned specialty into the
     * label.
     */
    private static final int REQUEST_SPECIALTY_EDIT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Window features have to be requested before any content is set; requesting one after
        // setContentView throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // 启动悬浮窗服务
        Intent intent = new Intent(this, ResumeFloatingWindowService.class);
        // Paired with stopService in onDestroy, so the service runs only while this activity
        // exists.
        startService(intent);
        setContentView(R.layout.activity_online_resume);
        binding = ActivityOnlineResumeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());

        llEditProfile = findViewById(R.id.personal_info_layout);
        llEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineResumeActivity.this, PersonalInfoActivity.class);
                // If the detail has not loaded yet, resumeResponse is null and getData() throws.
                // The catch turns that into a short toast, and the profile screen is not opened.
                try {
                    intent.putExtra("profileData", resumeResponse.getData().getProfile());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvFullname = findViewById(R.id.tv_fullname);

        tvCurrentText = findViewById(R.id.tv_currentText);

        llCurrent = findViewById(R.id.ll_current);
        llCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Passes the saved status id so the sheet can highlight the matching option.
                    // If the dictionary has not arrived yet, currentOptions is empty and the sheet
                    // shows no choices.
                    showBottomSheet(currentOptions,resumeResponse.getData().getBase().getCurrent());
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvSpecialty = findViewById(R.id.tv_specialty);
        llSpecialty = findViewById(R.id.ll_specialty);
        // Registered inside onCreate, before the activity is started, as the result API requires.
        // All launches in this class go through this one launcher.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Whatever an editor saved shows after it returns.
                        getProfileInfo();
                        // The returned specialty is shown at once. The getProfileInfo call above
                        // is asynchronous, so its server value overwrites this label when it
                        // arrives.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null && data.hasExtra("specialty")) {
                                String specialty = data.getStringExtra("specialty");
                                // 更新UI
                                tvSpecialty.setText(specialty);
                            }
                        }
                    }
                }
        );
        llSpecialty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(OnlineResumeActivity.this, ResumeEditSpecialtyActivity.class);
                    // The editor is given both the resume id and the current specialty, so it can
                    // prefill its field and save against this resume.
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    intent.putExtra("specialty", resumeResponse.getData().getBase().getSpecialty());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ivAddExpect = findViewById(R.id.iv_add_expect);
        // The add screens receive only the resume id. The new entry shows up through the reload in
        // the launcher callback, not through any returned data.
        ivAddExpect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(OnlineResumeActivity.this, AddExpectActivity.class);
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Like the other add buttons, this throws inside the try (and shows the toast) when it is
        // tapped before the detail has loaded.
        binding.ivWorkAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(OnlineResumeActivity.this, AddWorkActivity.class);
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivProjectAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(OnlineResumeActivity.this, AddProjectActivity.class);
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivEducationtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(OnlineResumeActivity.this, AddEducationActivity.class);
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivCertificateAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(OnlineResumeActivity.this, AddCertificateActivity.class);
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivTrainingAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(OnlineResumeActivity.this, AddTrainingActivity.class);
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.ivLanguageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(OnlineResumeActivity.this, AddLanguageActivity.class);
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Created before getDictionaryItem runs, so that method's listener has a list to append
        // to.
        currentOptions = new ArrayList<>();

        getDictionaryItem();

        // The first load. Sections stay as laid out in XML until the response is parsed.
        getProfileInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 that carries a "specialty" extra changes the label.
        if (requestCode == REQUEST_SPECIALTY_EDIT && resultCode == RESULT_OK) {
            if (data.hasExtra("specialty")) {
                String specialty = data.getStringExtra("specialty");
                // 更新UI
                tvSpecialty.setText(specialty);
            }
        }
    }

    private void getProfileInfo(){
        // The callback may run off the main thread. For that reason the parsing happens here, and
        // every view change is posted with runOnUiThread.
        HttpUtils.getAsync("https://job.example/api/member/resume/detail", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        Gson gson = new Gson();
                        // string() reads the whole body into memory and closes it, which also
                        // releases the response on this success path.
                        String jsonData = body.string();
                        // The field is replaced before the UI runnable is queued, so handlers
                        // clicked afterwards see the new data even before the views are redrawn.
                        resumeResponse = gson.fromJson(jsonData, ResumeResponse.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A missing contact, base or list is skipped so the later sections
                                // still fill. Any other failure shows a toast.
                                try {
                                    // These three containers are cleared before they are refilled,
                                    // so repeated reloads do not stack duplicate rows. The
                                    // certificate, training, and language sections are cleared
                                    // inside nameItems instead.
                                    binding.llWorkItem.removeAllViews();
                                    binding.llProjectItem.removeAllViews();
                                    binding.llEducationItem.removeAllViews();
                                    // If getData() itself is null, this line throws. The catch
                                    // shows a toast, and none of the sections below are filled.
                                    if (resumeResponse.getData().getContact() != null) {
                                        binding.phoneTextView.setText(resumeResponse.getData().getContact().getMobile());
                                        binding.emailTextView.setText(resumeResponse.getData().getContact().getEmail());
                                    }
                                    if (resumeResponse.getData().getBase() != null) {
                                        tvFullname.setText(resumeResponse.getData().getBase().getFullname());
                                        tvCurrentText.setText(resumeResponse.getData().getBase().getCurrentText());
                                        tvSpecialty.setText(resumeResponse.getData().getBase().getSpecialty());
                                    }
                                    // orEmpty turns a missing list into an empty one. The
                                    // builder's loop then adds nothing, and the later sections are
                                    // still filled.
                                    workItem(orEmpty(resumeResponse.getData().getWorkList()));
                                    projectItem(orEmpty(resumeResponse.getData().getProjectList()));
                                    educationItem(orEmpty(resumeResponse.getData().getEducationList()));
                                    // The map is lazy. Names are read only when nameItems turns
                                    // the stream into an array, so each stream must be used
                                    // exactly once.
                                    nameItems(binding.rlCertificateLayout, orEmpty(resumeResponse.getData().getCertificateList()).stream().map(Certificate::getName));
                                    nameItems(binding.rlTrainingLayout, orEmpty(resumeResponse.getData().getTrainingList()).stream().map(Training::getName));
                                    nameItems(binding.rlLanguageLayout, orEmpty(resumeResponse.getData().getLanguageList()).stream().map(Language::getName));

                                } catch (Exception e) {
                                    Toast.makeText(OnlineResumeActivity.this, "网络移除", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    // Error responses are closed here explicitly, because only the success path
                    // reads, and so closes, the body.
                    response.close();
                }
            }
        });
    }

    /**
     * Returns the same list when it is non-null. For null it returns a new, empty, mutable list,
     * so callers can iterate without a null check.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Adds one row per work entry to llWorkItem, in list order, and makes each row open that
     * entry's editor. The caller must clear the container first, as getProfileInfo does.
     */
    void workItem(List<WorkDto> workList){
        for (int i = 0; i < workList.size(); i++){
            ResumeWorkItemBinding item = ResumeWorkItemBinding.inflate(getLayoutInflater());
            WorkDto workDto = workList.get(i);
            item.tvCompany.setText(workDto.getCompanyname());
            // A todate of 1 marks an ongoing job. The row then shows the formatted start followed
            // by a fixed suffix. Any other value shows start and end, both formatted by DateUtils
            // and joined with "-".
            if (workDto.getTodate() == 1){
                item.tvWorkDate.setText(DateUtils.LongToStrYYYYMM(workDto.getStarttime()) + "-至今");
            } else {
                item.tvWorkDate.setText(DateUtils.LongToStrYYYYMM(workDto.getStarttime()) + "-" + DateUtils.LongToStrYYYYMM(workDto.getEndtime()));
            }
            // Each optional field that fails the non-empty check is set to GONE, so the row
            // collapses and leaves no blank line.
            if (GlcsStringUtil.isNotEmpty(workDto.getJobname())){
                item.tvJobname.setText(workDto.getJobname());
            } else {
                item.tvJobname.setVisibility(View.GONE);
            }
            if (GlcsStringUtil.isNotEmpty(workDto.getDepartment())){
                item.tvDepartment.setText(workDto.getDepartment());
            } else {
                item.tvDepartment.setVisibility(View.GONE);
            }
            if (GlcsStringUtil.isNotEmpty(workDto.getContent())){
                item.tvWorkContent.setText("内容：" + workDto.getContent());
            } else {
                item.tvWorkContent.setVisibility(View.GONE);
            }
            // When tags exist, the content view is set again to the raw content without the label
            // prefix. A single TextView with a fixed caption is then added to the tag container;
            // it is not one view per tag. With no tags, the whole container is hidden.
            if (workDto.getTags() != null && !workDto.getTags().isEmpty()){
                item.tvWorkContent.setText(workDto.getContent());
                TextView skillText = new TextView(this);
                skillText.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度为内容自适应
                        ViewGroup.LayoutParams.WRAP_CONTENT  // 高度为内容自适应
                ));
                // getDimension returns pixels as a float, and the int cast drops the fraction. For
                // example, 13.5 px becomes 13 px of left and right padding.
                skillText.setPadding((int)getResources().getDimension(R.dimen.padding_5dp),0,(int)getResources().getDimension(R.dimen.padding_5dp),0);
                skillText.setText("技能标签");
                item.rlWorkSkillTag.addView(skillText);
            } else {
                item.rlWorkSkillTag.setVisibility(View.GONE);
            }
            // workDto is a fresh local in each iteration, so every row's listener opens the editor
            // with its own entry.
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OnlineResumeActivity.this, EditWorkActivity.class);
                    intent.putExtra("workDto", workDto);
                    activityResultLauncher.launch(intent);
                }
            });
            // Inflated without a parent, so the row gets its layout params from this addView call.
            binding.llWorkItem.addView(item.getRoot());
        }
    }

    /**
     * Adds one row per project, showing only the project name in the shared item layout. Tapping a
     * row opens that project in the edit screen.
     */
    void projectItem(List<ProjectDto> projectList){
        for (int i = 0; i < projectList.size(); i++){
            ResumeProjectItemBinding item = ResumeProjectItemBinding.inflate(getLayoutInflater());
            ProjectDto projectDto = projectList.get(i);
            item.tvCompany.setText(projectDto.getProjectname());
            // 设置条目的点击监听器
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OnlineResumeActivity.this, EditProjectActivity.class);
                    // The resume id is read when the row is tapped, from whatever detail was
                    // loaded last, rather than when the row was built.
                    intent.putExtra("resumeId", resumeResponse.getData().getBase().getId());
                    intent.putExtra("projectDto", projectDto);
                    activityResultLauncher.launch(intent);
                }
            });
            binding.llProjectItem.addView(item.getRoot());
        }
    }

    /**
     * Reuses the project row layout to list school names only. These rows have no click handler.
     */
    void educationItem(List<EducationDto> eduList){
        for (int i = 0; i < eduList.size(); i++){
            ResumeProjectItemBinding item = ResumeProjectItemBinding.inflate(getLayoutInflater());
            item.tvCompany.setText(eduList.get(i).getSchool());
            binding.llEducationItem.addView(item.getRoot());
        }
    }

    /**
     * Certificate, training and language entries: one row with the entry's name each, stacked under
     * the section's title (its first child); earlier rows are removed first.
     */
    void nameItems(RelativeLayout section, Stream<String> names) {
        // Keeps child 0, the title, and drops every earlier row. With only the title present, the
        // count argument is 0 and nothing is removed. The section must contain at least its title,
        // because getChildAt(0) below would otherwise return null.
        section.removeViews(1, section.getChildCount() - 1);
        // Rows are chained with BELOW rules. For names [A, B], A is placed below the title and B
        // below A, so they stack in stream order.
        int above = section.getChildAt(0).getId();
        // toArray consumes the stream. Passing the same stream a second time would throw
        // IllegalStateException.
        for (String name : names.toArray(String[]::new)) {
            ResumeProjectItemBinding item = ResumeProjectItemBinding.inflate(getLayoutInflater());
            item.tvCompany.setText(name);
            // A generated id is needed because a RelativeLayout BELOW rule refers to its anchor by
            // id. Without one, the next row could not be placed under this one.
            item.getRoot().setId(View.generateViewId());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, above);
            section.addView(item.getRoot(), params);
            above = item.getRoot().getId();
        }
    }

    /**
     * Builds a new dialog on every open, with one row per dictionary option. The option whose id
     * equals current is highlighted. Tapping a row saves that option as the resume's status.
     */
    private void showBottomSheet(List<DictItem> currentOptions,String current) {
        // 创建 BottomSheetDialog 实例
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // 设置需要显示的自定义布局
        View bottomSheetView = getLayoutInflater().inflate(R.layout.resume_bottom_sheet_layout, null);
        LinearLayout llCurrentList = bottomSheetView.findViewById(R.id.ll_current_list);
        // 设置 BottomSheet 窗口的布局
        bottomSheetDialog.setContentView(bottomSheetView);

        // 设置布局中的按钮点击事件，例如关闭按钮
        ImageView closeButton = bottomSheetView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // The rows follow currentOptions order. An empty list leaves only the close button.
        for (DictItem option : currentOptions) {
            View resumeCurrentItem = LayoutInflater.from(this).inflate(R.layout.resume_current_item, null);
            RelativeLayout llCurrentItem = resumeCurrentItem.findViewById(R.id.ll_current_item);
            TextView tvCurrent = resumeCurrentItem.findViewById(R.id.tv_current);
            TextView tvCurrentItem = resumeCurrentItem.findViewById(R.id.tv_currentItem);
            TextView tvCurrentTag = resumeCurrentItem.findViewById(R.id.tv_currentTag);
            ImageView ivSelect = resumeCurrentItem.findViewById(R.id.iv_select);
            // The comparison runs on the option's id. A null current matches nothing, so no row is
            // highlighted. An option with a null id throws here, and the caller's try/catch turns
            // that into a toast.
            if (option.getId().equals(current)){
                llCurrentItem.setBackgroundColor(ContextCompat.getColor(this, R.color.dark));
                tvCurrentItem.setTextColor(ContextCompat.getColor(this, R.color.bright_blue));
                ivSelect.setVisibility(View.VISIBLE);
            }
            tvCurrentItem.setText(option.getName());
            tvCurrent.setText(option.getId());
            // The label and the in-memory model change before the save request is sent. A failed
            // save reloads them from the detail endpoint.
            resumeCurrentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvCurrentText.setText(option.getName());
                    // The model is updated first because updateCurrent reads the status to send
                    // from resumeResponse, not from the tapped option.
                    resumeResponse.getData().getBase().setCurrent(option.getId());
                    updateCurrent();
                    bottomSheetDialog.dismiss();
                }
            });
            llCurrentList.addView(resumeCurrentItem);
        }
        // 显示 BottomSheet
        bottomSheetDialog.show();
    }

    private void getDictionaryItem() {
        // Each received item is copied into currentOptions as a new DictItem holding only its id
        // and name.
        ResumeApiUtils.getDictionaryItem(this, new HashMap<>(), new ResumeApiUtils.OnDictionaryItemListener() {
            public void onReceived(QResponse<List<DictItem>> resp) {
                // The list is appended to, never cleared. It is filled once here because
                // getDictionaryItem runs only from onCreate.
                resp.getData().forEach((it) -> {
                    currentOptions.add(new DictItem(it.getId(),it.getName()));
                });
            }
        });
    }

    private void updateCurrent(){
        Map<String, Object> params = new HashMap<>();
        // Both values come from the model, which the sheet's click handler has already changed to
        // the chosen option.
        params.put("resumeId", resumeResponse.getData().getBase().getId());
        params.put("currentId", resumeResponse.getData().getBase().getCurrent());
        HttpUtils.postAJson("https://job.example/api/member/resume/save-current", params, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        Gson gson = new Gson();
                        String jsonData = body.string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A successful response only confirms with a toast. The body
                                    // is read but not used to update the views.
                                    Toast.makeText(OnlineResumeActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Intent intent = new Intent(BitmapDescriptorFactory.getContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                    // On an error status, the toast is shown and the detail is reloaded. The
                    // reload restores the label and the model to the server's saved status.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OnlineResumeActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                            getProfileInfo();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the service that onCreate started, so it does not outlive this screen.
        Intent intent = new Intent(this, ResumeFloatingWindowService.class);
        stopService(intent);
    }

}
