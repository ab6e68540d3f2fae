package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityAddProjectBinding;

/**
 * Adds a project entry to the resume (started from OnlineResumeActivity with "resumeId").
 * For now it shows its titled layout; the back arrow closes it.
 */
public class AddProjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddProjectBinding binding = ActivityAddProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
