/*
 * Shows the resume query layout without loading any data; a click on the first child of the
 * binding's main view finishes the activity, so that child must stay the back control.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityResumeUserQueryBinding;

/**
 * 简历查询: shows its layout; back closes it.
 */
public class ResumeUserQueryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResumeUserQueryBinding binding = ActivityResumeUserQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.main.getChildAt(0).setOnClickListener(v -> finish());
    }
}
