/*
 * Shows the communication records layout, loading no data of its own; tapping topToolbarBack
 * finishes the activity, which is the only behaviour set up in code.
 */
package net.dravorix.qrcode.ui.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityMemberViewRecordsBinding;

/**
 * 沟通记录: shows its layout; back closes it.
 */
public class MemberViewRecordsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMemberViewRecordsBinding binding = ActivityMemberViewRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
