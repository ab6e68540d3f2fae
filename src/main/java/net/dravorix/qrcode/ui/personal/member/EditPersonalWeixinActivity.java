package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditWeixinBinding;

/**
 * Edits the member's WeChat id (started from PersonalInfoActivity with "profileData"). For now it
 * shows its titled layout; the back arrow closes it.
 */
public class EditPersonalWeixinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityEditWeixinBinding.inflate(getLayoutInflater()).getRoot());
        // The binding names only the root, so the back arrow is looked up by id.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
