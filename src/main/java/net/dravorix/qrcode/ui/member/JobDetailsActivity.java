/*
 * Loads one job's detail from the server, shows it and lets the job seeker open a chat with the
 * job's HR. The "job" extra only supplies an id for CompanyApiUtils.getJobDetail; everything
 * displayed comes from the returned JobDetailsDto, which show also keeps so chat can build a
 * ChatDto from it.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.databinding.ActivityJobDetailBinding;
import net.dravorix.qrcode.entity.JobBean;
import net.dravorix.qrcode.entity.JobDetailsDto;
import net.dravorix.qrcode.entity.PositionResponse;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.framework.utils.LocationPrefsUtils;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.personal.PersonalChatActivity;
import net.dravorix.qrcode.ui.company.CompanyApiUtils;

/**
 * 职位详情. "job" is a JobBean (job feed, search), a PositionResponse.DateItem (the recruiter's job list) or the job's
 * id (the start command); the job is shown from the server's detail, and 立即沟通 opens the chat with its HR.
 */
public class JobDetailsActivity extends AppCompatActivity {
    private ActivityJobDetailBinding binding;
    /**
     * Null until the detail reply has been shown; chat ignores taps until then.
     */
    private JobDetailsDto job;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
        binding.btnChat.setOnClickListener(v -> chat());

        Serializable extra = getIntent().getSerializableExtra("job");
        Map<String, Object> params = new HashMap<>();
        // For either bean type the id is read from it; any other extra, such as a bare id, is sent
        // as it is, and a missing extra sends null.
        params.put("id", extra instanceof JobBean ? ((JobBean) extra).getId()
                : extra instanceof PositionResponse.DateItem ? ((PositionResponse.DateItem) extra).getId() : extra);
        CompanyApiUtils.getJobDetail(this, params, response -> show(response.getData()));
    }

    private void show(JobDetailsDto detail) {
        job = detail;
        binding.tvJobname.setText(detail.getJobname());
        binding.tvSalary.setText(detail.getWageText());
        binding.tvWageText.setText(detail.getNatureText());
        // Joined with " | ", so experience 3-5年, education 本科 and amount 2人 read "3-5年 | 本科 | 2人".
        binding.tvCityCorner.setText(detail.getExperienceText() + " | " + detail.getEducationText() + " | " + detail.getAmountText());
        binding.tvRefreshtime.setText(DateUtils.refreshtime(detail.getRefreshtime()));
        // Reads name · title · company, the first two from the staff card.
        binding.tvHrName.setText(detail.getStaffCard().getStaffName() + " · " + detail.getStaffCard().getHrJob() + " · " + detail.getCompanyname());
        binding.tvContent.setText(detail.getContent());
        binding.tvAddress.setText(detail.getAddress());
        // The coordinates are passed as strings to LocationPrefsUtils.calculateDistance, and its
        // text is shown as returned.
        binding.tvRange.setText(LocationPrefsUtils.calculateDistance(this, String.valueOf(detail.getMapLat()), String.valueOf(detail.getMapLng())));
    }

    private void chat() {
        if (job == null) {
            return;
        }
        // Copies job, company and HR fields from the shown detail; PersonalChatActivity receives
        // them under the extra "chatDto".
        ChatDto chat = new ChatDto();
        chat.setJobId(job.getId());
        chat.setJobName(job.getJobname());
        chat.setCompanyId(job.getCompanyId());
        chat.setCompanyname(job.getCompanyname());
        chat.setHrId(job.getStaffCard().getId());
        chat.setHrNickName(job.getStaffCard().getStaffName());
        chat.setHrTitle(job.getStaffCard().getHrJob());
        startActivity(new Intent(this, PersonalChatActivity.class).putExtra("chatDto", chat));
    }
}
