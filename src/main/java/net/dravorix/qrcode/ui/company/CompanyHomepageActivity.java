/*
 * Shows the inflated layout and closes on a tap on the first child of its main root, which serves
 * as back.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityCompanyHomepageBinding;

/**
 * 公司主页: shows its layout; back closes it.
 */
public class CompanyHomepageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompanyHomepageBinding binding = ActivityCompanyHomepageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Relies on child position 0 of main; any view placed first in the layout becomes the one
        // that finishes the activity.
        binding.main.getChildAt(0).setOnClickListener(v -> finish());
    }
}
