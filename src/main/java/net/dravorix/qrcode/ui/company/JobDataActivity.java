/*
 * Inflates its binding and makes the toolbar's back view finish the activity; this code fills in
 * nothing else.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityJobDataBinding;

/**
 * 职位数据: shows its layout; back closes it.
 */
public class JobDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJobDataBinding binding = ActivityJobDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // topToolbarBack comes from the view binding, so the layout must keep a view with that id.
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
