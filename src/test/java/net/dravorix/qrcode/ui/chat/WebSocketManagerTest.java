/*
 * Exercises the app's IM socket manager under Robolectric against the TestServer, with the server
 * started and the shared socket reset before each test so no connection carries over. One test
 * signs a seeker in and waits until online. It then opens a second connection for the same member
 * and advances the main looper until that connection is closed, which shows the app came back with
 * its own token. It then switches to a recruiter, enqueues the keep-alive worker and waits until
 * the worker succeeds. The other test reads the manager's private callback list and checks that
 * recreating either home screen and reopening its messages tab leaves the list's size unchanged.
 */
package net.dravorix.qrcode.ui.chat;

import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.service.WebSocketWorker;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Member;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Peer;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivityTest;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivityTest;
import net.dravorix.qrcode.ui.portal.im.PersonalImFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static net.dravorix.qrcode.ui.chat.ChatTestSupport.app;
import static net.dravorix.qrcode.ui.chat.ChatTestSupport.awaitOnline;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The IM socket of both roles: connect with the IM token, heartbeats, reconnect, the keep-alive worker. */
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivityTest;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivityTest;
import net.dravorix.qrcode.ui.portal.im.PersonalImFragment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {

    /**
     * Runs before every test, so each one starts with the server up and the socket reset.
     */
    @Before
    public void freshSocket() {
        TestServer.start();
        ChatTestSupport.resetSocket();
    }

    @Test
    public void bothRolesConnectHeartbeatsGoAndADroppedSocketReconnectsWithItsToken() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100101", "赵一");
        seeker.use();
        awaitOnline();
        Peer sameMember = new Peer(seeker); // the stand-in drops the app's socket for this one
        TestServer.await(() -> {
            // Each poll moves the main looper's clock on by five seconds so delayed work posted
            // there can run; without this the posted reconnect may never happen and sameMember
            // would never close.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return sameMember.closed; // the app came back with its token and took the member's socket again
        });

        Member hr = ChatTestSupport.recruiter("13600100102");
        hr.use();
        OneTimeWorkRequest keepAlive = new OneTimeWorkRequest.Builder(WebSocketWorker.class).build(); // as CompanyMainActivity does
        WorkManager.getInstance(app()).enqueue(keepAlive);
        awaitOnline();
        // The worker state is read synchronously from the future that getWorkInfoById returns. A
        // failure to read it fails the test instead of being retried.
        TestServer.await(() -> {
            try {
                return WorkManager.getInstance(app()).getWorkInfoById(keepAlive.getId()).get().getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aMessagesTabMadeAgainListensOnce() throws Exception {
        ChatTestSupport.recruiter("13600100103").use();
        // getField hands back the singleton's own list, so the size checks below see listeners
        // registered after this line.
        List<?> callbacks = ReflectionHelpers.getField(WebSocketManager.getInstance(app()), "messageCallbacks");
        ActivityController<CompanyMainActivity> home = Robolectric.buildActivity(CompanyMainActivity.class).setup();
        CompanyMainActivityTest.tab(home.get(), R.id.navigation_company_im);
        // Taken after the first opening of the tab, so the count already includes that fragment's
        // listener. An equal count after recreate means the remade tab did not add a second one.
        int listening = callbacks.size();
        home.recreate(); // a rotation makes the home again, and the tab is opened again
        CompanyMainActivityTest.tab(home.get(), R.id.navigation_company_im);
        assertEquals(listening, callbacks.size());

        ChatTestSupport.seeker("13600100104", "钱一").use();
        ActivityController<PersonalMainActivity> seekerHome = Robolectric.buildActivity(PersonalMainActivity.class).setup();
        seekerHome.get().findViewById(R.id.navigation_im).performClick();
        // The tab switch is awaited rather than assumed to be immediate, so the count is only read
        // once the IM fragment is shown.
        TestServer.await(() -> PersonalMainActivityTest.shown(seekerHome.get()) instanceof PersonalImFragment);
        listening = callbacks.size();
        seekerHome.recreate();
        TestServer.await(() -> PersonalMainActivityTest.shown(seekerHome.get()) instanceof PersonalImFragment);
        assertEquals(listening, callbacks.size());
    }
}
