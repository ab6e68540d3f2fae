/*
 * Inflates the view binding and shows its root; the first child of the root view named main serves
 * as the back control.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityCompanyCertificationBinding;

/**
 * 企业认证: shows its layout; back closes it.
 */
public class CompanyCertificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompanyCertificationBinding binding = ActivityCompanyCertificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This depends on the layout's child order: whichever view sits at index 0 of main becomes
        // the view that closes the screen.
        binding.main.getChildAt(0).setOnClickListener(v -> finish());
    }
}
