/*
 * Drives voice and video calls between two members in one Robolectric app by swapping the static
 * WebSocketManager instance. as(member) installs that member's manager; the first time, it also
 * signs the member in and waits until they are online. The apps map keeps each manager for the
 * rest of the test. A call starts when a chat button is tapped, and the next started activity is
 * the caller screen. The offer then makes the callee's manager start a receiver screen, which
 * ringing opens after switching to the callee. connected and gone are polled through
 * TestServer.await until both sides agree. After each test, every stored manager is reset.
 */
package net.dravorix.qrcode.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Member;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Peer;
import net.dravorix.qrcode.ui.chat.company.CompanyChatActivity;
import net.dravorix.qrcode.ui.chat.personal.PersonalChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.PeerConnection;

import static net.dravorix.qrcode.ui.chat.ChatScreensTest.open;
import static net.dravorix.qrcode.ui.chat.ChatTestSupport.app;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voice and video calls between a job seeker's app and a recruiter's app, each with its own socket manager on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * Granted or denied as a pair; the permission test expects exactly this list, in this order.
     */
    private static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET};
    /**
     * A member missing from this map has not been signed in within this test yet.
     */
    private final Map<Member, WebSocketManager> apps = new HashMap<>();
    private Member seeker;
    private Member hr;
    private String chatId;

    @Before
    public void freshSocket() {
        TestServer.start();
        ChatTestSupport.resetSocket();
    }

    @After
    public void closeApps() throws Exception {
        for (Member member : apps.keySet()) {
            // Each manager is made current before the reset, so the reset reaches that member's
            // socket and not only the one last in use.
            as(member);
            ChatTestSupport.resetSocket();
        }
    }

    /** From now on the app is member's: its own socket manager, signed in and online on first use. */
    private void as(Member member) throws Exception {
        // For a new member, get returns null, so the other member's manager is cleared before
        // sign-in. getInstance then returns the manager created for this member, which is stored
        // for later switches.
        ReflectionHelpers.setStaticField(WebSocketManager.class, "instance", apps.get(member));
        if (!apps.containsKey(member)) {
            member.use();
            ChatTestSupport.awaitOnline();
            apps.put(member, WebSocketManager.getInstance(app()));
        }
    }

    /** A job seeker and a recruiter who have said hello in a chat, the recruiter's app online to take calls. */
    private void chatting(String seekerMobile, String fullname, String hrMobile) throws Exception {
        seeker = ChatTestSupport.seeker(seekerMobile, fullname);
        hr = ChatTestSupport.recruiter(hrMobile);
        // The chat exists before either app is online. The recruiter goes online last so that the
        // seeker's call finds a socket ready to ring.
        chatId = ChatTestSupport.chat(hr, seeker);
        as(hr);
    }

    /** The seeker taps a call button in the chat: the caller screen that opens with what the chat passes. */
    private Activity call(int button) throws Exception {
        // The app switches to the seeker before the chat opens, so the call's signalling goes over
        // the seeker's socket.
        as(seeker);
        PersonalChatActivity chat = open(PersonalChatActivity.class, ChatScreensTest.chat(chatId));
        // Waits until the chat lists its two messages, so the screen has loaded before a button is
        // tapped.
        ChatScreensTest.messages(chat, 2);
        return tap(chat, button);
    }

    /** Taps a call button in an open chat screen: the caller screen that opens with what the chat passes. */
    private static Activity tap(Activity chat, int button) throws Exception {
        chat.findViewById(button).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        // The caller screen's class is read from the started intent, so the voice and video
        // buttons each open their own screen without this helper naming it.
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The receiver screen that the recruiter's socket manager starts on the offer, opened in the recruiter's app. */
    private <T extends Activity> T ringing(Class<T> screen) throws Exception {
        return ringing(screen, hr);
    }

    /** The receiver screen that callee's socket manager starts on the offer, opened in callee's app. */
    private <T extends Activity> T ringing(Class<T> screen, Member callee) throws Exception {
        Intent[] started = new Intent[1];
        // Skips the permission request that a caller screen of this JVM may have left in the queue.
        TestServer.await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null && started[0].getComponent() != null);
        // Fails at once if the socket started a different receiver screen from the one expected.
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        // The switch happens after the intent is taken, so the receiver screen is created with the
        // callee's manager.
        as(callee);
        return open(screen, started[0]);
    }

    /** Whether the screen's peer connection reached ICE CONNECTED. */
    static boolean connected(Activity screen) {
        // The private field is read by reflection; a null field, or one that is not a
        // PeerConnection, counts as not connected.
        return ReflectionHelpers.getField(screen, "peerConnection") instanceof PeerConnection pc && pc.iceConnectionState() == PeerConnection.IceConnectionState.CONNECTED;
    }

    static boolean gone(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.GONE;
    }

    @Test
    public void voiceCallFromTheChatRingsTheRecruiterWhoAnswersBothConnectAndTheRecruitersHangUpClosesBoth() throws Exception {
        chatting("13600110101", "冯一", "13600110102");
        // Granted before the call so that the caller screen goes ahead without a permission
        // request.
        shadowOf(app()).grantPermissions(MICROPHONE);
        Activity caller = call(R.id.ll_type_trtc_voice);
        SpeechReceiverChatActivity callee = ringing(SpeechReceiverChatActivity.class);
        assertEquals("扬声器已开", text(callee, R.id.tv_speaker));
        callee.findViewById(R.id.ll_call_answer).performClick();
        // The call counts as up only when both peers report ICE CONNECTED and both connecting tips
        // are hidden.
        TestServer.await(() -> connected(caller) && connected(callee) && gone(caller, R.id.tv_connect_tips) && gone(callee, R.id.tv_connect_tips));
        assertTrue(gone(callee, R.id.ll_awaiting) && !gone(callee, R.id.ll_connect));
        callee.findViewById(R.id.ll_speaker).performClick();
        assertEquals("扬声器已关", text(callee, R.id.tv_speaker));
        // The recruiter hangs up. The caller closes when the hang-up comes through the socket, so
        // the caller is awaited while the callee is simply asserted.
        callee.findViewById(R.id.ll_call_connect_cancel).performClick();
        TestServer.await(caller::isFinishing);
        assertTrue(callee.isFinishing());
    }

    @Test
    public void aRecruiterWhoNeverOpenedTheMeTabTextsAnswersTheSeekersVideoCallAndCallsBack() throws Exception {
        chatting("13600110201", "陈二", "13600110202"); // the recruiter's app signs in; the job seeker's me tab is never opened
        CompanyChatActivity hrChat = open(CompanyChatActivity.class, ChatScreensTest.chat(chatId));
        ChatScreensTest.messages(hrChat, 2);
        ChatScreensTest.send(hrChat, "方便视频吗");
        assertNull(shadowOf(hrChat).getNextStartedActivity()); // no sign-in screen
        // The message's arrival is checked on the server through the seeker's chat list, while the
        // recruiter's app is still current.
        TestServer.await(() -> seeker.chats().get(0).getAsJsonObject().get("messageContent").getAsString().contains("方便视频吗"));
        shadowOf(app()).grantPermissions(MICROPHONE);
        Activity caller = call(R.id.ll_type_trtc_video);
        VideoReceiverChatActivity callee = ringing(VideoReceiverChatActivity.class);
        assertTrue(gone(callee, R.id.rl_tip) && !gone(caller, R.id.rl_tip)); // the offer is in; the caller waits
        callee.findViewById(R.id.ll_call_answer).performClick();
        TestServer.await(() -> connected(caller) && connected(callee) && gone(caller, R.id.rl_tip));
        caller.findViewById(R.id.ll_microphone).performClick();
        callee.findViewById(R.id.ll_speaker).performClick();
        assertEquals(List.of("麦克风已关", "扬声器已关"), List.of(text(caller, R.id.tv_microphone), text(callee, R.id.tv_speaker)));
        // The answering side ends the video call from its connected panel, and the caller must
        // then finish.
        callee.findViewById(R.id.ll_call_cancel).performClick();
        TestServer.await(caller::isFinishing);
        assertTrue(callee.isFinishing());

        as(hr);
        // The recruiter calls back from the chat screen opened at the start of the test. ringing
        // then switches the app to the seeker to answer.
        Activity hrCalling = tap(hrChat, R.id.ll_type_trtc_video);
        VideoReceiverChatActivity seekerRinging = ringing(VideoReceiverChatActivity.class, seeker);
        seekerRinging.findViewById(R.id.ll_call_answer).performClick();
        TestServer.await(() -> connected(hrCalling) && connected(seekerRinging));
        hrCalling.findViewById(R.id.ll_call_cancel).performClick();
        TestServer.await(seekerRinging::isFinishing);
    }

    @Test
    public void theRecruiterDecliningAVoiceCallAndTheSeekerCancellingAVideoCallBeforeAnswerCloseTheOtherSide() throws Exception {
        chatting("13600110301", "褚三", "13600110302");
        shadowOf(app()).grantPermissions(MICROPHONE);
        Activity voiceCaller = call(R.id.ll_type_trtc_voice);
        // Declining from the awaiting panel must make the still-waiting caller finish.
        ringing(SpeechReceiverChatActivity.class).findViewById(R.id.ll_awaiting_cancel).performClick();
        TestServer.await(voiceCaller::isFinishing);

        Activity videoCaller = call(R.id.ll_type_trtc_video);
        VideoReceiverChatActivity videoCallee = ringing(VideoReceiverChatActivity.class);
        // Cancelling before an answer must close the receiver that is still ringing.
        videoCaller.findViewById(R.id.ll_call_cancel).performClick();
        TestServer.await(videoCallee::isFinishing);
    }

    @Test
    public void theV2PairOnTheirOwnSocketsExchangeOfferAndAnswerAndConnect() throws Exception {
        Member caller = ChatTestSupport.seeker("13600110401", "卫四");
        Member callee = ChatTestSupport.recruiter("13600110402");
        // Each V2 screen is built right after its member's token is saved, so each one signs in as
        // a different member.
        TokenManager.saveToken(app(), caller.loginToken);
        ActivityController<InitiatorV2Activity> initiatorScreen = Robolectric.buildActivity(InitiatorV2Activity.class).setup();
        InitiatorV2Activity initiator = initiatorScreen.get();
        // Waits for the IM token and for the member id the screen fills in, then checks that the
        // id is the caller's.
        TestServer.await(() -> ReflectionHelpers.getField(initiator, "imToken") != null && !text(initiator, R.id.et_initiator_member_id).isEmpty());
        assertEquals(caller.memberId, text(initiator, R.id.et_initiator_member_id));

        TokenManager.saveToken(app(), callee.loginToken);
        ActivityController<ReceiverV2Activity> receiverScreen = Robolectric.buildActivity(ReceiverV2Activity.class).setup();
        ReceiverV2Activity receiver = receiverScreen.get();
        TestServer.await(() -> ReflectionHelpers.getField(receiver, "imToken") != null);
        Peer calleeElsewhere = new Peer(callee);
        // A second socket signed in as the callee sends a heartbeat and waits for any frame back,
        // which shows it is online before the receiver connects.
        calleeElsewhere.socket.send("{\"messageType\":\"HEARTBEAT\"}");
        TestServer.await(() -> !calleeElsewhere.frames.isEmpty());
        receiver.findViewById(R.id.btn_connectt).performClick();
        TestServer.await(() -> calleeElsewhere.closed); // the receiver's socket is the callee's now

        ((EditText) initiator.findViewById(R.id.et_receiver_member_id)).setText(callee.memberId);
        ((EditText) initiator.findViewById(R.id.et_connection_ip)).setText("127.0.0.1");
        initiator.findViewById(R.id.btn_start_call).performClick();
        // The answer button becomes enabled once the offer arrives, and the receiver then shows
        // the caller's id.
        TestServer.await(() -> receiver.findViewById(R.id.btn_answer_call).isEnabled());
        assertEquals(caller.memberId, text(receiver, R.id.et_receiver_member_id));
        receiver.findViewById(R.id.btn_answer_call).performClick();
        TestServer.await(() -> connected(initiator) && connected(receiver));
        // Their own sockets close with the screens, so no late candidate reaches the next test.
        initiatorScreen.destroy();
        receiverScreen.destroy();
        // Idling runs the work posted while destroying, before the next test starts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aVideoCallWithoutTheMicrophoneAsksForItCallsOnceGrantedAndARefusalClosesTheScreen() throws Exception {
        chatting("13600110501", "蒋五", "13600110502");
        // Without a grant, the caller screen requests the microphone instead of calling.
        Activity caller = call(R.id.ll_type_trtc_video);
        ShadowActivity.PermissionsRequest request = shadowOf(caller).getLastRequestedPermission();
        assertEquals(List.of(MICROPHONE), List.of(request.requestedPermissions));
        shadowOf(app()).grantPermissions(MICROPHONE);
        // The result is delivered by hand after granting, as the system would do after the dialog.
        // Only then does the offer ring the recruiter.
        caller.onRequestPermissionsResult(request.requestCode, MICROPHONE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ringing(VideoReceiverChatActivity.class);

        shadowOf(app()).denyPermissions(MICROPHONE);
        Activity refused = call(R.id.ll_type_trtc_video);
        // The first request's code is reused. A denial in the RECORD_AUDIO slot, even with the
        // other permission granted, must finish the screen.
        refused.onRequestPermissionsResult(request.requestCode, MICROPHONE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(refused.isFinishing());
    }
}
