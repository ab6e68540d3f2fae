/*
 * Sets the inflated binding as content; a tap on the first child of the main root view closes the
 * screen.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityCompanyCommunicatedBinding;

/**
 * 沟通过: shows its layout; back closes it.
 */
public class CompanyCommunicatedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompanyCommunicatedBinding binding = ActivityCompanyCommunicatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The close action is tied to child index 0 rather than an id, so the order of the
        // layout's children must be kept.
        binding.main.getChildAt(0).setOnClickListener(v -> finish());
    }
}
