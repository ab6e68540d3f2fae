/*
 * Drives the recruiter's talent list against the test server. open signs in the given recruiter,
 * posts one front-end job and waits until the list and its job tabs have loaded; it stores the
 * home, the talent fragment and the list in fields the tests then share. rows runs an action and
 * returns the row count once the answer that action asks for has reached the adapter. The first
 * test seeds a seeker's resume and job expectation, then checks paging, the job tab, the resume
 * details and the chat started from them. The second covers the city filter, a chat opened with a
 * seeded talent and the job sort screen.
 */
package net.dravorix.qrcode.ui.portal.resume;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.ui.chat.ChatTestSupport;
import net.dravorix.qrcode.ui.chat.company.CompanyChatActivity;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.company.JobSortActivity;
import net.dravorix.qrcode.ui.company.ResumeDetailActivity;
import net.dravorix.qrcode.ui.company.ResumeFilterActivity;
import net.dravorix.qrcode.ui.member.OnlineResumeActivityTest;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.back;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.pull;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.recruiterHome;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.row;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.tab;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.text;
import static net.dravorix.qrcode.ui.portal.job.PositionStatusFragmentTest.postJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recruiter's talent list: job tabs, refresh and paging, filter, job sort, a resume's details and its chat button. */
@RunWith(RobolectricTestRunner.class)
public class ResumeFragmentTest {
    /**
     * These fields are set by open, so each test must call it before using home, talents or list.
     */
    private CompanyMainActivity home;
    private ResumeFragment talents;
    private RecyclerView list;

    /** recruiter posts a front-end job (category 103) and opens the home on the talent list. */
    private void open(String recruiter) throws Exception {
        TestServer.login(recruiter);
        postJob("前端工程师", "103");
        home = recruiterHome(recruiter).get();
        talents = (ResumeFragment) tab(home, R.id.company_navigation_resume);
        list = talents.getView().findViewById(R.id.recyclerView);
        LinearLayout jobs = talents.getView().findViewById(R.id.positionLinearLayout);
        // Two job tabs must be present. The tests click child 1 and then expect only front-end
        // talents, so the posted job's tab sits at index 1.
        TestServer.await(() -> jobs.getChildCount() == 2 && list.getAdapter().getItemCount() > 0);
    }

    /** Runs action and waits for the reply it asks for (load more also redraws the old rows at once); the row count then. */
    private int rows(Runnable action) {
        // A one-element array lets the anonymous observer set the flag.
        boolean[] loaded = {false};
        action.run();
        // The observer is added only after the action runs. A load more redraws the old rows at
        // once, and catching that notification would end the wait before the new page arrives.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                loaded[0] = true;
            }
        });
        // Either a full change or an inserted range counts as the answer, which covers both a
        // reload and an appended page.
        TestServer.await(() -> loaded[0]);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void theJobTabsSelectTalentsThatPageAndOpenTheirResumeAndChat() throws Exception {
        // This first account is the seeker whose resume the recruiter will find; the recruiter
        // signs in later through open.
        TestServer.login("13600090011");
        ResumeBean resume = new ResumeBean();
        resume.setFullname("周兰");
        resume.setSex(2);
        resume.setBirthYearMonth("1997-04");
        resume.setCurrentText("离职-随时到岗");
        resume.setDistrict(List.of(110105L));
        resume.setCategory(List.of(101L));
        // blockingFirst waits until the resume is saved.
        NetFactory.apiService.addResume(resume).blockingFirst();
        // The expectation asks for category 103 with a wage of 9000 to 13000, the values the
        // talent row shows further down.
        String expect = "{\"district\":[110105],\"category\":[103],\"nature\":\"1852926312624934913\",\"minwage\":9000,\"maxwage\":13000}";
        HttpUtils.client.newCall(new Request.Builder().url("http://api.example/api/member/resume/add-intention") // a second expectation
                .post(RequestBody.create(expect, MediaType.parse("application/json"))).build()).execute().close();
        open("13600090012");

        int total = TestServer.get("member/company/talent/search/list?size=100").getAsJsonObject().get("total").getAsInt();
        // Pages hold 20 rows, so the first load shows at most 20, a load more at most 40, and a
        // refresh at most 20 again. With a total of 25, the three counts would be 20, 25 and 20.
        assertEquals(Math.min(total, 20), list.getAdapter().getItemCount());
        assertEquals("周兰", text(list, 0, R.id.tv_fullname));
        assertEquals(Math.min(total, 40), rows(() -> pull(talents.getView().findViewById(R.id.refreshLayout), true)));
        assertEquals(Math.min(total, 20), rows(() -> pull(talents.getView().findViewById(R.id.refreshLayout), false)));

        // Selecting the posted job's tab narrows the list to talents in its category, fewer than
        // the total.
        int frontEnd = rows(() -> ((LinearLayout) talents.getView().findViewById(R.id.positionLinearLayout)).getChildAt(1).performClick());
        assertTrue(frontEnd < total);
        for (int i = 0; i < frontEnd; i++) {
            assertTrue(text(list, i, R.id.tv_job_price).startsWith("前端开发 · "));
        }
        // 周兰 leads the narrowed list, showing the wage from the expectation posted above.
        assertEquals("前端开发 · 9000-13000", text(list, 0, R.id.tv_job_price));

        ResumeDetailActivity detail = OnlineResumeActivityTest.open(home, row(list, 0), ResumeDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_fullname);
        TestServer.await(() -> "周兰".equals(name.getText().toString()));
        // Sex 2 shows as 女.
        assertTrue(((TextView) detail.findViewById(R.id.tv_sex_age_more)).getText().toString().startsWith("女 · "));
        ViewGroup expectJobs = detail.findViewById(R.id.ll_expect_jobs_item);
        // Child 1 of the expected jobs holds the 前端开发 expectation.
        assertEquals("前端开发", ((TextView) expectJobs.getChildAt(1).findViewById(R.id.tv_positionText)).getText().toString());
        TestServer.await(() -> detail.findViewById(R.id.targetPositionLayout).getVisibility() == View.GONE); // the recruiter has no expectations

        detail.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompanyChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatDto chatDto = (ChatDto) chat.getSerializableExtra("chatDto");
        // The chat must carry the first job the server lists for jobStatus=2 and the first talent
        // in the search.
        String jobId = TestServer.get("member/company/get-job-list?jobStatus=2").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(Long.valueOf(jobId), chatDto.getJobId());
        assertEquals("前端工程师", chatDto.getJobName());
        assertEquals("周兰", chatDto.getFullname());
        assertEquals(TestServer.get("member/company/talent/search/list").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong(),
                (long) chatDto.getResumeId());
    }

    @Test
    public void theFilterSetsTheCityAndTheSortListsTheOpenJobs() throws Exception {
        open("13600090013");
        ResumeFilterActivity filter = OnlineResumeActivityTest.open(home, talents.getView().findViewById(R.id.fl_filter), ResumeFilterActivity.class);
        RecyclerView cities = filter.findViewById(R.id.rv_city);
        TestServer.await(() -> cities.getAdapter() != null);
        assertEquals("朝阳区", text(cities, 1, android.R.id.text1)); // of 北京市, the province shown first
        row(cities, 1).performClick();
        // After going back, the talent list shows the picked district.
        back(home, filter);
        assertEquals("朝阳区", ((TextView) talents.getView().findViewById(R.id.tv_city)).getText().toString());

        int frontEnd = rows(() -> ((LinearLayout) talents.getView().findViewById(R.id.positionLinearLayout)).getChildAt(1).performClick());
        ResumeDetailActivity detail = OnlineResumeActivityTest.open(home, row(list, frontEnd - 1), ResumeDetailActivity.class); // a seeded talent: they list last
        TestServer.await(() -> "陈静".equals(((TextView) detail.findViewById(R.id.tv_fullname)).getText().toString()));
        detail.findViewById(R.id.btn_chat).performClick();
        Robolectric.buildActivity(CompanyChatActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        // The recruiter's IM token is what the chat list request needs.
        String imToken = WebSocketTokenManager.getInstance(home).getToken();
        TestServer.await(() -> { // the chat is made on opening
            try {
                // The lambda cannot throw a checked exception, so IOException is rethrown
                // unchecked. The wait ends once exactly one chat exists.
                return ChatTestSupport.post("member/company/im/all-chat-list", Map.of("token", imToken)).getAsJsonArray().size() == 1;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        JobSortActivity sort = OnlineResumeActivityTest.open(home, talents.getView().findViewById(R.id.tv_sort), JobSortActivity.class);
        RecyclerView jobs = sort.findViewById(R.id.recyclerView);
        // Only the one posted job is listed, so the sort screen shows a single row.
        TestServer.await(() -> jobs.getAdapter().getItemCount() == 1);
        assertEquals("前端工程师", text(jobs, 0, R.id.tv_job_name));
        assertEquals("全职", text(jobs, 0, R.id.tv_job_more));
    }
}
