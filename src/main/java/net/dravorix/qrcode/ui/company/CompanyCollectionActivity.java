/*
 * Inflates the binding, sets its root as content, and lets the first child of the main view finish
 * the activity.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityCompanyCollectionBinding;

/**
 * 我的收藏: shows its layout; back closes it.
 */
public class CompanyCollectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompanyCollectionBinding binding = ActivityCompanyCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Index 0 of main must stay the back view; reordering the layout moves the close action to
        // whatever view takes that slot.
        binding.main.getChildAt(0).setOnClickListener(v -> finish());
    }
}
