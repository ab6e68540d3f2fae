package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityEditMobileBinding;

/**
 * Edits the member's mobile number (started from PersonalInfoActivity with "profileData"). For now
 * it shows its titled layout; the back arrow closes it.
 */
public class EditPersonalMobileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditMobileBinding binding = ActivityEditMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
