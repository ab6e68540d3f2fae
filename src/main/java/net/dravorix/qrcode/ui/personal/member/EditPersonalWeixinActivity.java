package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditWeixinBinding;

/**
 * Edits the member's WeChat id (started from PersonalInfoActivity with "profileData"). Its binding names
 * only the root, so the views are looked up by id. Save stores it on the server and closes with
 * RESULT_OK; a value the server refuses shows its message.
 */
public class EditPersonalWeixinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditWeixinBinding binding = ActivityEditWeixinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> MemberApiUtils.saveProfileField(this, "weixin", ((EditText) findViewById(R.id.et_contnet)).getText()));
    }
}
