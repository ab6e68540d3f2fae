package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddProjectBinding;

/**
 * Adds a project entry to the resume (started from OnlineResumeActivity with "resumeId"). Its one row,
 * the project's name, is filled by the single-line editor; save sends the entry and the screen
 * closes once the server has stored it. Without a name save does nothing, as in AddWorkActivity.
 */
public class AddProjectActivity extends ResumeEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddProjectBinding binding = ActivityAddProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        editorRow(binding.rlCompanyItem, binding.tvCompany, "项目名称", "projectname");
        findViewById(R.id.tv_save).setOnClickListener(v -> addEntry("add-resume-project", "projectname", binding.tvCompany.getText()));
    }
}
