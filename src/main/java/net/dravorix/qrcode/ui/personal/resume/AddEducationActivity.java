package net.dravorix.qrcode.ui.personal.resume;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddEducationBinding;
import net.dravorix.qrcode.ui.member.EditActivity;

/**
 * Adds an education entry to the resume (started from OnlineResumeActivity with "resumeId"). Its one
 * row, the school, is filled by the single-line editor; save sends the entry and the screen closes
 * once the server has stored it. Without a school save does nothing, as in AddWorkActivity.
 */
public class AddEducationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddEducationBinding binding = ActivityAddEducationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                binding.tvCompany.setText(result.getData().getStringExtra("school"));
            }
        });
        binding.rlCompanyItem.setOnClickListener(v -> launcher.launch(new Intent(this, EditActivity.class)
                .putExtra("title", "学校名称")
                .putExtra("content", binding.tvCompany.getText().toString())
                .putExtra("content_name", "school")
                .putExtra("MAX_CHAR_COUNT", "30")));
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (binding.tvCompany.getText().length() == 0) {
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("rid", Long.valueOf(getIntent().getStringExtra("resumeId")));
            body.put("school", binding.tvCompany.getText().toString());
            ResumeApiUtils.saveEntry(this, "add-resume-education", body);
        });
    }
}
