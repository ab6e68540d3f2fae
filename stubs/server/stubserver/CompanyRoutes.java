/* Backend stand-in: the recruiter's routes: company profile; the company's jobs (post, edit, detail, close, refresh, list by
 * status); job categories (flat and by level); talent search over the job seekers' resumes by their expectations; a
 * resume's details. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CompanyRoutes {
    /** jobStatus: the status tabs of the job management page ask 1 待开放, 2 正在招, 3 未通过, 4 已招满; 0 asks for all. */
    private static final int OPEN = 2;
    private static final int CLOSED = 4;

    private CompanyRoutes() {
    }

    static void register(Backend b) {
        Map<Backend.Member, List<JsonObject>> jobs = b.jobs;
        b.routes.put("GET /api/member/company/get-profile-info", Backend.Call::member);
        b.routes.put("GET /api/member/company/get-job-list", c -> {
            int status = Integer.parseInt(c.query("jobStatus"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject job : jobs.getOrDefault(c.member(), List.of())) {
                if (status == 0 || job.get("jobStatus").getAsInt() == status) {
                    list.add(job);
                }
            }
            return Backend.page(list, c);
        });
        b.routes.put("POST /api/member/company/job/addSave", c -> {
            JsonObject job = new JsonObject();
            job.addProperty("id", b.newId());
            job.addProperty("jobStatus", OPEN);
            job.addProperty("click", 0);
            job.addProperty("call", 0);
            for (String key : new String[]{"mapLat", "mapLng", "city"}) {
                job.add(key, c.body.get(key));
            }
            save(job, c);
            job.addProperty("addtime", System.currentTimeMillis());
            job.add("refreshtime", job.get("addtime"));
            jobs.computeIfAbsent(c.member(), k -> new ArrayList<>()).add(0, job);
            return true;
        });
        b.routes.put("POST /api/member/company/job/editSave", c -> save(own(jobs, c, "id"), c));
        b.routes.put("GET /api/member/company/job/detail", c -> {
            for (Map.Entry<Backend.Member, List<JsonObject>> company : jobs.entrySet()) {
                JsonObject job = Backend.find(company.getValue(), "id", c.query("id"));
                if (job != null) {
                    return detail(job, company.getKey());
                }
            }
            throw new Backend.Fail(500, "职位不存在");
        });
        b.routes.put("POST /api/member/job/set-display", c -> {
            own(jobs, c, "jobid").addProperty("jobStatus", "0".equals(c.str("isDisplay")) ? CLOSED : OPEN);
            return true;
        });
        b.routes.put("POST /api/member/company/refresh", c -> {
            JsonObject job = own(jobs, c, "jobid");
            List<JsonObject> list = jobs.get(c.member());
            list.remove(job);
            list.add(0, job);
            job.addProperty("refreshtime", System.currentTimeMillis());
            return true;
        });
        b.routes.put("GET /api/member/job/get-city-show-position", c -> {
            JsonArray leaves = new JsonArray();
            for (JsonElement category : Backend.data("job-categories.json").getAsJsonArray()) {
                if (category.getAsJsonObject().get("leaf").getAsBoolean()) {
                    leaves.add(category);
                }
            }
            return leaves;
        });
        b.routes.put("GET /api/member/job/get-city-show-position-with-level", c -> {
            JsonArray level = new JsonArray();
            for (JsonElement category : Backend.data("job-categories.json").getAsJsonArray()) {
                if (category.getAsJsonObject().get("parentId").getAsString().equals(c.query("parentId"))) {
                    level.add(category);
                }
            }
            return level;
        });
        b.routes.put("GET /api/member/company/talent/search/list", c -> {
            JsonObject job = Backend.find(jobs.getOrDefault(c.member(), List.of()), "id", c.query("jobid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject resume : resumes(b)) {
                JsonElement expect = expectJobs(resume).asList().stream() // the expectation the job asks for, else the first
                        .filter(e -> job == null || Backend.str(e.getAsJsonObject(), "category").equals(job.get("category").getAsString()))
                        .findFirst().orElse(null);
                if (job == null || expect != null) {
                    JsonObject talent = base(resume);
                    if (expect != null) {
                        talent.add("expectInfo", expect);
                    }
                    list.add(talent);
                }
            }
            return Backend.page(list, c);
        });
        b.routes.put("GET /api/member/company/resume/get-app-jobSeeker-resume-details", c -> {
            c.member();
            JsonObject resume = Backend.find(resumes(b), "id", c.query("resumeid"));
            if (resume == null) {
                throw new Backend.Fail(500, "简历不存在");
            }
            JsonObject dto = new JsonObject();
            dto.add("base", base(resume));
            dto.add("expectJobs", expectJobs(resume));
            return dto;
        });
    }

    /** Copies the job's editable fields that the body carries; nature gets its text; the category must exist. */
    private static boolean save(JsonObject job, Backend.Call c) {
        for (String key : new String[]{"jobname", "content", "address", "nature", "category"}) {
            String value = c.str(key);
            if (value != null) {
                job.addProperty(key, value);
            }
        }
        JsonObject nature = Backend.dictItem("jobNature", Backend.str(job, "nature"));
        job.add("natureText", nature == null ? null : nature.get("name"));
        if (Backend.find(Backend.data("job-categories.json").getAsJsonArray(), "code", Backend.str(job, "category")) == null) {
            throw new Backend.Fail(500, "请选择职位类别");
        }
        return true;
    }

    /** entity.JobDetailsDto of a posted job in the seeded jobs' shape, with the company and staff card of hr, who posted it;
     * what the job form has no field for reads 面议, 不限 and 若干. */
    private static JsonObject detail(JsonObject job, Backend.Member hr) {
        JsonObject d = job.deepCopy();
        d.addProperty("companyId", Long.valueOf(hr.memberId));
        d.addProperty("companyname", hr.name() + "的企业");
        d.addProperty("wageText", "面议");
        d.addProperty("experienceText", "不限");
        d.addProperty("educationText", "不限");
        d.addProperty("amountText", "若干");
        JsonObject staff = new JsonObject();
        staff.addProperty("id", Long.valueOf(hr.memberId));
        staff.addProperty("staffName", hr.name());
        staff.addProperty("hrJob", "招聘者");
        d.add("staffCard", staff);
        return d;
    }

    /** The caller's own job whose id the body carries under key. */
    private static JsonObject own(Map<Backend.Member, List<JsonObject>> jobs, Backend.Call c, String key) {
        JsonObject job = Backend.find(jobs.getOrDefault(c.member(), List.of()), "id", c.str(key));
        if (job == null) {
            throw new Backend.Fail(500, "职位不存在");
        }
        return job;
    }

    /** The members' resumes (from add-resume, then the seeded ones of talents.json), newest first. */
    private static List<JsonObject> resumes(Backend b) {
        List<JsonObject> all = new ArrayList<>();
        for (Backend.Member m : b.members.values()) {
            if (m.resume != null) {
                JsonObject resume = m.resume.deepCopy();
                resume.addProperty("memberId", m.memberId);
                all.add(resume);
            }
        }
        all.sort(Comparator.comparing((JsonObject r) -> Long.valueOf(r.get("id").getAsString())).reversed());
        return all;
    }

    /** entity.resume.Base (and ResumeBean): the resume with the age its birth month gives. */
    private static JsonObject base(JsonObject resume) {
        JsonObject base = resume.deepCopy();
        if (resume.has("birthYearMonth")) {
            base.addProperty("age", Year.now().getValue() - Integer.parseInt(resume.get("birthYearMonth").getAsString().substring(0, 4)));
        }
        return base;
    }

    private static List<String> codes(JsonObject resume) {
        List<String> codes = new ArrayList<>();
        if (resume.get("category") instanceof JsonArray) {
            for (JsonElement code : resume.getAsJsonArray("category")) {
                codes.add(code.getAsString());
            }
        }
        return codes;
    }

    /** The member's expectations (entity.resume.PositionDto, kept by JobRoutes); until the member opens them, one per
     * category of the resume that onboarding made, with the expected wage. */
    private static JsonArray expectJobs(JsonObject resume) {
        if (resume.has("expectJobs")) {
            return resume.getAsJsonArray("expectJobs");
        }
        int min = resume.has("minwage") ? resume.get("minwage").getAsInt() : 0;
        int max = resume.has("maxwage") ? resume.get("maxwage").getAsInt() : 0;
        JsonArray expect = new JsonArray();
        for (JsonElement category : Backend.data("job-categories.json").getAsJsonArray()) {
            if (!codes(resume).contains(category.getAsJsonObject().get("code").getAsString())) {
                continue;
            }
            JsonObject position = new JsonObject();
            position.add("category", category.getAsJsonObject().get("code"));
            position.add("positionText", category.getAsJsonObject().get("name"));
            position.addProperty("wageText", max > 0 ? min + "-" + max : "面议");
            expect.add(position);
        }
        return expect;
    }
}
