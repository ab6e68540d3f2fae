/*
 * Shows the layout for members who viewed the current user, loading no data; the only action wired
 * in code is topToolbarBack, which finishes the activity.
 */
package net.dravorix.qrcode.ui.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityMemberViewRecordBinding;

/**
 * 谁看过我: shows its layout; back closes it.
 */
public class MemberViewRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMemberViewRecordBinding binding = ActivityMemberViewRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
