package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityEditProjectBinding;

/**
 * Edits a project entry of the resume (started from OnlineResumeActivity with "resumeId").
 * For now it shows its titled layout; the back arrow closes it.
 */
public class EditProjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditProjectBinding binding = ActivityEditProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
