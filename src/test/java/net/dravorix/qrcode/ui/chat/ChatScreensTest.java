/*
 * Drives the member's chat list and the two chat screens in Robolectric against TestServer.
 * ChatTestSupport builds the members and chats, and decides which side the app signs in as. A Peer
 * socket plays the other side. Each test switches sides with use(). It then checks the screens
 * through rows(), which renders each adapter item into a "|"-joined string of visible texts. Waits
 * go through TestServer.await, polling either the server's chat list or the adapter counts.
 */
package net.dravorix.qrcode.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Member;
import net.dravorix.qrcode.ui.chat.company.CompanyChatActivity;
import net.dravorix.qrcode.ui.chat.ChatTestSupport.Peer;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestChangeMobileMessage;
import net.dravorix.qrcode.ui.chat.entity.ChatRequestChangeWechatMessage;
import net.dravorix.qrcode.ui.chat.personal.PersonalChatActivity;
import net.dravorix.qrcode.ui.company.ScheduleInterviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static net.dravorix.qrcode.ui.chat.ChatTestSupport.app;
import static net.dravorix.qrcode.ui.chat.ChatTestSupport.rows;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat lists and the two chat screens between a job seeker and a recruiter, every message type they send. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    /**
     * Runs before every test. resetSocket closes the socket manager singleton, or clears it when
     * it belongs to an earlier test's application, so that each test's use() connects a new
     * manager.
     */
    @Before
    public void freshSocket() {
        TestServer.start();
        ChatTestSupport.resetSocket();
    }

    /** The chat list on the messages tab of the member's home. */
    static RecyclerView openList() {
        // Builds the recruiter or job seeker home from the saved role, so use() must have run
        // first.
        FragmentActivity host = ChatTestSupport.messagesTab();
        // Waits for at least one bound child, so callers can read rows(...).get(0) and click
        // getChildAt(0) without hitting an empty list.
        TestServer.await(() -> host.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) host.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return host.findViewById(R.id.recyclerView);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass replaces any component already in the intent, so an intent captured from a
        // click can be replayed on the named screen. setup() takes the activity through create,
        // start and resume.
        return Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup().get();
    }

    static Intent chat(String chatId) {
        return new Intent().putExtra("chatid", chatId);
    }

    static RecyclerView messages(Activity chat, int count) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Waits for at least count items, not exactly count. rows() on the result still reads
        // every item, so callers that need an exact list assert on it themselves.
        TestServer.await(() -> list.getAdapter().getItemCount() >= count);
        return list;
    }

    static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.messageEditText)).setText(text);
        // The typed text goes out on this click; the first test checks this by finding the text as
        // the only row right after.
        chat.findViewById(R.id.iv_more_message_type).performClick();
    }

    @Test
    public void recruiterWritesFromAResumeTheSeekersListShowsItUnreadOpeningReadsItAndTheReplyReachesTheRecruiter() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100201", "钱二");
        Member hr = ChatTestSupport.recruiter("13600100202");
        hr.use();
        ChatDto fromResume = new ChatDto(); // as ResumeDetailActivity passes it
        fromResume.setJobId(1L);
        fromResume.setJobName("Java开发");
        fromResume.setResumeId(Long.valueOf(seeker.resumeId));
        fromResume.setFullname("钱二");
        fromResume.setMemberId(Long.valueOf(seeker.memberId));
        CompanyChatActivity hrChat = open(CompanyChatActivity.class, new Intent().putExtra("chatDto", fromResume));
        assertEquals("钱二", text(hrChat, R.id.tv_fullname));
        // The screen's view model is read by reflection. Its chatMessageList stays null until the
        // chat's history has loaded, and sending before then would race that load.
        TestServer.await(() -> ((LiveData<?>) ReflectionHelpers.getField(ReflectionHelpers.getField(hrChat, "mViewModel"), "chatMessageList")).getValue() != null);
        assertEquals(1, hr.chats().size()); // the chat is made on opening, and the screen has loaded it
        send(hrChat, "你好，看了你的简历");
        assertEquals(List.of("你好，看了你的简历"), rows(messages(hrChat, 1)));

        // From here the app acts as the job seeker; the recruiter's screen above is left open but
        // is not read again.
        seeker.use();
        RecyclerView seekerList = openList();
        String row = rows(seekerList).get(0);
        // The row starts with the recruiter's mobile and ends with the message and "|1"; the next
        // steps expect that "|1" to go away once the chat is opened.
        assertTrue(row, row.startsWith(hr.mobile) && row.endsWith("你好，看了你的简历|1"));
        seekerList.getChildAt(0).performClick();
        // Clicking a list row starts the chat screen; the intent is captured so it can be opened
        // below with open().
        Intent opened = shadowOf((Activity) seekerList.getContext()).getNextStartedActivity();
        // Opening from the list should clear the server's memberUnreadCount and refresh the row,
        // so both are awaited before the chat screen is built.
        TestServer.await(() -> seeker.chats().get(0).getAsJsonObject().get("memberUnreadCount").getAsInt() == 0
                && !rows(seekerList).get(0).endsWith("|1"));
        PersonalChatActivity seekerChat = open(PersonalChatActivity.class, opened);
        assertEquals(List.of("你好，看了你的简历"), rows(messages(seekerChat, 1)));
        assertEquals(hr.mobile, text(seekerChat, R.id.tv_hrname));
        send(seekerChat, "您好，我很感兴趣");

        hr.use();
        RecyclerView hrList = openList();
        // The reply arrives asynchronously, so the recruiter's list is polled until its first row
        // shows it with "|1".
        TestServer.await(() -> rows(hrList).get(0).endsWith("您好，我很感兴趣|1"));
        assertTrue(rows(hrList).get(0).startsWith("钱二"));
        hrList.getChildAt(0).performClick();
        CompanyChatActivity reopened = open(CompanyChatActivity.class, shadowOf((Activity) hrList.getContext()).getNextStartedActivity());
        // The reopened screen loads both messages in send order, the recruiter's first.
        assertEquals(List.of("你好，看了你的简历", "您好，我很感兴趣"), rows(messages(reopened, 2)));
    }

    @Test
    public void voiceAndImageUploadSendAndRenderOnBothSidesAndTappingTheImageOpensTheViewer() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100301", "孙三");
        Member hr = ChatTestSupport.recruiter("13600100302");
        String chatId = ChatTestSupport.chat(hr, seeker);
        seeker.use();
        PersonalChatActivity seekerChat = open(PersonalChatActivity.class, chat(chatId));
        // ChatTestSupport.chat leaves two greeting messages, so 2 is the loaded starting count.
        RecyclerView seekerMessages = messages(seekerChat, 2);

        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The voice flow reads this file from the external files dir as the recording, so it must
        // exist before the touch sequence.
        Files.write(new File(seekerChat.getExternalFilesDir(null), "audio.mp3").toPath(), new byte[]{0, 0, 0, 24}); // what the microphone recorded
        // Switches the input bar to voice mode so that tv_microphone is the view receiving the
        // touches.
        seekerChat.findViewById(R.id.ic_chat_input).performClick();
        View microphone = seekerChat.findViewById(R.id.tv_microphone);
        // A press at time 0 and a release at time 10 ms make one short recording; the list should
        // then grow from 2 to 3.
        microphone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        microphone.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        TestServer.await(() -> seekerMessages.getAdapter().getItemCount() == 3);

        ShadowEnvironment.addExternalDir("sdcard");
        // Registers an external storage dir and grants all-files access so that the gallery option
        // in the image dialog can go ahead.
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app().getApplicationInfo().uid, app().getPackageName(), AppOpsManager.MODE_ALLOWED); // all-files access granted
        seekerChat.findViewById(R.id.ll_type_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_gallery_text).performClick();
        // Choosing the gallery starts an activity for result; its intent is needed to deliver the
        // picked file back.
        Intent pick = shadowOf(seekerChat).getNextStartedActivityForResult().intent;
        File photo = new File(seekerChat.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Returns a file URI to a small PNG-headed file, which the screen uploads and sends as the
        // fourth message.
        shadowOf(seekerChat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestServer.await(() -> seekerMessages.getAdapter().getItemCount() == 4);
        // ImageView rows appear through their content description, so the image shows as its
        // label. The sender's voice row puts the duration before the label.
        assertEquals(List.of("0\u201c|语音", "图片"), rows(seekerMessages).subList(2, 4));

        hr.use();
        CompanyChatActivity hrChat = open(CompanyChatActivity.class, chat(chatId));
        RecyclerView hrMessages = messages(hrChat, 4);
        // On the receiving side the voice row lists the label first and the duration after it.
        assertEquals(List.of("语音|0\u201c", "图片"), rows(hrMessages).subList(2, 4));
        tapInRow(hrMessages, 3, R.id.rl_receive); // the image
        Intent viewer = shadowOf(hrChat).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the uploaded file's URL, which is served from the oss file path.
        assertTrue(viewer.getStringExtra("imageUrl"), viewer.getStringExtra("imageUrl").contains("/api/system/oss/file/"));
        // Only checks that the viewer starts with this intent.
        open(ImageActivity.class, viewer);
    }

    /** Taps view id in the bound row at position of a chat screen's list. */
    static void tapInRow(RecyclerView list, int position, int id) {
        ChatTestSupport.row(list, position).findViewById(id).performClick();
    }

    static void confirm(Activity chat, int button) {
        chat.findViewById(button).performClick();
        // Each of these actions asks first; tv_confirm in the latest dialog answers it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    static String lastType(Member member) {
        // Index 0 is the member's only chat in the tests that use this, so its messageType is the
        // type of the last message sent.
        return member.chats().get(0).getAsJsonObject().get("messageType").getAsString();
    }

    @Test
    public void resumeRequestAndSendMobileAndWechatExchangeJobLocationAndInterviewRenderOnBothSides() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100401", "李四");
        Member hr = ChatTestSupport.recruiter("13600100402");
        String chatId = ChatTestSupport.chat(hr, seeker);
        hr.use();
        CompanyChatActivity hrChat = open(CompanyChatActivity.class, chat(chatId));
        // Waits for the two greetings to load before acting, so the new messages follow them.
        messages(hrChat, 2);
        confirm(hrChat, R.id.ll_get_reusme);
        hrChat.findViewById(R.id.ll_send_job_location).performClick();
        hrChat.findViewById(R.id.ll_schedule_interview).performClick();
        // The interview button only starts ScheduleInterviewActivity; that screen's send button
        // sends the invitation.
        open(ScheduleInterviewActivity.class, shadowOf(hrChat).getNextStartedActivity()).findViewById(R.id.btn_send).performClick();
        // SEND_INTERVIEW is the last of the three, so once it shows, the resume request and job
        // location have gone out too.
        TestServer.await(() -> lastType(hr).equals("SEND_INTERVIEW"));

        seeker.use();
        PersonalChatActivity seekerChat = open(PersonalChatActivity.class, chat(chatId));
        // 2 greetings + resume request + job location + interview = 5.
        messages(seekerChat, 5);
        confirm(seekerChat, R.id.ll_send_resume);
        confirm(seekerChat, R.id.ll_change_mobile);
        confirm(seekerChat, R.id.ll_change_wx);
        // The WeChat request is the seeker's last action, so seeing it as the last type means all
        // three have arrived.
        TestServer.await(() -> lastType(hr).equals("REQUEST_CHANGE_WECHAT"));

        hr.use();
        // 5 earlier messages + resume + mobile request + WeChat request = 8, at positions 0 to 7.
        RecyclerView hrMessages = messages(open(CompanyChatActivity.class, chat(chatId)), 8);
        tapInRow(hrMessages, 6, R.id.tv_receive_agree); // the mobile request
        tapInRow(hrMessages, 7, R.id.tv_receive_reject); // the WeChat request
        TestServer.await(() -> lastType(hr).equals("CHANGE_WECHAT_REJECT"));
        // Agreeing to the mobile exchange adds two rows, the agreement and a mobile card, and
        // rejecting WeChat adds one, so 8 + 2 + 1 = 11. The recruiter sees the seeker's number.
        String seekerMobile = "李四的手机号码：\n" + seeker.mobile + "|发短信|拨打电话|复制";
        String hrMobile = hr.mobile + "的手机号码：\n" + hr.mobile + "|发短信|拨打电话|复制";
        assertEquals(List.of("您好", "您好，在的", "已向对方索要简历|您可以在线预览牛人简历，设置邮箱后投递的简历会同时发送到您的邮箱。",
                "发送工作地址", "发送了面试邀请", "对方发送了简历|查看简历", "对方想要和您交换电话，您是否同意|拒绝|同意",
                "对方想要和您交换微信，您是否同意|拒绝|同意", "已同意交换电话", seekerMobile, "已拒绝交换微信"),
                rows(messages(open(CompanyChatActivity.class, chat(chatId)), 11)));

        seeker.use();
        // The seeker sees the same 11 messages, with the recruiter's number on the mobile card.
        assertEquals(List.of("您好", "您好，在的", "请求发送简历|拒绝|同意", "发送工作地址|拒绝|同意", "Java开发工程师|查看详情|接受", "发送简历|查看简历",
                "已发送交换电话请求", "已发送交换微信请求", "已同意交换电话", hrMobile, "已拒绝交换微信"),
                rows(messages(open(PersonalChatActivity.class, chat(chatId)), 11)));
    }

    @Test
    public void rejectingTheMobileAndAgreeingToTheWechatExchangeReachTheSeeker() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100501", "周五");
        Member hr = ChatTestSupport.recruiter("13600100502");
        String chatId = ChatTestSupport.chat(hr, seeker);
        hr.use();
        // The chat stays open while the Peer sends, to check that live messages reach an open
        // screen.
        RecyclerView hrMessages = messages(open(CompanyChatActivity.class, chat(chatId)), 2);
        // The seeker's other device sends directly over a socket, so the app stays signed in as
        // the recruiter.
        Peer seekerPhone = new Peer(seeker);
        seekerPhone.send(chatId, hr, ChatMessageEnum.REQUEST_CHANGE_MOBILE, new ChatRequestChangeMobileMessage("请求交换电话"));
        seekerPhone.send(chatId, hr, ChatMessageEnum.REQUEST_CHANGE_WECHAT, new ChatRequestChangeWechatMessage("请求交换微信"));
        seekerPhone.send(chatId, hr, ChatMessageEnum.SEND_JOB_LOCATION, new ChatRequestChangeMobileMessage("发送工作地址"));
        TestServer.await(() -> hrMessages.getAdapter().getItemCount() == 5); // the requests show in the open chat as they come
        tapInRow(hrMessages, 4, R.id.tv_receive_reject); // the job location: no exchange answered
        // Position 2 is the mobile request, rejected; position 3 is the WeChat request, agreed.
        tapInRow(hrMessages, 2, R.id.tv_receive_reject);
        tapInRow(hrMessages, 3, R.id.tv_receive_agree);
        // Agreeing to WeChat is expected to end in a VIEW_WECHAT message, which is awaited before
        // switching sides.
        TestServer.await(() -> lastType(hr).equals("VIEW_WECHAT"));

        seeker.use();
        // 2 greetings + 3 sent + rejection + agreement + WeChat card = 8.
        List<String> shown = rows(messages(open(PersonalChatActivity.class, chat(chatId)), 8));
        // subList(2, ...) drops the two greetings.
        assertEquals(List.of("已发送交换电话请求", "已发送交换微信请求", "发送工作地址", "已拒绝交换电话", "已同意交换微信",
                        hr.mobile + "的微信号码：\n" + hr.mobile + "|发消息|拨打电话|复制"), shown.subList(2, shown.size()));
    }

    @Test
    public void aNewChatFromAResumeShowsOnlyItsOwnSeekersMessages() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100951", "郑七");
        Member other = ChatTestSupport.seeker("13600100952", "王八");
        Member hr = ChatTestSupport.recruiter("13600100953");
        String otherChatId = ChatTestSupport.chat(hr, other);
        hr.use();
        // Advances the clock until a heartbeat comes back, so the app's socket is connected before
        // the chat is made.
        ChatTestSupport.awaitOnline();
        ChatDto fromResume = new ChatDto(); // as ResumeDetailActivity passes it
        fromResume.setJobId(Long.valueOf(hr.jobId));
        fromResume.setResumeId(Long.valueOf(seeker.resumeId));
        fromResume.setMemberId(Long.valueOf(seeker.memberId));
        CompanyChatActivity hrChat = open(CompanyChatActivity.class, new Intent().putExtra("chatDto", fromResume));
        TestServer.await(() -> ((LiveData<?>) ReflectionHelpers.getField(ReflectionHelpers.getField(hrChat, "mViewModel"), "chatMessageList")).getValue() != null);
        String newChatId = null;
        // Finds the chat just made on opening by the seeker's memberId. If several match, the last
        // one wins; if none match, newChatId stays null.
        for (JsonElement chat : hr.chats()) {
            if (chat.getAsJsonObject().get("memberId").getAsString().equals(seeker.memberId)) {
                newChatId = chat.getAsJsonObject().get("chatId").getAsString();
            }
        }
        new Peer(other).send(otherChatId, hr, ChatMessageEnum.TEXT, new ChatMessageDto("还在招人吗"));
        // Waiting until the other seeker's text is stored means it has been delivered before the
        // wanted message. If it leaked into the open screen, it would be in the rows by the final
        // check.
        TestServer.await(() -> hr.chats().toString().contains("还在招人吗"));
        new Peer(seeker).send(newChatId, hr, ChatMessageEnum.TEXT, new ChatMessageDto("您好，我想应聘"));
        RecyclerView open = messages(hrChat, 1);
        TestServer.await(() -> rows(open).contains("您好，我想应聘"));
        // An exact list, so any message from the other chat fails the test.
        assertEquals(List.of("您好，我想应聘"), rows(open));
    }

    @Test
    public void liveMessagesUpdateTheOpenListAndShowOnlyInTheirOwnOpenChat() throws Exception {
        Member seeker = ChatTestSupport.seeker("13600100601", "吴六");
        Member hr = ChatTestSupport.recruiter("13600100602");
        Member otherHr = ChatTestSupport.recruiter("13600100603");
        String chatId = ChatTestSupport.chat(hr, seeker);
        // The seeker has chats with two recruiters, so one open chat and one other chat receive
        // messages at once.
        String otherChatId = ChatTestSupport.chat(otherHr, seeker);
        seeker.use();
        ChatTestSupport.awaitOnline();
        RecyclerView list = openList();
        RecyclerView open = messages(open(PersonalChatActivity.class, chat(chatId)), 2);
        new Peer(otherHr).send(otherChatId, seeker, ChatMessageEnum.TEXT, new ChatMessageDto("明天方便面试吗"));
        new Peer(hr).send(chatId, seeker, ChatMessageEnum.TEXT, new ChatMessageDto("薪资可以谈"));
        // The open chat gains one row, 2 greetings + 1. Two list rows end in "|2", one for each
        // chat that got a new message.
        TestServer.await(() -> rows(open).size() == 3 && rows(list).stream().filter(row -> row.endsWith("|2")).count() == 2);
        // The third row is the open chat's own message, not the other recruiter's.
        assertEquals("薪资可以谈", rows(open).get(2));
        new Peer(hr).send(chatId, seeker, ChatMessageEnum.REQUEST_CHANGE_WECHAT, new ChatRequestChangeWechatMessage("请求交换微信"));
        TestServer.await(() -> rows(open).size() == 4); // a request shows as it comes, like a text
        // The other recruiter's message still updates that chat's row in the list.
        assertTrue(rows(list).stream().anyMatch(row -> row.startsWith(otherHr.mobile) && row.endsWith("明天方便面试吗|2")));
    }
}
