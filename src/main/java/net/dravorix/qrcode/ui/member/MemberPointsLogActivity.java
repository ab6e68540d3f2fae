package net.dravorix.qrcode.ui.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityMemberPointsLogBinding;

/**
 * 积分明细: shows its layout; back closes it.
 */
public class MemberPointsLogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMemberPointsLogBinding binding = ActivityMemberPointsLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getChildAt(0).setOnClickListener(v -> finish());
    }
}
