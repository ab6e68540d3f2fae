package net.dravorix.qrcode.ui.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;

/**
 * 求职VIP: shows its layout; back closes it.
 */
public class JobVipRechargeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_vip_recharge);
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
    }
}
