package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityJobEditBinding;

/**
 * 编辑职位: shows its layout; back closes it.
 */
public class JobEditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJobEditBinding binding = ActivityJobEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
