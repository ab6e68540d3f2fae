/*
 * Shows one resume to a company user. It reads a ResumeBean from the "resume" extra, asks
 * ResumeDetailVM for intention jobs and the resume detail, and fills the views as each LiveData
 * delivers. Because LiveData keeps its latest value, observers added in initData still get
 * responses to requests started in initView. The chat button combines the passed ResumeBean with
 * the loaded ResumeDto into a ChatDto and opens CompanyChatActivity through a result launcher.
 */
package net.dravorix.qrcode.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityResumeDetailBinding;
import net.dravorix.qrcode.databinding.ResumeDetailExpectJobItemBinding;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.entity.resume.PositionDto;
import net.dravorix.qrcode.entity.resume.ResumeDto;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.chat.company.CompanyChatActivity;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;

public class ResumeDetailActivity extends BaseMVVMActivity<ResumeDetailVM, ActivityResumeDetailBinding> {
    /**
     * Must be supplied by the caller, because initView reads its id with no null check.
     */
    ResumeBean resume;

    /**
     * Holds the latest non-null detail from resumeInfo, shadowed inside that observer by the
     * parameter of the same name.
     */
    ResumeDto resumeDto;

    /**
     * Registered in initView because AndroidX requires result launchers to be registered before
     * the activity reaches the started state.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void initView() {
        resume = (ResumeBean) this.getIntent().getSerializableExtra("resume");
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 检查返回的数据
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null && data.hasExtra("company_name")) {
                                data.getStringExtra("company_name");
                            }
                        }
                    }
                });
        // The two requests are independent and their responses may arrive in either order.
        mViewModel.getResumeIntentionJob();
        mViewModel.getResumeDetail(resume.getId());
    }

    @Override
    protected void initEvent() {
        mViewBinding.topToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResumeDetailActivity.this.finish();
            }
        });
        // This does nothing until resumeDto is set. It is set only after resumeInfo delivers a
        // non-null value.
        mViewBinding.btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resumeDto == null) {
                    return;
                }
                Intent intent = new Intent(ResumeDetailActivity.this,CompanyChatActivity.class);
                ChatDto chatDto = new ChatDto();
                // The job id and name come from the ResumeBean that was passed in. The resume id,
                // full name and member id come from the loaded ResumeDto.
                chatDto.setJobId(Long.valueOf(resume.getChatJobId()));
                chatDto.setJobName(resume.getChatJobname());
                chatDto.setResumeId(new Long(resumeDto.getBase().getId()));
                chatDto.setFullname(resumeDto.getBase().getFullname());
                chatDto.setMemberId(new Long(resumeDto.getBase().getMemberId()));

                intent.putExtra("chatDto", chatDto);
                // Launching through the registered launcher sends the chat screen's result to the
                // callback set up in initView.
                activityResultLauncher.launch(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // A null or empty list hides the target position section, while a non-empty list leaves
        // its visibility unchanged.
        mViewModel.intentionJobs.observe(this, new Observer<List<PositionDto>>() {
            @Override
            public void onChanged(List<PositionDto> positionDtos) {
                if(positionDtos!=null&&positionDtos.size()>0){
                    List<PositionDto> intentionJobList = new ArrayList<>();
                    intentionJobList.addAll(positionDtos);
                    if(intentionJobList!=null&&intentionJobList.size()>0){
                        for(PositionDto positionDto:intentionJobList){
                        }
                    }
                }else{
                    //隐藏意向岗位
                    mViewBinding.targetPositionLayout.setVisibility(View.GONE);
                }

            }
        });

        // Null values are ignored, so the screen and resumeDto keep whatever was shown before.
        mViewModel.resumeInfo.observe(this, new Observer<ResumeDto>() {
            @Override
            public void onChanged(ResumeDto resumeDto) {
                if(resumeDto!=null){
                    ResumeDetailActivity.this.resumeDto = resumeDto;
                    mViewBinding.tvFullname.setText(ResumeDetailActivity.this.resumeDto.getBase().getFullname());
                    // The avatar URL is used when it is non-empty. Otherwise sex 1 selects the
                    // male drawable, 2 the female one, and any other value the default. Every
                    // branch applies a circle crop.
                    if(GlcsStringUtil.isNotEmpty(ResumeDetailActivity.this.resumeDto.getBase().getAvatar())){
                        Glide.with(ResumeDetailActivity.this)
                                .load(ResumeDetailActivity.this.resumeDto.getBase().getAvatar())
                                .apply(RequestOptions.circleCropTransform()) // 设置圆角
                                .into(mViewBinding.ivAvatar);
                    }else{
                        if(ResumeDetailActivity.this.resumeDto.getBase().getSex()==1){
                            Glide.with(ResumeDetailActivity.this)
                                    .load(R.drawable.avator_male)
                                    .apply(RequestOptions.circleCropTransform()) // 设置圆角
                                    .into(mViewBinding.ivAvatar);
                        }else if(ResumeDetailActivity.this.resumeDto.getBase().getSex()==2){
                            Glide.with(ResumeDetailActivity.this)
                                    .load(R.drawable.avator_female)
                                    .apply(RequestOptions.circleCropTransform()) // 设置圆角
                                    .into(mViewBinding.ivAvatar);
                        }else{
                            Glide.with(ResumeDetailActivity.this)
                                    .load(R.drawable.avatar_default)
                                    .apply(RequestOptions.circleCropTransform()) // 设置圆角
                                    .into(mViewBinding.ivAvatar);
                        }
                    }

                    //section sex-age-more
                    String sexAgeMore="";
                    // Builds one summary line, adding " · " only when text already exists so the
                    // line never starts with a separator. For example, sex 1 and age 28 with no
                    // nation or start time give "男 · 28岁", and sex 0 with age 28 gives "28岁".
                    if(ResumeDetailActivity.this.resumeDto.getBase().getSex()==1){
                        sexAgeMore="男";
                    }else if(ResumeDetailActivity.this.resumeDto.getBase().getSex()==2){
                        sexAgeMore="女";
                    }
                    // An age of zero or below is left out of the summary.
                    if(ResumeDetailActivity.this.resumeDto.getBase().getAge()>0){
                        int age = ResumeDetailActivity.this.resumeDto.getBase().getAge();
                        if(GlcsStringUtil.isNotEmpty(sexAgeMore)){
                            sexAgeMore = sexAgeMore + " · "+age+"岁";
                        }else{
                            sexAgeMore = String.valueOf(age)+"岁";
                        }
                    }
                    if(GlcsStringUtil.isNotEmpty(ResumeDetailActivity.this.resumeDto.getBase().getNationText())){
                        if(GlcsStringUtil.isNotEmpty(sexAgeMore)){
                            sexAgeMore = sexAgeMore +" · "+ResumeDetailActivity.this.resumeDto.getBase().getNationText();
                        }else{
                            sexAgeMore = ResumeDetailActivity.this.resumeDto.getBase().getNationText();
                        }
                    }
                    if(GlcsStringUtil.isNotEmpty(ResumeDetailActivity.this.resumeDto.getBase().getEnterJobTime())){
                        if(GlcsStringUtil.isNotEmpty(sexAgeMore)){
                            sexAgeMore = sexAgeMore +" · "+DateUtils.calculateEnterJobYear(ResumeDetailActivity.this.resumeDto.getBase().getEnterJobTime());
                        }else{
                            sexAgeMore = String.valueOf(DateUtils.calculateEnterJobYear(ResumeDetailActivity.this.resumeDto.getBase().getEnterJobTime()));
                        }
                    }
                    // The view is only ever made visible here, never hidden, so an empty summary
                    // leaves it at its layout default.
                    if(GlcsStringUtil.isNotEmpty(sexAgeMore)){
                        mViewBinding.tvSexAgeMore.setText(sexAgeMore);
                        mViewBinding.tvSexAgeMore.setVisibility(View.VISIBLE);
                    }

                    // An empty current text leaves whatever text the layout already holds.
                    if(GlcsStringUtil.isNotEmpty(ResumeDetailActivity.this.resumeDto.getBase().getCurrentText())){
                        mViewBinding.tvCurrentText.setText(ResumeDetailActivity.this.resumeDto.getBase().getCurrentText());
                    }

                    if(GlcsStringUtil.isNotEmpty(ResumeDetailActivity.this.resumeDto.getBase().getSpecialty())){
                        mViewBinding.tvSpecialty.setText(ResumeDetailActivity.this.resumeDto.getBase().getSpecialty());
                        mViewBinding.tvSpecialty.setVisibility(View.VISIBLE);
                    }

                    // Each expected job adds a row to llExpectJobsItem. Existing children are
                    // removed first.
                    List<PositionDto> expectJobs = ResumeDetailActivity.this.resumeDto.getExpectJobs();
                    mViewBinding.llExpectJobsItem.removeAllViews();
                    if(expectJobs!=null){
                        for(int i=0;i<expectJobs.size();i++){
                            // Inflated with no parent, so each row takes the default layout params
                            // of llExpectJobsItem when it is added.
                            ResumeDetailExpectJobItemBinding resumeDetailExpectJobItemBinding = ResumeDetailExpectJobItemBinding.inflate(getLayoutInflater());
                            PositionDto positionDto = expectJobs.get(i);
                            resumeDetailExpectJobItemBinding.tvPositionText.setText(positionDto.getPositionText());
                            mViewBinding.llExpectJobsItem.addView(resumeDetailExpectJobItemBinding.getRoot());
                        }
                    }
                }
            }
        });
    }

}
