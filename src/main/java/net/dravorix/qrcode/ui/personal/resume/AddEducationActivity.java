package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddEducationBinding;

/**
 * Adds an education entry to the resume (started from OnlineResumeActivity with "resumeId"). Its one
 * row, the school, is filled by the single-line editor; save sends the entry and the screen closes
 * once the server has stored it. Without a school save does nothing, as in AddWorkActivity.
 */
public class AddEducationActivity extends ResumeEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddEducationBinding binding = ActivityAddEducationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        editorRow(binding.rlCompanyItem, binding.tvCompany, "学校名称", "school");
        findViewById(R.id.tv_save).setOnClickListener(v -> addEntry("add-resume-education", "school", binding.tvCompany.getText()));
    }
}
