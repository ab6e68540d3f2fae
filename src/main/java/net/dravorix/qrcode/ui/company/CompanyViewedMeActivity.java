/*
 * Sets its layout resource and finishes when iv_back_button is tapped; no content is filled in.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;

/**
 * 看过我: shows its layout; back closes it.
 */
public class CompanyViewedMeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_viewed_me);
        // This needs iv_back_button in the layout; without it, findViewById yields null.
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
    }
}
