/* Backend stand-in routes of the job seeker's online resume and personal info: the resume detail built on the resume
 * that onboarding stores (Member.resume) with its status, specialty and entry lists; the profile edits; the avatar
 * (kept by the upload route of ChatRoutes); the industry tree (data/industries.json). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

final class ResumeRoutes {
    /** The entry lists of a resume, kept in it as "<kind>List" (entity.resume.WorkDto, ProjectDto, EducationDto, ...). */
    private static final String[] KINDS = {"work", "project", "education", "certificate", "training", "language"};
    /** The kinds whose entries the app edits and deletes. */
    private static final String[] EDITED = {"work", "project"};

    /** member/personal/update-<path> sets Member.<field>; a value that doesn't match the pattern gets the message. */
    private static final String[][] PROFILE = {
            {"name", "fullname", "\\S.{0,19}", "请输入姓名"},
            {"sex", "sex", "[12]", "请选择性别"},
            {"birthYearMonth", "birthYearMonth", "(19|20)\\d\\d-(0[1-9]|1[0-2])", "出生年月不正确"},
            {"enterJobTime", "enterJobTime", "(19|20)\\d\\d-(0[1-9]|1[0-2])", "参加工作时间不正确"},
            {"nation", "nationId", "[1-9]|[1-4]\\d|5[0-6]", "民族不存在"},
            {"mobile", "mobile", "1\\d{10}", "手机号格式不正确"},
            {"weixin", "weixin", "[a-zA-Z][-_a-zA-Z0-9]{5,19}", "微信号格式不正确"},
            {"email", "email", "[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}", "邮箱格式不正确"}};

    private final Backend backend;

    private ResumeRoutes(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend b) {
        ResumeRoutes r = new ResumeRoutes(b);
        b.routes.put("GET /api/member/resume/detail", r::detail);
        b.routes.put("POST /api/member/resume/save-current", r::saveCurrent);
        b.routes.put("POST /api/member/resume/specialty", c -> {
            r.resume(c, c.str("resumeId")).addProperty("specialty", c.str("specialty"));
            return true;
        });
        for (String kind : KINDS) {
            b.routes.put("POST /api/member/resume/add-resume-" + kind, c -> r.add(c, kind));
        }
        for (String kind : EDITED) {
            b.routes.put("POST /api/member/resume/update-resume-" + kind, c -> r.update(c, kind));
            b.routes.put("POST /api/member/resume/delete-resume-" + kind, c -> r.delete(c, kind));
        }
        b.routes.put("GET /api/member/job/get-industry-tree", c -> Backend.data("industries.json"));
        for (String[] p : PROFILE) {
            b.routes.put("POST /api/member/personal/update-" + p[0], c -> r.updateProfile(c, p[1], p[2], p[3]));
        }
        // The avatar is kept by the one upload route (ChatRoutes), which answers the URL that serves it.
        b.routes.put("POST /api/member/personal/update-avatar", c -> c.member().avatar =
                ((JsonObject) b.routes.get("POST /api/system/oss/minio/upload").handle(c)).get("fileUrl").getAsString());
    }

    /** The member's resume; resumeId, when given, must be its id. */
    private JsonObject resume(Backend.Call c, String resumeId) {
        JsonObject resume = c.resume();
        if (resumeId != null && !resumeId.equals(resume.get("id").getAsString())) {
            throw new Backend.Fail(500, "简历不存在");
        }
        return resume;
    }

    private static JsonArray list(JsonObject resume, String kind) {
        if (!resume.has(kind + "List")) resume.add(kind + "List", new JsonArray());
        return resume.getAsJsonArray(kind + "List");
    }

    /** entity.resume.ResumeResponse's data: base (entity.resume.Base), the entry lists, profile (entity.ProfileData), contact;
     * base, profile and contact read the member's own fields. */
    private Object detail(Backend.Call c) {
        Backend.Member m = c.member();
        JsonObject resume = resume(c, null);
        JsonObject base = backend.gson.toJsonTree(m).getAsJsonObject();
        base.add("id", resume.get("id"));
        base.add("current", resume.get("currentId"));
        base.add("currentText", resume.get("currentText"));
        base.add("specialty", resume.get("specialty"));
        JsonObject data = new JsonObject();
        data.add("base", base);
        for (String kind : KINDS) data.add(kind + "List", list(resume, kind));
        data.add("profile", backend.gson.toJsonTree(m));
        data.add("contact", backend.gson.toJsonTree(m));
        return data;
    }

    /** {resumeId, currentId}: the status is one of the dictionary "current" (data/dict-items.json). */
    private Object saveCurrent(Backend.Call c) {
        JsonObject resume = resume(c, c.str("resumeId"));
        JsonObject item = Backend.dictItem("current", c.str("currentId"));
        if (item == null) throw new Backend.Fail(500, "求职状态不存在");
        resume.addProperty("currentId", c.str("currentId"));
        resume.add("currentText", item.get("name"));
        return true;
    }

    /** {rid, ...fields}: a new entry of kind with a new id; a work entry gets its industry's name. */
    private Object add(Backend.Call c, String kind) {
        JsonObject entry = c.body.deepCopy();
        entry.addProperty("id", Long.parseLong(backend.newId()));
        list(resume(c, c.str("rid")), kind).add(industryName(entry));
        return entry.get("id");
    }

    /** {id, ...fields}: the fields replace those of the entry. */
    private Object update(Backend.Call c, String kind) {
        JsonObject entry = entry(c, kind, c.str("id"));
        c.body.entrySet().forEach(e -> entry.add(e.getKey(), e.getValue()));
        industryName(entry);
        return true;
    }

    /** {ids: [id, ...]}: every one of them must be the member's. */
    private Object delete(Backend.Call c, String kind) {
        JsonArray ids = c.body.getAsJsonArray("ids");
        if (ids == null || ids.isEmpty()) throw new Backend.Fail(500, "请选择要删除的记录");
        for (JsonElement id : ids) list(resume(c, null), kind).remove(entry(c, kind, id.getAsString()));
        return true;
    }

    private JsonObject entry(Backend.Call c, String kind, String id) {
        JsonObject entry = Backend.find(list(resume(c, null), kind), "id", id);
        if (entry == null) throw new Backend.Fail(500, "记录不存在");
        return entry;
    }

    private static JsonObject industryName(JsonObject entry) {
        if (!entry.has("industryId")) return entry;
        JsonObject industry = Backend.child(Backend.data("industries.json"), "id", entry.get("industryId").getAsString());
        if (industry == null) throw new Backend.Fail(500, "行业不存在");
        entry.add("industryName", industry.get("name"));
        return entry;
    }

    /** {memberId, field}: only the member itself; a new mobile is the one it signs in with from then on. */
    private Object updateProfile(Backend.Call c, String field, String pattern, String message) {
        Backend.Member m = c.member();
        if (!m.memberId.equals(c.str("memberId"))) throw new Backend.Fail(403, "无权修改他人资料");
        String value = c.str(field);
        if (value == null || !value.matches(pattern)) throw new Backend.Fail(500, message);
        if (field.equals("mobile")) {
            if (backend.members.containsKey(value)) throw new Backend.Fail(500, "手机号已被使用");
            backend.members.put(value, backend.members.remove(m.mobile));
        }
        try {
            Field f = Backend.Member.class.getDeclaredField(field);
            f.set(m, f.getType() == int.class ? Integer.valueOf(value) : f.getType() == Long.class ? Long.valueOf(value) : value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
