/*
 * Shows the recruitment membership layout and loads nothing; the only behaviour wired here is a
 * click on the first child of the binding's main view, which finishes the activity.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityRecruitmentMemberBinding;

/**
 * 招聘会员: shows its layout; back closes it.
 */
public class RecruitmentMemberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecruitmentMemberBinding binding = ActivityRecruitmentMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.main.getChildAt(0).setOnClickListener(v -> finish());
    }
}
