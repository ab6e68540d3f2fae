package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityResumeFilterBinding;

/**
 * 筛选: shows its layout; back closes it.
 */
public class ResumeFilterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResumeFilterBinding binding = ActivityResumeFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
