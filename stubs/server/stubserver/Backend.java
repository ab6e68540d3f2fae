/* Backend stand-in: the one Dispatcher; routes "METHOD /path" to a handler over in-memory state and answers QResponse JSON. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Backend extends Dispatcher {

    interface Handler {
        Object handle(Call call);
    }

    /** A failure answered as {code, msg, success:false}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Member {
        String memberId;
        String mobile;
        String fullname = "";
        int sex;
        String birthYearMonth;
        int memberType;
        boolean paid; // billing answers unpaid: the stand-in never sets this (only a test may)
        String avatar, enterJobTime, weixin, email;
        Long nationId;
        transient JsonObject resume;

        /** The name others see: the full name, else the mobile. */
        String name() {
            return fullname.isEmpty() ? mobile : fullname;
        }
    }

    /** One request: query parameters, JSON body and the member its token header names. */
    final class Call {
        final RecordedRequest request;
        final JsonObject body;

        Call(RecordedRequest request, JsonObject body) {
            this.request = request;
            this.body = body;
        }

        String query(String name) {
            return request.getRequestUrl().queryParameter(name);
        }

        String str(String name) {
            return Backend.str(body, name);
        }

        Member member() {
            Member m = tokens.get(request.getHeader("token"));
            if (m == null) throw new Fail(401, "请先登录");
            return m;
        }

        /** The member's resume, made at onboarding (add-resume). */
        JsonObject resume() {
            JsonObject resume = member().resume;
            if (resume == null) throw new Fail(500, "请先创建简历");
            return resume;
        }
    }

    final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    final Map<String, Handler> routes = new HashMap<>(); // areas add theirs in their own *Routes class
    final Map<String, Member> members = new HashMap<>(); // by mobile
    final Map<Member, List<JsonObject>> jobs = new HashMap<>(); // each recruiter's posted jobs, last posted or refreshed first
    private final Map<String, Member> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(); // last code sent, by mobile
    private long nextId = 10001;

    Backend() {
        routes.put("POST /api/member/login/send-sms-code", this::sendSmsCode);
        routes.put("POST /api/member/login/sms-login", this::smsLogin);
        routes.put("POST /api/member/login/one-key", c -> login(mobile(c)));
        routes.put("GET /api/member/resume/app/has-resume", c -> c.member().resume != null);
        routes.put("POST /api/member/resume/app/add-resume", this::addResume);
        routes.put("POST /api/member/personal/update-member-type", this::updateMemberType);
        routes.put("GET /api/member/personal/get-profile-info", c -> c.member());
        routes.put("GET /api/system/dictionary-item/index", c -> {
            JsonElement items = data("dict-items.json").getAsJsonObject().get(c.query("code"));
            return items == null ? new JsonArray() : items;
        });
        routes.put("GET /api/member/resume/get-category-district-tree", c -> data("cities.json"));
        routes.put("GET /api/member/job/get-city-show-position-tree", c -> data("positions.json"));
        routes.put("GET /api/member/resume/get-position-tag-tree", this::positionTags);
        for (JsonElement seed : data("talents.json").getAsJsonArray()) { // seeded job seekers with their resumes
            Member m = gson.fromJson(seed, Member.class);
            m.resume = seed.getAsJsonObject();
            members.put(m.mobile, m);
        }
        MeRoutes.register(this);
        ResumeRoutes.register(this);
        CompanyRoutes.register(this);
        ChatRoutes.register(this);
        JobRoutes.register(this);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().replaceAll("/{2,}", "/");
        Handler handler = routes.getOrDefault(request.getMethod() + " " + path,
                routes.get(request.getMethod() + " " + path.replaceFirst("[^/]*$", "*"))); // "*": any last segment
        if (handler == null) {
            return reply(404, 404, "接口不存在: " + request.getMethod() + " " + path, null);
        }
        try {
            String text = request.getBody().clone().readUtf8().trim(); // a handler may read the raw body (multipart)
            Object data = handler.handle(new Call(request, text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject()));
            return data instanceof MockResponse ? (MockResponse) data : reply(200, 200, "操作成功", data);
        } catch (Fail f) {
            return reply(200, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            return reply(200, 500, e.toString(), null);
        }
    }

    MockResponse reply(int status, int code, String msg, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.add("data", gson.toJsonTree(data));
        json.addProperty("success", code == 200);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(json));
    }

    static JsonElement data(String name) {
        try (InputStreamReader in = new InputStreamReader(Backend.class.getResourceAsStream("data/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in); // lenient: the files start with a // comment
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The object of items whose key is value, or null. */
    static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    /** The child (under "children") of one of groups whose key is value, or null. */
    static JsonObject child(JsonElement groups, String key, String value) {
        for (JsonElement group : groups.getAsJsonArray()) {
            JsonObject child = find(group.getAsJsonObject().getAsJsonArray("children"), key, value);
            if (child != null) return child;
        }
        return null;
    }

    /** Item id of the dictionary code (data/dict-items.json), or null. */
    static JsonObject dictItem(String code, String id) {
        return find(data("dict-items.json").getAsJsonObject().getAsJsonArray(code), "id", id);
    }

    /** entity.PageOutput: page (from 1) of size rows of all. */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.addProperty("pageSize", size);
        out.addProperty("currentPage", page);
        out.addProperty("totalPage", (all.size() + size - 1) / size);
        out.add("list", list);
        return out;
    }

    /** The page of all that the query asks for: "limit" is the page (1 if absent), "size" its rows (10 if absent). */
    static JsonObject page(List<? extends JsonElement> all, Call c) {
        return page(all, c.query("limit") == null ? 1 : Integer.parseInt(c.query("limit")),
                c.query("size") == null ? 10 : Integer.parseInt(c.query("size")));
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    private static String mobile(Call c) {
        String mobile = c.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
        return mobile;
    }

    private Object sendSmsCode(Call c) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile(c), code);
        return code;
    }

    private Object smsLogin(Call c) {
        String mobile = c.str("mobile");
        String code = c.str("code");
        if (code == null || !code.equals(smsCodes.get(mobile))) throw new Fail(500, "验证码错误");
        smsCodes.remove(mobile);
        return login(mobile);
    }

    /** Creates the member on its first login; every login issues a new token. */
    private Object login(String mobile) {
        Member m = members.computeIfAbsent(mobile, k -> {
            Member created = new Member();
            created.memberId = newId();
            created.mobile = k;
            return created;
        });
        String token = UUID.randomUUID().toString();
        tokens.put(token, m);
        return Map.of("token", token);
    }

    /** Body is entity.ResumeBean; its name, sex and birth month become the member's. */
    private Object addResume(Call c) {
        Member m = c.member();
        JsonObject resume = c.body.deepCopy();
        resume.addProperty("id", newId());
        if (c.str("fullname") != null) m.fullname = c.str("fullname");
        if (c.body.has("sex")) m.sex = c.body.get("sex").getAsInt();
        if (c.str("birthYearMonth") != null) m.birthYearMonth = c.str("birthYearMonth");
        m.resume = resume;
        return true;
    }

    private Object updateMemberType(Call c) {
        Member m = c.member();
        String type = c.str("memberType");
        if (!"1".equals(type) && !"2".equals(type)) throw new Fail(500, "会员类型不正确");
        m.memberType = Integer.parseInt(type);
        return null;
    }

    /** The tag groups of the level-1 category (positions.json) that holds position code positionId. */
    private Object positionTags(Call c) {
        for (JsonElement category : data("positions.json").getAsJsonArray()) {
            if (find(category.getAsJsonObject().getAsJsonArray("children"), "code", c.query("positionId")) != null) {
                return data("position-tags.json").getAsJsonObject().get(category.getAsJsonObject().get("id").getAsString());
            }
        }
        throw new Fail(500, "职位不存在");
    }
}
