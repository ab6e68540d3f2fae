/*
 * Shows the member's job-intention summary, with their current status and one row per full-time
 * expectation, plus buttons that open the add screen. At start it asks the view model for the
 * intention record and the status dictionary, and the observers in initData cache both in fields
 * and rebuild the rows. Later clicks read that cached state. Tapping the status row opens a bottom
 * sheet of dictionary options, and picking one changes the cached record in place and posts the
 * new status to the server. The add and edit screens share one result launcher, and any OK result
 * triggers a fresh fetch so the rows are redrawn.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityMainAddExpectBinding;
import net.dravorix.qrcode.databinding.MainAddExpectFullJobItemBinding;
import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.resume.IndxeIntentionJob;
import net.dravorix.qrcode.entity.resume.PositionDto;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.personal.resume.AddExpectActivity;
import net.dravorix.qrcode.ui.personal.resume.EditExpectActivity;

import okhttp3.ResponseBody;

public class IndexAddExpectActivity extends BaseMVVMActivity<IndexAddExpectVM, ActivityMainAddExpectBinding> {


    /**
     * Status choices from the dictionary request. It starts empty, so the sheet can open with no
     * rows if the request has not answered yet.
     */
    private List<DictItem> currentOptions = new ArrayList<>();
    /**
     * Shared by the add and edit launches. It is registered in initView, so no click can launch
     * before that has run.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Last record delivered by the view model. It is null until the first fetch answers, and the
     * status click ignores taps until then.
     */
    private IndxeIntentionJob intentionJob;
    private TextView tvCurrentText;

    @Override
    protected void initView() {
        tvCurrentText = mViewBinding.tvCurrentText;
        // On RESULT_OK the list is refetched whatever extras come back, so rows added or edited on
        // the other screen appear here.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null && data.hasExtra("company_name")) {
                                data.getStringExtra("company_name");
                            }
                            // The new value reaches the observer in initData, which clears and
                            // rebuilds the full-time rows.
                            mViewModel.getIndexIntentionJob();
                        }
                    }
                });
        // The two requests run independently, and each observer handles only its own part, so the
        // order in which they answer does not matter.
        mViewModel.getIndexIntentionJob();
        mViewModel.getDictionaryItem();

    }

    @Override
    protected void initEvent() {
        mViewBinding.topToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Hands RESULT_OK with an empty Intent back to whichever screen started this one.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mViewBinding.llCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (intentionJob == null) {
                    return;
                }
                // The numeric current id is turned into text because showBottomSheet compares it
                // with DictItem ids as strings. For example, current 3 becomes "3" and highlights
                // the option whose id is "3".
                showBottomSheet(currentOptions, String.valueOf(intentionJob.getCurrent()));
            }
        });

        // The full-time and part-time buttons both open the same add screen, and the result comes
        // back through the shared launcher.
        mViewBinding.llFullTimeJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IndexAddExpectActivity.this, AddExpectActivity.class);
                new ChatDto();

                activityResultLauncher.launch(intent);
            }
        });

        mViewBinding.llPartTimeJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IndexAddExpectActivity.this, AddExpectActivity.class);
                new ChatDto();

                activityResultLauncher.launch(intent);
            }
        });
    }

    @Override
    protected void initData() {
        mViewModel.intentionJob.observe(this, new Observer<IndxeIntentionJob>() {
            @Override
            public void onChanged(IndxeIntentionJob indxeIntentionJob) {
                intentionJob = indxeIntentionJob;
                if (intentionJob != null) {
                    // Old rows are removed first, so repeated fetches after an add or edit do not
                    // stack duplicate rows.
                    mViewBinding.llFullTimeJobList.removeAllViews();
                    if (intentionJob != null && intentionJob.getCurrentText() != null) {
                        mViewBinding.tvCurrentText.setText(intentionJob.getCurrentText());
                    }

                    // The jobs are copied into a local list, so a null jobs field is handled the
                    // same as an empty one.
                    List<PositionDto> list = new ArrayList<>();
                    if (intentionJob.getJobs() != null) {
                        list.addAll(intentionJob.getJobs());
                    }

                    // With no jobs at all, the count text is reset to zero and only the
                    // add-full-time button shows.
                    if (list.size() > 0) {
                        // Jobs are split by comparing their nature label with the full-time and
                        // part-time texts. An entry with any other label lands in neither list.
                        List<PositionDto> fullTimeList = list.stream()
                                .filter(dto -> "全职".equals(dto.getNatureText()))
                                .collect(Collectors.toList());
                        List<PositionDto> partTimeList = list.stream()
                                .filter(dto -> "兼职".equals(dto.getNatureText()))
                                .collect(Collectors.toList());

                        // The count reflects full-time expectations only.
                        mViewBinding.tvFullTimeCount.setText(String.valueOf(fullTimeList.size()));
                        // 为每个全职期望添加一个条目
                        fullTimeList.forEach(p -> {
                            MainAddExpectFullJobItemBinding item = MainAddExpectFullJobItemBinding.inflate(getLayoutInflater());
                            LinearLayout llCurrentItem = item.getRoot();
                            item.tvName.setText(p.getPositionText());
                            // A missing wage shows the negotiable label and a missing industry
                            // shows the any-industry label. For example, wage "5k-8k" with an
                            // empty industry gives "5k-8k|行业不限".
                            String wageText = GlcsStringUtil.isNotEmpty(p.getWageText()) ? p.getWageText() : "面议";
                            String combinedText = wageText + "|"
                                    + (GlcsStringUtil.isNotEmpty(p.getIndustryText()) ? p.getIndustryText() : "行业不限");
                            item.tvMore.setText(combinedText);

                            llCurrentItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(IndexAddExpectActivity.this, EditExpectActivity.class);
                                    // The PositionDto travels as an intent extra, so it must be
                                    // Serializable or Parcelable.
                                    intent.putExtra("positionDto", p);
                                    activityResultLauncher.launch(intent);
                                }
                            });
                            mViewBinding.llFullTimeJobList.addView(item.getRoot());
                        });

                        // With fewer than 3 full-time jobs, only the full-time add button shows.
                        // With 3 or more full-time and fewer than 5 part-time, only the part-time
                        // one shows. With 3 or more full-time and 5 or more part-time, neither
                        // branch runs and both buttons keep their earlier visibility.
                        if (fullTimeList.size() < 3) {
                            mViewBinding.llFullTimeJob.setVisibility(View.VISIBLE);
                            mViewBinding.llPartTimeJob.setVisibility(View.GONE);
                        } else if (fullTimeList.size() > 2 && partTimeList.size() < 5) {
                            mViewBinding.llFullTimeJob.setVisibility(View.GONE);
                            mViewBinding.llPartTimeJob.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mViewBinding.tvFullTimeCount.setText("0");
                        mViewBinding.llFullTimeJob.setVisibility(View.VISIBLE);
                        mViewBinding.llPartTimeJob.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Replaces the cached options each time the dictionary arrives.
        mViewModel.currentOptions.observe(this, currentOptions -> this.currentOptions = currentOptions);
    }

    /**
     * Builds a new sheet on every call, with one row per option, and highlights the row whose id
     * equals currentId.
     */
    private void showBottomSheet(List<DictItem> optionsList, String currentId) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.resume_bottom_sheet_layout, null);
        LinearLayout llCurrentList = bottomSheetView.findViewById(R.id.ll_current_list);
        bottomSheetDialog.setContentView(bottomSheetView);

        ImageView ivClose = bottomSheetView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        for (DictItem option : optionsList) {

            View currentItem = LayoutInflater.from(this).inflate(R.layout.resume_current_item, null);
            RelativeLayout llCurrentItem = currentItem.findViewById(R.id.ll_current_item);
            TextView tvCurrent = currentItem.findViewById(R.id.tv_current);
            TextView tvCurrentItem = currentItem.findViewById(R.id.tv_currentItem);
            TextView tvCurrentTag = currentItem.findViewById(R.id.tv_currentTag);
            ImageView ivSelect = currentItem.findViewById(R.id.iv_select);
            // Plain string equality, so the selected row is marked only when the ids match exactly
            // as text.
            if (option.getId().equals(currentId)) {
                llCurrentItem.setBackgroundColor(ContextCompat.getColor(this, R.color.dark));
                tvCurrentItem.setTextColor(ContextCompat.getColor(this, R.color.bright_blue));
                ivSelect.setVisibility(View.VISIBLE);
            }
            tvCurrentItem.setText(option.getName());
            tvCurrent.setText(option.getId());
            currentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the label right away and stores the new status on the cached record
                    // before posting. Long.valueOf throws NumberFormatException if the option id
                    // is not numeric.
                    tvCurrentText.setText(option.getName());
                    intentionJob.setCurrent(Long.valueOf(option.getId()));
                    updateCurrent();
                    bottomSheetDialog.dismiss();
                }
            });

            llCurrentList.addView(currentItem);
        }
        bottomSheetDialog.show();
    }


    /**
     * Posts the cached resume id and current status as JSON. The OkHttp callbacks run off the main
     * thread, which is why the toast below is posted with runOnUiThread.
     */
    private void updateCurrent() {
        String url = "http://job.example/api/member/resume/save-current";
        Map<String, Object> param = new HashMap<>();
        param.put("resumeId", intentionJob.getResumeId()); // 简历ID
        param.put("currentId", intentionJob.getCurrent()); // 现状

        HttpUtils.postAJson(url, param, new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        // string() reads the whole body on the background thread, before the
                        // switch to the UI thread.
                        String json = responseBody.string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Toasts must be shown from the main thread, hence this
                                    // runnable.
                                    Toast.makeText(IndexAddExpectActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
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
                }
            }
        });
    }


}
