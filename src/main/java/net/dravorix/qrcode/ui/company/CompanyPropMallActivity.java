/*
 * Shows its layout resource and closes on a tap on iv_back_button; it loads no data.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;

/**
 * 道具商城: shows its layout; back closes it.
 */
public class CompanyPropMallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_prop_mall);
        // iv_back_button must exist in this layout, since findViewById would otherwise return
        // null.
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
    }
}
