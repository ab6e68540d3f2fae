/* Backend stand-in, chat: the IM token per member; the IM WebSocket (.../api/webSocket/<imToken>) that answers
   heartbeats, stores each chat frame and relays it to its receiver's socket (a second socket of one member replaces the
   first) and the call signalling (TRTC_VOICE / TRTC_VIDEO offer, answer, candidate, end) to its receiver or its content's
   target; the chat lists and message lists of both roles, mark-read, greetings, and the file upload with the download of
   what was uploaded. The WeChat id a member gives out is the mobile (the stand-in keeps no other). State is in memory. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class ChatRoutes {

    /** One chat between a job seeker (member) and a recruiter (hr) about a job. */
    private static final class Chat {
        long chatId;
        Backend.Member member;
        Backend.Member hr;
        String jobId;
        String resumeId;
        int memberUnread;
        int hrUnread;
        boolean memberReplied;
        boolean hrReplied;
        final JsonObject flags = new JsonObject(); // memberChangeMobile, memberChangeWx, memberChangeResume
        final List<JsonObject> messages = new ArrayList<>();

        Backend.Member other(Backend.Member m) {
            return m == member ? hr : member;
        }
    }

    private final Backend b;
    private final Map<String, Backend.Member> imTokens = new HashMap<>();
    private final Map<Backend.Member, String> tokenOf = new HashMap<>();
    private final Map<String, WebSocket> sockets = new HashMap<>(); // by memberId
    private final List<Chat> chats = new ArrayList<>();
    private final Map<Backend.Member, JsonObject> greets = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private ChatRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        ChatRoutes r = new ChatRoutes(b);
        b.routes.put("GET /api/member/im/getToken", c -> r.imToken(c.member()));
        b.routes.put("GET /api/webSocket/*", r::socket);
        b.routes.put("POST /api/member/personal/im/all-chat-list", c -> r.chatList(r.byImToken(c)));
        b.routes.put("POST /api/member/company/im/all-chat-list", c -> r.chatList(r.byImToken(c)));
        b.routes.put("POST /api/member/personal/im/start-chat", r::startChat);
        b.routes.put("POST /api/member/company/im/start-chat", r::startChat);
        b.routes.put("POST /api/member/personal/im/start-message-list", r::personalMessageList);
        b.routes.put("POST /api/member/company/im/start-message-list", r::companyMessageList);
        b.routes.put("POST /api/member/personal/im/chat-message-all-read", c -> {
            r.read(r.chat(c.str("chatId"), c.member()), c.member());
            return true;
        });
        b.routes.put("GET /api/member/im/greet", r::greet);
        b.routes.put("POST /api/member/im/greet/save", r::saveGreet);
        b.routes.put("POST /api/system/oss/minio/upload", r::upload);
        b.routes.put("GET /api/system/oss/file/*", c -> new MockResponse().setBody(new Buffer().write(r.file(c))));
        Backend.Handler memberInfo = b.routes.get("GET /api/member/personal/get-member-info"); // MeRoutes's, with the chats counted
        b.routes.put("GET /api/member/personal/get-member-info", c -> {
            JsonObject info = (JsonObject) memberInfo.handle(c);
            info.addProperty("imChats", r.chatList(c.member()).size());
            return info;
        });
    }

    private String imToken(Backend.Member m) {
        return tokenOf.computeIfAbsent(m, k -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            imTokens.put(token, k);
            return token;
        });
    }

    /** The member whose IM token the body's "token" holds. */
    private Backend.Member byImToken(Backend.Call c) {
        Backend.Member m = imTokens.get(c.str("token"));
        if (m == null) throw new Backend.Fail(401, "IM token 无效");
        return m;
    }

    private static String lastSegment(Backend.Call c) {
        String path = c.request.getRequestUrl().encodedPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private Object socket(Backend.Call c) {
        Backend.Member m = imTokens.get(lastSegment(c));
        if (m == null) throw new Backend.Fail(401, "IM token 无效");
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (b) {
                    WebSocket old = sockets.put(m.memberId, ws);
                    if (old != null) old.close(1000, "replaced");
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (b) {
                    onFrame(m, ws, text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                synchronized (b) {
                    sockets.remove(m.memberId, ws);
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                onClosed(ws, 1006, null);
            }
        });
    }

    /** A heartbeat is answered in kind; a chat frame is stored in its chat; any other frame goes on to its receiver. */
    private void onFrame(Backend.Member from, WebSocket ws, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        String type = Backend.str(frame, "messageType");
        if ("HEARTBEAT".equals(type)) {
            ws.send(text);
            return;
        }
        Chat chat = frameChat(from, frame);
        if (chat == null || type == null || type.startsWith("TRTC")) {
            relay(from, type, frame);
            return;
        }
        store(chat, from, type, Backend.str(frame, "content"));
        switch (type) {
            case "REQUEST_CHANGE_MOBILE": chat.flags.addProperty("memberChangeMobile", 1); break;
            case "CHANGE_MOBILE_REJECT": chat.flags.addProperty("memberChangeMobile", 3); break;
            case "REQUEST_CHANGE_WECHAT": chat.flags.addProperty("memberChangeWx", 1); break;
            case "CHANGE_WECHAT_REJECT": chat.flags.addProperty("memberChangeWx", 3); break;
            case "SEND_RESUME": chat.flags.addProperty("memberChangeResume", 2); break;
            case "CHANGE_MOBILE_AGREE":
            case "CHANGE_WECHAT_AGREE":
                boolean mobile = type.startsWith("CHANGE_MOBILE");
                chat.flags.addProperty(mobile ? "memberChangeMobile" : "memberChangeWx", 2);
                for (Backend.Member m : List.of(chat.member, chat.hr)) { // each side sees the other's number
                    JsonObject card = new JsonObject();
                    card.addProperty("fullname", m.name());
                    card.addProperty(mobile ? "mobile" : "wechat", m.mobile);
                    store(chat, m, mobile ? "VIEW_MOBILE" : "VIEW_WECHAT", card.toString());
                }
                break;
            default:
        }
    }

    /** A frame outside the chats (call signalling) goes on, with its sender, to its receiver or else to its content's "target". */
    private void relay(Backend.Member from, String type, JsonObject frame) {
        String receiver = Backend.str(frame, "receiver");
        if (receiver == null && type != null && type.startsWith("TRTC")) {
            receiver = Backend.str(JsonParser.parseString(Backend.str(frame, "content")).getAsJsonObject(), "target");
        }
        frame.addProperty("sender", from.memberId);
        WebSocket to = sockets.get(receiver);
        if (to != null) to.send(frame.toString());
    }

    /** The frame's chat by its chatId, else the latest chat of its sender with its receiver. */
    private Chat frameChat(Backend.Member from, JsonObject frame) {
        String chatId = Backend.str(frame, "chatId");
        if (chatId != null && !chatId.equals("null")) return chat(chatId, from);
        Chat found = null;
        for (Chat c : chats) {
            if ((c.member == from || c.hr == from) && c.other(from).memberId.equals(Backend.str(frame, "receiver"))) found = c;
        }
        return found;
    }

    /** Adds the message to the chat, counts it unread for the other side and sends it to that side's socket. */
    private void store(Chat chat, Backend.Member from, String type, String content) {
        Backend.Member to = chat.other(from);
        JsonObject m = new JsonObject();
        m.addProperty("chatId", String.valueOf(chat.chatId));
        m.addProperty("messageType", type);
        m.addProperty("content", content);
        m.addProperty("sender", from.memberId);
        m.addProperty("receiver", to.memberId);
        m.addProperty("addtime", System.currentTimeMillis());
        chat.messages.add(m);
        if (from == chat.member) {
            chat.memberReplied = true;
            chat.hrUnread++;
        } else {
            chat.hrReplied = true;
            chat.memberUnread++;
        }
        WebSocket socket = sockets.get(to.memberId);
        if (socket != null) socket.send(seenBy(m, to).toString());
    }

    /** The message as viewer sees it: selfSide 1 when viewer sent it, else 2. */
    private static JsonObject seenBy(JsonObject message, Backend.Member viewer) {
        JsonObject copy = message.deepCopy();
        copy.addProperty("selfSide", viewer.memberId.equals(Backend.str(message, "sender")) ? 1 : 2);
        return copy;
    }

    /** The chat's messages as viewer sees them; a contact card (VIEW_MOBILE, VIEW_WECHAT) only by the other side. */
    private JsonArray messages(Chat chat, Backend.Member viewer) {
        JsonArray list = new JsonArray();
        chat.messages.stream().filter(m -> !(Backend.str(m, "messageType").startsWith("VIEW_") && viewer.memberId.equals(Backend.str(m, "sender"))))
                .forEach(m -> list.add(seenBy(m, viewer)));
        return list;
    }

    private Chat chat(String chatId, Backend.Member party) {
        for (Chat c : chats) {
            if (String.valueOf(c.chatId).equals(chatId) && (c.member == party || c.hr == party)) return c;
        }
        throw new Backend.Fail(404, "会话不存在");
    }

    private void read(Chat chat, Backend.Member reader) {
        if (reader == chat.member) chat.memberUnread = 0;
        else chat.hrUnread = 0;
    }

    /** ui.chat.entity.ChatDto of the chat with its last message. */
    private JsonObject chatVo(Chat c) {
        JsonObject vo = c.flags.deepCopy();
        vo.addProperty("chatId", c.chatId);
        vo.addProperty("memberId", Long.valueOf(c.member.memberId));
        vo.addProperty("fullname", c.member.name());
        vo.addProperty("memberUnreadCount", c.memberUnread);
        vo.addProperty("hrId", Long.valueOf(c.hr.memberId));
        vo.addProperty("hrNickName", c.hr.name());
        vo.addProperty("hrUnreadCount", c.hrUnread);
        vo.addProperty("jobId", c.jobId);
        JsonObject job = Backend.find(b.jobs.getOrDefault(c.hr, List.of()), "id", c.jobId);
        vo.add("jobName", job == null ? null : job.get("jobname"));
        vo.addProperty("resumeId", c.resumeId);
        vo.addProperty("bothReplied", c.memberReplied && c.hrReplied ? 1 : 0);
        if (!c.messages.isEmpty()) {
            JsonObject last = c.messages.get(c.messages.size() - 1);
            vo.add("messageContent", last.get("content"));
            vo.add("messageType", last.get("messageType"));
            vo.add("addtime", last.get("addtime"));
        }
        return vo;
    }

    /** The member's chats, the latest message first; a job seeker sees a chat once it has a message. */
    private JsonArray chatList(Backend.Member m) {
        JsonArray list = new JsonArray();
        chats.stream().filter(c -> c.hr == m || c.member == m && !c.messages.isEmpty())
                .sorted(Comparator.comparingLong((Chat c) -> c.messages.isEmpty() ? 0 : c.messages.get(c.messages.size() - 1).get("addtime").getAsLong()).reversed())
                .forEach(c -> list.add(chatVo(c)));
        return list;
    }

    /** ui.chat.entity.StartCompanyChatDto; a recruiter opening a chat reads it (the job seeker's list marks read itself). */
    private Object startChat(Backend.Call c) {
        Chat chat = chat(c.str("chatid"), c.member());
        if (c.member() == chat.hr) read(chat, chat.hr);
        JsonObject start = new JsonObject();
        start.add("chatVo", chatVo(chat));
        start.add("messageList", messages(chat, c.member()));
        return start;
    }

    /** The recruiter's chat with the owner of resume "resumeid" about job "jobid", made on first use. */
    private Object companyMessageList(Backend.Call c) {
        Backend.Member hr = byImToken(c);
        String jobId = c.str("jobid");
        String resumeId = c.str("resumeid");
        Chat chat = chats.stream().filter(x -> x.hr == hr && x.resumeId.equals(resumeId) && String.valueOf(x.jobId).equals(jobId))
                .findFirst().orElse(null);
        if (chat == null) {
            chat = new Chat();
            chat.member = b.members.values().stream()
                    .filter(m -> m.resume != null && m.resume.get("id").getAsString().equals(resumeId))
                    .findFirst().orElseThrow(() -> new Backend.Fail(404, "简历不存在"));
            chat.chatId = Long.parseLong(b.newId());
            chat.hr = hr;
            chat.jobId = jobId;
            chat.resumeId = resumeId;
            chats.add(chat);
        }
        read(chat, hr);
        return messages(chat, hr);
    }

    /** Page "limit" (size "size", the latest messages on page 1) of the job seeker's chat about job "jobid". */
    private Object personalMessageList(Backend.Call c) {
        Backend.Member m = byImToken(c);
        JsonArray page = new JsonArray();
        for (Chat chat : chats) {
            if (chat.member == m && String.valueOf(chat.jobId).equals(c.str("jobid"))) {
                JsonArray all = messages(chat, m);
                int size = Integer.parseInt(c.str("size"));
                int end = all.size() - (Integer.parseInt(c.str("limit")) - 1) * size;
                for (int i = Math.max(0, end - size); i < end; i++) page.add(all.get(i));
            }
        }
        return page;
    }

    /** entity.im.ImPersonalGreet: the member's greeting (the first one until one is chosen) with every category and greeting. */
    private Object greet(Backend.Call c) {
        JsonObject data = Backend.data("greets.json").getAsJsonObject();
        JsonObject greet = greets.computeIfAbsent(c.member(), m -> {
            JsonObject first = data.getAsJsonArray("imGreets").get(0).getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("id", Long.parseLong(b.newId()));
            g.addProperty("autoSend", false);
            g.add("categoryId", first.get("categoryId"));
            g.add("greetId", first.get("id"));
            g.add("greetText", first.get("title"));
            return g;
        }).deepCopy();
        greet.add("categorys", data.get("categorys"));
        greet.add("imGreets", data.get("imGreets"));
        return greet;
    }

    private Object saveGreet(Backend.Call c) {
        JsonObject greet = (JsonObject) greet(c);
        for (String key : List.of("autoSend", "categoryId", "greetId", "greetText")) {
            if (c.body.has(key)) greet.add(key, c.body.get(key));
        }
        greet.remove("categorys");
        greet.remove("imGreets");
        greets.put(c.member(), greet);
        return true;
    }

    /** entity.FileDto of the multipart part "file". */
    private Object upload(Backend.Call c) {
        JsonObject file = new JsonObject();
        String boundary = MediaType.get(c.request.getHeader("Content-Type")).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(c.request.getBody(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition.contains("name=\"file\"")) {
                    String id = b.newId();
                    String fileName = disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                    byte[] bytes = part.body().readByteArray();
                    files.put(id, bytes);
                    file.addProperty("id", Long.parseLong(id));
                    file.addProperty("fileName", fileName);
                    file.addProperty("fileUrl", c.request.getRequestUrl().resolve("/api/system/oss/file/" + id).toString());
                    file.addProperty("fileSize", (long) bytes.length);
                    file.addProperty("fileSuffiex", fileName.substring(fileName.lastIndexOf('.') + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!file.has("id")) throw new Backend.Fail(500, "没有文件");
        return file;
    }

    private byte[] file(Backend.Call c) {
        byte[] bytes = files.get(lastSegment(c));
        if (bytes == null) throw new Backend.Fail(404, "文件不存在");
        return bytes;
    }
}
