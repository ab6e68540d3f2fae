/*
 * Lets the user turn a stored mediation switch on or off and then leave this screen. The switch
 * reads its initial state from AdUtils and writes each change back. The button opens MainActivity
 * only while the stored switch is off, and it finishes this activity in either case.
 */
package net.dravorix.qrcode.ui.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.ui.portal.MainActivity;

public class SelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_activity_start);

        Switch sMediationOpen = findViewById(R.id.s_mediation_open);
        sMediationOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdUtils.setMediationSwitch(SelectActivity.this, isChecked);
            }
        });
        // The listener is attached before the initial state is set, so if the stored value differs
        // from the switch's default, restoring it fires onCheckedChanged and writes that same
        // value back.
        sMediationOpen.setChecked(AdUtils.getMediationSwitch(this));

        findViewById(R.id.bt_csj_ad_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the persisted value rather than the widget, so the choice saved by the
                // listener decides whether MainActivity is launched.
                if (!AdUtils.getMediationSwitch(SelectActivity.this)) {
                    Intent starter = new Intent(SelectActivity.this, MainActivity.class);
                    startActivity(starter);
                }
                finish();
            }
        });
    }
}
