package net.dravorix.qrcode.ui.chat;

import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.time.Duration;

import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.service.WebSocketWorker;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Member;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Peer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.dravorix.qrcode.ui.chat.ChatTestSupport.app;
import static net.dravorix.qrcode.ui.chat.ChatTestSupport.awaitOnline;
import static org.robolectric.Shadows.shadowOf;

/** The IM socket of both roles: connect with the IM token, heartbeats, reconnect, the keep-alive worker. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return sameMember.closed; // the app came back with its token and took the member's socket again
        });

        Member hr = ChatTestSupport.recruiter("13600100102");
        hr.use();
        OneTimeWorkRequest keepAlive = new OneTimeWorkRequest.Builder(WebSocketWorker.class).build(); // as CompanyMainActivity does
        WorkManager.getInstance(app()).enqueue(keepAlive);
        awaitOnline();
        TestServer.await(() -> {
            try {
                return WorkManager.getInstance(app()).getWorkInfoById(keepAlive.getId()).get().getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
