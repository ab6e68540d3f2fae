package net.dravorix.qrcode.ui.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivitySwitchCompanyBinding;

/**
 * 切换为招聘者: shows its layout; back closes it.
 */
public class SwitchCompanyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySwitchCompanyBinding binding = ActivitySwitchCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
    }
}
