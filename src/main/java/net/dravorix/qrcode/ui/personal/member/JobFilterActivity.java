package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityJobFilterBinding;

/**
 * 筛选: shows its layout; back closes it.
 */
public class JobFilterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJobFilterBinding binding = ActivityJobFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
