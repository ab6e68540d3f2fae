/*
 * Signs a member in and drives MainActivity's four custom tab views by clicks. It checks each
 * tab's selection flag and label colour, the content background, whether the starting fragment is
 * hidden, and how many fragments the manager holds. It then checks the exit on a second back
 * press.
 */
package net.dravorix.qrcode.ui.portal;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.ui.portal.me.PersonalMeFragment;
import net.dravorix.qrcode.widgets.MainTabItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 4-tab MainActivity: the starting tab, switching tabs, and a double back press to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fourTabsSwitchAndDoubleBackExits() throws Exception {
        TestServer.login("13600120001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabItemView[] tabs = {main.findViewById(R.id.tab1), main.findViewById(R.id.tab2),
                main.findViewById(R.id.tab3), main.findViewById(R.id.tab4)};
        Fragment start = main.getSupportFragmentManager().findFragmentById(R.id.homeTabContainer);
        // The activity opens on tab index 1, whose fragment is PersonalMeFragment in
        // homeTabContainer.
        assertTrue(start instanceof PersonalMeFragment);
        assertTrue(tabs[1].getSelectStatus());
        // Waits for the member id text to be filled before switching away.
        TestServer.await(() -> ((TextView) start.requireView().findViewById(R.id.tv_memberId)).length() > 0);

        tabs[3].performClick();
        // Fragment transactions are committed through the main looper, so it is idled before each
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(tabs[3].getSelectStatus());
        assertFalse(tabs[1].getSelectStatus());
        assertEquals(main.getColor(R.color.main_tab_item_selected_color), ((TextView) tabs[3].findViewById(R.id.txt_tabName)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.main_tab_item_unselected_color), ((TextView) tabs[1].findViewById(R.id.txt_tabName)).getCurrentTextColor());
        // Switching hides the earlier fragment rather than removing it. Counts: 1 at start, 2
        // after tab 3, 3 after tab 0, and still 3 after returning to tab 1, where the same start
        // object is shown again.
        assertTrue(start.isHidden());
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        // The content background is white behind tab 3 and video_background behind tab 0.
        assertEquals(main.getColor(R.color.white), ((ColorDrawable) main.findViewById(R.id.ll_main_content).getBackground()).getColor());
        tabs[0].performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getColor(R.color.video_background), ((ColorDrawable) main.findViewById(R.id.ll_main_content).getBackground()).getColor());
        tabs[1].performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(start.isHidden());
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());

        // The first back press only shows the toast and leaves the activity open; the second,
        // straight after it, finishes it.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
