package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.databinding.ActivityEditProjectBinding;
import net.dravorix.qrcode.entity.resume.ProjectDto;

/**
 * Edits or deletes one project entry of the resume (started from OnlineResumeActivity with "resumeId"
 * and the entry as "projectDto"). The name row opens the single-line editor; save and delete close the
 * screen once the server has answered.
 */
public class EditProjectActivity extends ResumeEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditProjectBinding binding = ActivityEditProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra, as EditWorkActivity, it edits an empty entry.
        ProjectDto projectDto = getIntent().hasExtra("projectDto") ? (ProjectDto) getIntent().getSerializableExtra("projectDto") : new ProjectDto();
        binding.tvCompany.setText(projectDto.getProjectname());
        binding.ivBack.setOnClickListener(v -> finish());
        editorRow(binding.rlCompanyItem, binding.tvCompany, "项目名称", "projectname");
        binding.btnSave.setOnClickListener(v -> {
            if (binding.tvCompany.getText().length() == 0) {
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("id", projectDto.getId());
            body.put("projectname", binding.tvCompany.getText().toString());
            ResumeApiUtils.saveEntry(this, "update-resume-project", body);
        });
        binding.btnDelete.setOnClickListener(v -> {
            Map<String, Object> body = new HashMap<>();
            body.put("ids", List.of(projectDto.getId()));
            ResumeApiUtils.saveEntry(this, "delete-resume-project", body);
        });
    }
}
