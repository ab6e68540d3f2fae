package net.dravorix.qrcode.ui.personal.resume;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.databinding.ActivityEditProjectBinding;
import net.dravorix.qrcode.entity.resume.ProjectDto;
import net.dravorix.qrcode.ui.member.EditActivity;

/**
 * Edits or deletes one project entry of the resume (started from OnlineResumeActivity with "resumeId"
 * and the entry as "projectDto"). The name row opens the single-line editor; save and delete close the
 * screen once the server has answered.
 */
public class EditProjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditProjectBinding binding = ActivityEditProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra, as EditWorkActivity, it edits an empty entry.
        ProjectDto projectDto = getIntent().hasExtra("projectDto") ? (ProjectDto) getIntent().getSerializableExtra("projectDto") : new ProjectDto();
        binding.tvCompany.setText(projectDto.getProjectname());
        binding.ivBack.setOnClickListener(v -> finish());
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                binding.tvCompany.setText(result.getData().getStringExtra("projectname"));
            }
        });
        binding.rlCompanyItem.setOnClickListener(v -> launcher.launch(new Intent(this, EditActivity.class)
                .putExtra("title", "项目名称")
                .putExtra("content", binding.tvCompany.getText().toString())
                .putExtra("content_name", "projectname")
                .putExtra("MAX_CHAR_COUNT", "30")));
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
