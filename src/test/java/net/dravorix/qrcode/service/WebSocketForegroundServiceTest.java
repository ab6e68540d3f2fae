/*
 * Checks when the socket service posts a new-message notification. Each test signs a seeker in and
 * has a recruiter peer send a message over the test server. It then looks through the service
 * intents the app started for the one whose newMessage extra holds the text, and runs the service
 * with it by hand. The first test sends while the app is in the background, then follows the
 * notification's intent into the chat. The second sends while a screen is resumed, then sends a
 * heartbeat answer in the background, and expects no notification either time.
 */
package net.dravorix.qrcode.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicReference;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.ui.chat.ChatTestSupport;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Member;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Peer;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.personal.PersonalChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-message notification: posted while the app is in the background, tapped to open that chat. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketForegroundServiceTest {
    private final NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    @Before
    public void freshSocket() {
        TestServer.start();
        ChatTestSupport.resetSocket();
    }

    /** The app is connected as a job seeker whose recruiter is about to write; returns the chat id. */
    private static String seekerOnline(Member seeker, Member hr) throws Exception {
        String chatId = ChatTestSupport.chat(hr, seeker);
        // From here on the app acts as the seeker. awaitOnline waits for its socket, so the
        // recruiter's message has a receiver.
        seeker.use();
        ChatTestSupport.awaitOnline();
        return chatId;
    }

    /** The service as the socket started it for the frame holding text. */
    private static void runServiceFor(String text) {
        AtomicReference<Intent> start = new AtomicReference<>();
        TestServer.await(() -> {
            Intent next;
            // Every started-service intent is drained on each poll, so intents for other frames
            // are used up. If several match, the last one is kept.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                // String.valueOf turns a missing extra into "null", so contains never hits a null
                // reference.
                if (String.valueOf(next.getStringExtra("newMessage")).contains(text)) {
                    start.set(next);
                }
            }
            return start.get() != null;
        });
        // The service is built from the exact intent the socket started, so it sees the same
        // newMessage extra.
        Robolectric.buildService(WebSocketForegroundService.class, start.get()).create().startCommand(0, 1);
    }

    @Test
    public void aMessageArrivingInTheBackgroundPostsTheNotificationAndTappingItOpensThatChat() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100701", "郑七");
        Member hr = ChatTestSupport.recruiter("13600100702");
        String chatId = seekerOnline(seeker, hr);
        Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop(); // the user leaves the app
        new Peer(hr).send(chatId, seeker, ChatMessageEnum.TEXT, new ChatMessageDto("请回电话"));
        runServiceFor("请回电话");

        assertNotNull(notifications.getNotificationChannel("WebSocketServiceChannel"));
        Notification posted = shadowOf(notifications).getNotification(WebSocketForegroundService.NOTIFICATION_ID);
        assertEquals("WebSocket 服务有新消息", posted.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the intent wrapped in the PendingIntent, which is what a tap
        // would start.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(chatId, tapped.getStringExtra("chatid"));
        // Opening the chat from that intent should clear the notification; this is checked once
        // the message row has appeared.
        PersonalChatActivity chat = Robolectric.buildActivity(PersonalChatActivity.class, tapped).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        TestServer.await(() -> ChatTestSupport.rows(messages).contains("请回电话"));
        assertNull(shadowOf(notifications).getNotification(WebSocketForegroundService.NOTIFICATION_ID));
    }

    @Test
    public void noNotificationWhileAScreenIsShownNorForAHeartbeat() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100801", "冯八");
        Member hr = ChatTestSupport.recruiter("13600100802");
        String chatId = seekerOnline(seeker, hr);
        // A resumed activity counts as a screen being shown, so the message in this phase must not
        // notify.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new Peer(hr).send(chatId, seeker, ChatMessageEnum.TEXT, new ChatMessageDto("在吗"));
        runServiceFor("在吗");
        // The screen stops only after the service has handled the message, so that message arrived
        // while the screen was in front.
        screen.pause().stop();
        ChatTestSupport.awaitOnline(); // a heartbeat answer arrives in the background
        // The heartbeat frame is matched by its code, and running the service for it must post
        // nothing either.
        runServiceFor(ChatMessageEnum.HEARTBEAT.getCode());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
