package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityPersonalInterviewDetailBinding;

/**
 * Interview detail opened from an interview message in the job seeker's chat (no extras are
 * passed): its titled layout with back.
 */
public class PersonalInterviewDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPersonalInterviewDetailBinding binding = ActivityPersonalInterviewDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
