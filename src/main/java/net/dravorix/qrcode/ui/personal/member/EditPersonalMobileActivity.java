package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityEditMobileBinding;

/**
 * Edits the member's mobile number, the one it signs in with (started from PersonalInfoActivity with
 * "profileData"). Save stores it on the server and closes with RESULT_OK; a value the server refuses
 * shows its message.
 */
public class EditPersonalMobileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditMobileBinding binding = ActivityEditMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> MemberApiUtils.saveProfileField(this, "mobile", binding.etContnet.getText()));
    }
}
