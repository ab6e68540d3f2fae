/*
 * Static screen built through view binding: the layout is inflated and set as content, and only
 * the toolbar's back view gets a handler, so no data is requested.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityRuleCenterBinding;

/**
 * 规则中心: shows its layout; back closes it.
 */
public class RuleCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRuleCenterBinding binding = ActivityRuleCenterBinding.inflate(getLayoutInflater());
        // The binding's root must be the content view, otherwise topToolbarBack is never shown.
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
