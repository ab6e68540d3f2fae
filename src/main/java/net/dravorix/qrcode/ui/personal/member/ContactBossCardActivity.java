/*
 * Static screen: inflates one layout and wires only its back arrow, so nothing is loaded or saved
 * here.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;

/**
 * 联系卡: shows its layout; back closes it.
 */
public class ContactBossCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_boss_card);
        // Must follow setContentView, because before it the lookup finds no view.
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
    }
}
