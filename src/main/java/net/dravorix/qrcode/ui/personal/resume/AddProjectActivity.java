package net.dravorix.qrcode.ui.personal.resume;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddProjectBinding;
import net.dravorix.qrcode.ui.member.EditActivity;

/**
 * Adds a project entry to the resume (started from OnlineResumeActivity with "resumeId"). Its one row,
 * the project's name, is filled by the single-line editor; save sends the entry and the screen
 * closes once the server has stored it. Without a name save does nothing, as in AddWorkActivity.
 */
public class AddProjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddProjectBinding binding = ActivityAddProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (binding.tvCompany.getText().length() == 0) {
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("rid", Long.valueOf(getIntent().getStringExtra("resumeId")));
            body.put("projectname", binding.tvCompany.getText().toString());
            ResumeApiUtils.saveEntry(this, "add-resume-project", body);
        });
    }
}
