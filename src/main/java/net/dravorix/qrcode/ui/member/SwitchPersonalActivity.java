package net.dravorix.qrcode.ui.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivitySwitchPersonalBinding;

/**
 * 切换为求职者: shows its layout; back closes it.
 */
public class SwitchPersonalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySwitchPersonalBinding binding = ActivitySwitchPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
    }
}
