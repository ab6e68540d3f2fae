/* Backend stand-in, job seeker's me area: the member info, points packages and orders (billing answers unpaid), points
   log, the real-name certify request (a plain stand-in for the face-verification service: it accepts a well-formed ID
   number), resume templates and the attachments generated from them. State is in memory, per member. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MeRoutes {

    /** What the me area keeps per member. */
    private static final class Account {
        int points;
        final List<JsonObject> pointsLog = new ArrayList<>();
        boolean certified;
        final JsonArray attachments = new JsonArray();
    }

    private final Backend b;
    private final Map<Backend.Member, Account> accounts = new HashMap<>();

    private MeRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        MeRoutes me = new MeRoutes(b);
        b.routes.put("GET /api/member/personal/get-member-info", me::memberInfo);
        b.routes.put("GET /api/member/personal/points/setmeal", c -> Backend.data("points-setmeals.json"));
        b.routes.put("POST /api/member/personal/points/order", me::order);
        b.routes.put("GET /api/member/personal/points/log", me::pointsLog);
        b.routes.put("POST /api/member/realNameAuth/getCertifyId", me::certifyId);
        b.routes.put("POST /api/member/resume/app/getResumeTemplatePage", me::templatePage);
        b.routes.put("POST /api/member/resume/app/generatorResumeAttachment", me::generateAttachment);
        b.routes.put("GET /api/member/resume/app/getResumeAttachmentList", c -> me.account(c).attachments);
    }

    private Account account(Backend.Call c) {
        return accounts.computeIfAbsent(c.member(), m -> new Account());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** entity.MemberInfoDto: the saved member with this area's points and certification; a VIP only when paid (billing answers unpaid). */
    private Object memberInfo(Backend.Call c) {
        JsonObject json = b.gson.toJsonTree(c.member()).getAsJsonObject();
        json.addProperty("login", true);
        json.addProperty("vip", c.member().paid ? 1 : 0);
        Account a = account(c);
        json.addProperty("points", a.points);
        json.addProperty("nameCertification", a.certified);
        return json;
    }

    /** Billing stand-in: unpaid unless a test marked the member paid; a paid order credits points and logs it. */
    private Object order(Backend.Call c) {
        JsonObject setmeal = Backend.find(Backend.data("points-setmeals.json").getAsJsonArray(), "id", c.str("setmealId"));
        if (setmeal == null) throw new Backend.Fail(500, "套餐不存在");
        if (!c.member().paid) throw new Backend.Fail(500, "支付未完成");
        int points = setmeal.get("points").getAsInt() + setmeal.get("giftPoint").getAsInt();
        Account a = account(c);
        a.points += points;
        JsonObject record = new JsonObject();
        record.addProperty("content", "充值" + setmeal.get("name").getAsString());
        record.addProperty("addtimeText", now());
        record.addProperty("opText", "+" + points);
        a.pointsLog.add(0, record);
        return null;
    }

    /** type 1: points gained, 2: points spent, else all. */
    private Object pointsLog(Backend.Call c) {
        String type = c.query("type");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject r : account(c).pointsLog) {
            boolean gained = r.get("opText").getAsString().startsWith("+");
            if ("1".equals(type) && !gained || "2".equals(type) && gained) continue;
            records.add(r);
        }
        return records;
    }

    private Object certifyId(Backend.Call c) {
        String fullname = c.str("fullname");
        String idno = c.str("idno");
        if (fullname == null || fullname.isBlank()) throw new Backend.Fail(500, "请输入姓名");
        if (idno == null || !idno.matches("\\d{17}[\\dXx]")) throw new Backend.Fail(500, "身份证号码格式不正确");
        account(c).certified = true;
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** entity.PageOutput of the seeded templates; the body (entity.PageInput) gives the page (limit) and its size. */
    private Object templatePage(Backend.Call c) {
        return Backend.page(Backend.data("resume-templates.json").getAsJsonArray().asList(),
                c.body.get("limit").getAsInt(), c.body.get("size").getAsInt());
    }

    /** Adds an attachment made from template id, named after the member and the template. */
    private Object generateAttachment(Backend.Call c) {
        JsonObject template = Backend.find(Backend.data("resume-templates.json").getAsJsonArray(), "id", c.str("id"));
        if (template == null) throw new Backend.Fail(500, "模板不存在");
        JsonObject attachment = new JsonObject();
        attachment.addProperty("name", c.member().name() + "的简历（" + template.get("name").getAsString() + "）");
        attachment.addProperty("addtime", now());
        account(c).attachments.add(attachment);
        return true;
    }
}
