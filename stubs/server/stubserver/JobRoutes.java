/* Backend stand-in: the job seeker's jobs (seeded in data/jobs.json) with feed, search, detail and dial, the member's
 * job expectations (kept in the member's resume as "expectJobs"), the VIP packages and their
 * billing, which answers unpaid. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class JobRoutes {
    private final Backend b;
    private final List<JsonObject> jobs = new ArrayList<>();
    private JobRoutes(Backend b) {
        this.b = b;
        Backend.data("jobs.json").getAsJsonArray().forEach(job -> jobs.add(job.getAsJsonObject()));
    }

    static void register(Backend b) {
        JobRoutes r = new JobRoutes(b);
        b.routes.put("GET /api/member/job/search", c -> r.page(c, r.matches(c.query("category"), c.query("workCity")), "refreshtime"));
        b.routes.put("GET /api/member/job/app/search", r::appSearch);
        Backend.Handler posted = b.routes.get("GET /api/member/company/job/detail"); // recruiters' jobs (CompanyRoutes)
        b.routes.put("GET /api/member/company/job/detail", c -> {
            JsonObject job = Backend.find(r.jobs, "id", c.query("id"));
            return job != null ? r.detail(job) : posted.handle(c);
        });
        b.routes.put("GET /api/member/personal/vitual/dial", r::dial);
        b.routes.put("GET /api/member/personal/resume/intention/job", r::feedTabs);
        b.routes.put("GET /api/member/personal/resume/index/intention/job", r::intentions);
        b.routes.put("GET /api/member/personal/resume/intention/job/detail", c -> r.expect(c, c.query("id")));
        b.routes.put("POST /api/member/resume/add-intention", c -> r.saveExpect(c, new JsonObject()));
        b.routes.put("POST /api/member/resume/update-intention-position", c -> r.saveExpect(c, r.expect(c, c.str("expectJobId"))));
        b.routes.put("POST /api/member/resume/delete-intention-position", c -> {
            JsonObject expect = r.expect(c, c.str("id"));
            return c.resume().getAsJsonArray("expectJobs").remove(expect);
        });
        // The job-seeking status (save-current) is saved by ResumeRoutes, the IM token given by ChatRoutes.
        b.routes.put("GET /api/member/personal/service/setmeal", c -> Backend.data("setmeals.json"));
        b.routes.put("POST /api/member/personal/service/order", c -> {
            c.member();
            throw new Backend.Fail(402, "订单未支付");
        });
    }

    /** Jobs of a position code (0 or none: all) in a place (province, city or district name; "" or none: all). */
    private Predicate<JsonObject> matches(String category, String place) {
        return j -> (category == null || category.equals("0") || j.get("category").getAsString().equals(category))
                && (place == null || place.isEmpty() || place.equals(j.get("province").getAsString())
                || place.equals(j.get("city").getAsString()) || place.equals(j.get("districtText").getAsString()));
    }

    /** appIndexCategory "1" is every job; appOrder "nearby" puts the jobs in the city of the first expectation first. */
    private Object appSearch(Backend.Call c) {
        String area = c.query("appIndexCategory");
        String keyword = c.query("keyword") == null ? "" : c.query("keyword");
        Predicate<JsonObject> match = matches(null, c.query("workCity")).and(j -> area == null || area.equals("1")
                || area.equals(j.get("appIndexCategory").getAsString())).and(j -> j.get("jobname").getAsString().contains(keyword)
                || j.get("companyName").getAsString().contains(keyword));
        return page(c, match, "nearby".equals(c.query("appOrder")) ? "nearby" : "refreshtime");
    }

    /** One page (limit = page number from 1, size rows) as entity.JobData, newest first or nearby first. */
    private Object page(Backend.Call c, Predicate<JsonObject> match, String order) {
        Comparator<JsonObject> sorting = Comparator.comparingLong(j -> -j.get("refreshtime").getAsLong());
        if (order.equals("nearby")) {
            List<JsonObject> expects = expects(c);
            List<String> places = expects.isEmpty() ? List.of() : placeNames(expects.get(0).get("cityId").getAsString());
            sorting = Comparator.<JsonObject, Boolean>comparing(j -> !places.contains(j.get("city").getAsString())
                    && !places.contains(j.get("districtText").getAsString())).thenComparing(sorting);
        }
        return Backend.page(jobs.stream().filter(match).sorted(sorting).toList(), c);
    }

    /** entity.JobDetailsDto of a job. */
    private Object detail(JsonObject job) {
        JsonObject d = job.deepCopy();
        d.add("companyname", job.get("companyName"));
        d.addProperty("address", job.get("city").getAsString() + job.get("districtText").getAsString() + job.get("street").getAsString()
                + job.get("poiName").getAsString());
        d.add("staffCard", job.get("staff"));
        return d;
    }

    /** entity.DialResponse: code 0 with the HR's number for a paid member; 101 (membership expired) otherwise. */
    private Object dial(Backend.Call c) {
        JsonObject job = Backend.find(jobs, "id", c.query("jobid"));
        if (job == null) {
            throw new Backend.Fail(500, "职位不存在");
        }
        if (!c.member().paid) {
            throw new Backend.Fail(101, "您的会员已到期");
        }
        return b.reply(200, 0, "操作成功", job.get("staff").getAsJsonObject().get("mobile").getAsString());
    }

    /** The feed's tabs: one per expectation, id = its position code (the feed searches by it); none without a resume. */
    private Object feedTabs(Backend.Call c) {
        JsonArray tabs = new JsonArray();
        if (c.member().resume == null) {
            return tabs;
        }
        for (JsonObject e : expects(c)) {
            JsonObject tab = new JsonObject();
            tab.add("id", e.get("category"));
            tab.add("positionText", e.get("positionText"));
            tabs.add(tab);
        }
        return tabs;
    }

    /** entity.resume.IndxeIntentionJob. */
    private Object intentions(Backend.Call c) {
        JsonObject resume = c.resume();
        JsonObject data = new JsonObject();
        data.add("resumeId", resume.get("id"));
        data.addProperty("memberId", c.member().memberId);
        data.add("current", resume.get("currentId"));
        data.add("currentText", resume.get("currentText"));
        data.add("jobs", b.gson.toJsonTree(expects(c)));
        return data;
    }

    /** The member's expectations; the first comes from the resume that onboarding created. */
    private List<JsonObject> expects(Backend.Call c) {
        JsonObject resume = c.resume();
        if (!resume.has("expectJobs")) {
            resume.add("expectJobs", new JsonArray());
            if (resume.has("category")) {
                JsonObject first = new JsonObject();
                first.addProperty("district", resume.getAsJsonArray("district").get(0).getAsString());
                first.addProperty("category", resume.getAsJsonArray("category").get(0).getAsString());
                first.add("positionTags", resume.get("positionTags"));
                if (resume.has("maxwage") && resume.get("maxwage").getAsInt() > 0) {
                    first.add("minwage", resume.get("minwage"));
                    first.add("maxwage", resume.get("maxwage"));
                }
                first.addProperty("nature", "1852926312624934913");
                resume.getAsJsonArray("expectJobs").add(fill(new JsonObject(), first, resume));
            }
        }
        List<JsonObject> list = new ArrayList<>();
        resume.getAsJsonArray("expectJobs").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject expect(Backend.Call c, String id) {
        JsonObject expect = Backend.find(expects(c), "id", id);
        if (expect == null) {
            throw new Backend.Fail(500, "求职期望不存在");
        }
        return expect;
    }

    /** Body of add-intention / update-intention-position into expectation e (new when it has no id). */
    private Object saveExpect(Backend.Call c, JsonObject e) {
        JsonObject body = c.body.deepCopy();
        if (!body.has("district") || body.getAsJsonArray("district").isEmpty()) {
            throw new Backend.Fail(500, "请选择工作城市");
        }
        if (!body.has("category") || body.getAsJsonArray("category").isEmpty()) {
            throw new Backend.Fail(500, "请选择期望职位");
        }
        body.addProperty("district", body.getAsJsonArray("district").get(0).getAsString());
        body.addProperty("category", body.getAsJsonArray("category").get(0).getAsString());
        JsonObject resume = c.resume();
        expects(c);
        if (!e.has("id")) {
            resume.getAsJsonArray("expectJobs").add(e);
        }
        fill(e, body, resume);
        return true;
    }

    /** Writes the PositionDto / IntentionPositionVo fields of expectation e from the saved values in v. */
    private JsonObject fill(JsonObject e, JsonObject v, JsonObject resume) {
        if (!e.has("id")) {
            e.addProperty("id", Long.parseLong(b.newId()));
        }
        e.add("rid", resume.get("id"));
        e.addProperty("cityId", v.get("district").getAsString());
        e.addProperty("cityText", placeNames(v.get("district").getAsString()).get(0));
        e.addProperty("category", v.get("category").getAsLong());
        JsonObject position = Backend.child(Backend.data("positions.json"), "code", v.get("category").getAsString());
        if (position == null) {
            throw new Backend.Fail(500, "职位不存在");
        }
        e.add("positionText", position.get("name"));
        e.add("nature", v.get("nature"));
        JsonObject nature = Backend.dictItem("jobNature", v.get("nature").getAsString());
        if (nature == null) {
            throw new Backend.Fail(500, "字典项不存在: " + v.get("nature").getAsString());
        }
        e.add("natureText", nature.get("name"));
        boolean wage = v.has("minwage") && !v.get("minwage").isJsonNull();
        e.add("minwage", wage ? v.get("minwage") : null);
        e.add("maxwage", wage ? v.get("maxwage") : null);
        e.addProperty("wageText", wage ? v.get("minwage").getAsString() + "-" + v.get("maxwage").getAsString() : "面议");
        JsonArray tags = v.has("positionTags") && v.get("positionTags").isJsonArray() ? v.getAsJsonArray("positionTags") : new JsonArray();
        e.add("positionTags", tags);
        List<String> names = new ArrayList<>();
        tags.forEach(t -> names.add(t.getAsJsonObject().get("name").getAsString()));
        e.addProperty("tagText", String.join("、", names));
        return e;
    }

    /** The name of the place with this id (cities.json), then the names of the places that hold it. */
    private static List<String> placeNames(String id) {
        List<String> names = placeNames(Backend.data("cities.json").getAsJsonArray(), id);
        if (names == null) {
            throw new Backend.Fail(500, "城市不存在");
        }
        return names;
    }

    private static List<String> placeNames(JsonArray places, String id) {
        for (JsonElement p : places) {
            JsonObject place = p.getAsJsonObject();
            List<String> names = place.get("id").getAsString().equals(id) ? new ArrayList<>()
                    : place.has("subtree") ? placeNames(place.getAsJsonArray("subtree"), id) : null;
            if (names != null) {
                names.add(place.get("name").getAsString());
                return names;
            }
        }
        return null;
    }
}
