package net.dravorix.qrcode.ui.chat;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageDto;
import net.dravorix.qrcode.ui.chat.entity.ChatMessageEnum;
import net.dravorix.qrcode.ui.login.LoginActivityTest;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivityTest;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivityTest;
import net.dravorix.qrcode.ui.portal.im.PersonalImFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.robolectric.Shadows.shadowOf;

/** A job seeker and a recruiter on the stand-in: the app acts as one of them, a plain socket (Peer) as the other. */
public final class ChatTestSupport {
    static final Gson gson = new Gson();

    private ChatTestSupport() {
    }

    /** A member signed up on the stand-in. */
    public static final class Member {
        final String mobile;
        final String loginToken;
        final String imToken;
        final String memberId;
        final int role;
        final String jobId; // a recruiter's open job, which its chats are about
        final String resumeId; // a job seeker's resume, as the talent list hands it on

        private Member(String mobile, int role) throws IOException {
            this.mobile = mobile;
            this.role = role;
            post("member/personal/update-member-type", Map.of("memberType", String.valueOf(role)));
            loginToken = TokenManager.getToken(app());
            imToken = TestServer.get("member/im/getToken").getAsString();
            memberId = TestServer.get("member/personal/get-profile-info").getAsJsonObject().get("memberId").getAsString();
            if (role == 1) {
                post("member/company/job/addSave", Map.of("jobname", "Java开发工程师", "category", "101", "content", "后端开发", "nature", "1852926312624934913"));
            }
            jobId = role == 1 ? TestServer.get("member/company/get-job-list?jobStatus=2").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString() : null;
            resumeId = role == 2 ? TestServer.get("member/resume/detail").getAsJsonObject().getAsJsonObject("base").get("id").getAsString() : null;
        }

        /** The app signs in as this member and connects the chat socket with its IM token, as its home screen does. */
        public void use() throws IOException {
            LoginActivityTest.signIn(mobile);
            String token = TestServer.get("member/im/getToken").getAsString();
            WebSocketManager.getInstance(app()).connect(token);
            WebSocketTokenManager.getInstance(app()).saveToken(token);
        }

        /** This member's chats as its list shows them (ui.chat.entity.ChatDto JSON). */
        public JsonArray chats() {
            try {
                return post("member/" + (role == 1 ? "company" : "personal") + "/im/all-chat-list", Map.of("token", imToken)).getAsJsonArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The signed-in member's home (recruiter or job seeker, by the saved role) on its messages tab, as its bottom navigation opens it. */
    public static FragmentActivity messagesTab() {
        if (RoleManager.getInstance().getRole() == 1) {
            CompanyMainActivity home = Robolectric.buildActivity(CompanyMainActivity.class).setup().get();
            CompanyMainActivityTest.tab(home, R.id.navigation_company_im);
            return home;
        }
        PersonalMainActivity home = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
        home.findViewById(R.id.navigation_im).performClick();
        TestServer.await(() -> PersonalMainActivityTest.shown(home) instanceof PersonalImFragment);
        return home;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static Member seeker(String mobile, String fullname) throws IOException {
        TestServer.login(mobile);
        post("member/resume/app/add-resume", Map.of("fullname", fullname, "sex", "1"));
        return new Member(mobile, 2);
    }

    public static Member recruiter(String mobile) throws IOException {
        TestServer.login(mobile);
        return new Member(mobile, 1);
    }

    /** The data of a JSON POST to path, with the app's stored login token. */
    public static JsonElement post(String path, Map<String, String> body) throws IOException {
        return JsonParser.parseString(HttpUtils.postSync("http://api.example/api/" + path, body)).getAsJsonObject().get("data");
    }

    /** A fresh socket manager (the singleton outlives a test's application). */
    public static void resetSocket() {
        try {
            WebSocketManager.getInstance(app()).close();
        } catch (IllegalArgumentException receiverOfAnEarlierApplication) {
            ReflectionHelpers.setStaticField(WebSocketManager.class, "instance", null);
        }
    }

    /** Runs the clock until the app's socket answers a heartbeat. */
    public static void awaitOnline() {
        List<String> frames = new CopyOnWriteArrayList<>();
        WebSocketManager.WebSocketMessageCallback callback = frames::add;
        WebSocketManager.getInstance(app()).addMessageCallback(callback);
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            return frames.stream().anyMatch(f -> f.contains(ChatMessageEnum.HEARTBEAT.getCode()));
        });
        WebSocketManager.getInstance(app()).removeMessageCallback(callback);
    }

    /** The recruiter opens a chat from the seeker's resume and both say hello; returns the chat's id. */
    public static String chat(Member hr, Member seeker) throws Exception {
        post("member/company/im/start-message-list", Map.of("token", hr.imToken, "jobid", hr.jobId, "resumeid", seeker.resumeId));
        Peer hrPeer = new Peer(hr);
        hrPeer.send(null, seeker, ChatMessageEnum.TEXT, new ChatMessageDto("您好"));
        TestServer.await(() -> hr.chats().size() == 1);
        String chatId = hr.chats().get(0).getAsJsonObject().get("chatId").getAsString();
        Peer seekerPeer = new Peer(seeker);
        seekerPeer.send(chatId, hr, ChatMessageEnum.TEXT, new ChatMessageDto("您好，在的"));
        TestServer.await(() -> hr.chats().get(0).getAsJsonObject().get("bothReplied").getAsInt() == 1);
        hrPeer.socket.close(1000, null);
        seekerPeer.socket.close(1000, null);
        return chatId;
    }

    /** A member's other device: a plain socket on the stand-in that keeps what it receives. */
    public static final class Peer extends WebSocketListener {
        final Member member;
        final WebSocket socket;
        final List<ChatMessageDto> frames = new CopyOnWriteArrayList<>();
        volatile boolean closed;

        public Peer(Member member) {
            this.member = member;
            socket = HttpUtils.client.newWebSocket(new Request.Builder().url("ws://im.example/api/webSocket/" + member.imToken).build(), this);
        }

        public void send(String chatId, Member to, ChatMessageEnum type, Object content) {
            ChatMessageDto message = new ChatMessageDto();
            message.setChatId(chatId);
            message.setMessageType(type.getCode());
            message.setReceiver(to.memberId);
            message.setSender(member.memberId);
            message.setContent(gson.toJson(content));
            socket.send(gson.toJson(message));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            frames.add(gson.fromJson(text, ChatMessageDto.class));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            closed = true;
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
            closed = true;
        }
    }

    /** The row at position of a chat screen's or list's adapter, created and bound as the list does. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Each row of a chat screen's or list's adapter: its visible texts and pictures. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(shown(row(list, i)));
        }
        return rows;
    }

    /** The texts (and image descriptions, avatars aside) of the visible views under view, joined by "|". */
    public static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ImageView) {
            CharSequence what = view.getContentDescription();
            return what == null || what.toString().equals("头像") ? "" : what.toString();
        }
        List<String> parts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = shown(((ViewGroup) view).getChildAt(i));
                if (!part.isEmpty()) {
                    parts.add(part);
                }
            }
        }
        return String.join("|", parts);
    }
}
