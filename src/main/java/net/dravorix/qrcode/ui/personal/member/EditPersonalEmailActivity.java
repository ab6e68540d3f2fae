package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditBinding;

/**
 * Edits the member's e-mail (started from PersonalInfoActivity with "profileData"). It has no layout
 * of its own, so it uses the single-line editor layout. Save stores it on the server and closes with
 * RESULT_OK; a value the server refuses shows its message.
 */
public class EditPersonalEmailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditBinding binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("邮箱");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> MemberApiUtils.saveProfileField(this, "email", binding.etContnet.getText()));
    }
}
