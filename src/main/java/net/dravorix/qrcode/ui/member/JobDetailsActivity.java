package net.dravorix.qrcode.ui.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityJobDetailsBinding;

/**
 * 职位详情: shows its layout; back closes it.
 */
public class JobDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJobDetailsBinding binding = ActivityJobDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
