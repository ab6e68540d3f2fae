package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityAddEducationBinding;

/**
 * Adds an education entry to the resume (started from OnlineResumeActivity with "resumeId").
 * For now it shows its titled layout; the back arrow closes it.
 */
public class AddEducationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddEducationBinding binding = ActivityAddEducationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
