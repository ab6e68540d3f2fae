package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditBinding;

/**
 * Edits the member's e-mail (started from PersonalInfoActivity with "profileData"). It has no layout
 * of its own, so it uses the single-line editor layout. For now it shows the title; the back arrow
 * closes it.
 */
public class EditPersonalEmailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditBinding binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("邮箱");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
