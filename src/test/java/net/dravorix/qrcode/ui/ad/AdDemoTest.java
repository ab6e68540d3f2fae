/*
 * Robolectric tests of the ad demo flow, which build each activity directly and read the intents
 * it starts through its shadow. The first test clicks initialise on one StartActivity, then checks
 * that a fresh StartActivity moves on to SelectActivity. It also checks that SelectActivity's show
 * button, with mediation off, opens MainActivity and finishes. The second test checks that the
 * mediation switch carries over into a new SelectActivity, and that the button then finishes
 * without starting anything.
 */
package net.dravorix.qrcode.ui.ad;

import android.content.Intent;
import android.widget.Switch;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.ui.portal.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad demo: StartActivity initialises the ad SDK (the stand-in fills no ad) and goes on to SelectActivity, which goes on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AdDemoTest {

    @Test
    public void startInitialisesAndGoesOnWithoutAnAd() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_init).performClick();
        // The next started activity is read from this second instance, so the check covers what a
        // fresh start does after initialisation was requested.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), next.getComponent().getClassName());

        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, next).setup().get();
        assertFalse(((Switch) select.findViewById(R.id.s_mediation_open)).isChecked());
        select.findViewById(R.id.bt_csj_ad_show).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void mediationSwitchIsRememberedAndThenNothingOpens() {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        ((Switch) select.findViewById(R.id.s_mediation_open)).setChecked(true);
        // This new instance shows the switch checked, so the state set on the first instance must
        // be kept outside that activity.
        SelectActivity again = Robolectric.buildActivity(SelectActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.s_mediation_open)).isChecked());
        again.findViewById(R.id.bt_csj_ad_show).performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
