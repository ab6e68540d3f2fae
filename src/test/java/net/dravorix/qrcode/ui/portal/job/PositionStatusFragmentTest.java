/*
 * Drives the recruiter's job management tab against the test server. Jobs are posted over HTTP as
 * the signed-in recruiter, the company home is opened on that tab, and page selects a status tab
 * and returns that page's list once it is laid out. settle must run after the first page call and
 * before any count is checked, because the page fetches its list both when its view is created and
 * when it resumes. The first test walks one job through details, refresh, close and edit, and
 * checks that the open and closed tabs reload. The second checks ten-row paging and that a refresh
 * starts again at page one.
 */
package net.dravorix.qrcode.ui.portal.job;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;
import java.util.stream.Stream;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.PositionResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.company.JobEditActivity;
import net.dravorix.qrcode.ui.member.JobDetailsActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.pull;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.recruiterHome;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.row;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.tab;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recruiter's jobs by status: close, refresh, edit, paging; the status tabs reload. */
@RunWith(RobolectricTestRunner.class)
public class PositionStatusFragmentTest {

    /** Selects status tab index and hands back its job list once the page shows it. */
    public static RecyclerView page(JobManagementFragment jobs, int index) {
        TabLayout tabs = jobs.getView().findViewById(R.id.tl_position_status);
        tabs.selectTab(tabs.getTabAt(index));
        ViewPager2 pager = jobs.getView().findViewById(R.id.vp_position_status);
        View root = jobs.requireActivity().getWindow().getDecorView();
        // Each poll measures and lays out the whole window at a fixed 1080 by 1920, so the pager
        // can act on the tab change and create the selected page. The wait ends only once the
        // pager is idle and that page's fragment exists and has a view.
        TestServer.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is the position, so index 4 looks up "f4".
            return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE && jobs.getChildFragmentManager().findFragmentByTag("f" + index) != null
                    && jobs.getChildFragmentManager().findFragmentByTag("f" + index).getView() != null;
        });
        return jobs.getChildFragmentManager().findFragmentByTag("f" + index).getView().findViewById(R.id.recyclerView);
    }

    /** Posts an open job as the signed-in recruiter. */
    public static void postJob(String jobname, String category) throws Exception {
        // The call is synchronous, so the job exists on the server before the caller opens any
        // screen.
        HttpUtils.postSync("http://job.example/api/member/company/job/addSave",
                Map.of("jobname", jobname, "category", category, "content", "职位描述", "nature", "1852926312624934913"));
    }

    /** The page loads on view creation and again on resume: waits for both answers, so neither lands after a later load. */
    private static void settle(JobManagementFragment jobs) {
        // Both the OkHttp dispatcher's running and queued calls are checked, because a list
        // request that is only queued has not answered yet. The suffix match ignores any query
        // string, since encodedPath does not include it.
        TestServer.await(() -> jobs.getChildFragmentManager().findFragmentByTag("f0").isResumed() && Stream.concat(HttpUtils.client.dispatcher().runningCalls().stream(), HttpUtils.client.dispatcher().queuedCalls().stream())
                .noneMatch(call -> call.request().url().encodedPath().endsWith("get-job-list")));
    }

    @Test
    public void closeRefreshAndEditAJobAndTheTabsReload() throws Exception {
        TestServer.login("13600090031");
        postJob("行政专员", "301");
        postJob("销售经理", "202");
        ActivityController<CompanyMainActivity> home = recruiterHome("13600090031");
        JobManagementFragment jobs = (JobManagementFragment) tab(home.get(), R.id.navigation_job_management);
        RecyclerView all = page(jobs, 0);
        settle(jobs);
        // Two jobs were posted, and the later one, 销售经理, lists first.
        TestServer.await(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("销售经理", text(all, 0, R.id.tv_job_name));
        row(all, 0).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so later checks only
        // see intents started after this click.
        Intent details = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("销售经理", ((PositionResponse.DateItem) details.getSerializableExtra("job")).getJobname());

        // Refreshing the older job at row 1 moves it to the top, which the next wait detects.
        row(all, 1).findViewById(R.id.tv_refresh).performClick();
        TestServer.await(() -> text(all, 0, R.id.tv_job_name).equals("行政专员"));
        row(all, 0).findViewById(R.id.tv_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy).performClick(); // 确定 in the confirmation
        // Once the job is closed, its row hides the close button and shows edit instead.
        TestServer.await(() -> row(all, 0).findViewById(R.id.tv_close).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.tv_edit).getVisibility());
        // Tab 1 now lists only the job still open and tab 4 only the closed one, each loaded when
        // its tab is selected.
        RecyclerView open = page(jobs, 1);
        TestServer.await(() -> open.getAdapter().getItemCount() == 1);
        assertEquals("销售经理", text(open, 0, R.id.tv_job_name));
        RecyclerView closed = page(jobs, 4);
        TestServer.await(() -> closed.getAdapter().getItemCount() == 1);
        assertEquals("行政专员", text(closed, 0, R.id.tv_job_name));

        RecyclerView reopened = page(jobs, 1);
        TestServer.await(() -> reopened.getAdapter().getItemCount() == 1);
        row(reopened, 0).findViewById(R.id.tv_edit).performClick();
        // Pausing the home first means that resuming it after the edit runs the page's on-resume
        // load, which is what brings the edited job into the list.
        home.pause();
        JobEditActivity edit = Robolectric.buildActivity(JobEditActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        EditText name = edit.findViewById(R.id.et_jobname);
        ViewGroup natures = edit.findViewById(R.id.gl_nature);
        // The wait for three nature choices makes sure child 1 exists before it is clicked.
        TestServer.await(() -> natures.getChildCount() == 3);
        assertEquals("销售经理", name.getText().toString());
        assertEquals("职位描述", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        name.setText("大客户销售经理");
        natures.getChildAt(1).performClick();
        edit.findViewById(R.id.btn_add_job).performClick(); // the category picker not opened: the job keeps its category
        TestServer.await(edit::isFinishing);
        home.resume();
        // The reloaded row shows the new name and, from the nature picked at child 1, the text 兼职.
        TestServer.await(() -> text(reopened, 0, R.id.tv_job_name).equals("大客户销售经理"));
        assertEquals("兼职", text(reopened, 0, R.id.tv_nature_text));
    }

    @Test
    public void loadMoreAddsTheNextPageAndAReloadStartsAgainAtTheFirst() throws Exception {
        TestServer.login("13600090032");
        for (int i = 1; i <= 11; i++) {
            postJob("Java开发" + i, "101");
        }
        ActivityController<CompanyMainActivity> home = recruiterHome("13600090032");
        JobManagementFragment jobs = (JobManagementFragment) tab(home.get(), R.id.navigation_job_management);
        RecyclerView all = page(jobs, 0);
        settle(jobs);
        // Eleven jobs were posted and the first page holds ten.
        TestServer.await(() -> all.getAdapter().getItemCount() == 10);
        // pull with true loads the next page, as the count of 11 that follows shows; it holds only
        // the oldest job, Java开发1, at index 10.
        pull((SmartRefreshLayout) all.getParent(), true);
        TestServer.await(() -> all.getAdapter().getItemCount() == 11);
        assertEquals("Java开发1", text(all, 10, R.id.tv_job_name));
        // Pausing and then resuming reloads from page one, which drops the extra row and lists the
        // newest job first.
        home.pause().resume();
        TestServer.await(() -> all.getAdapter().getItemCount() == 10);
        assertEquals("Java开发11", text(all, 0, R.id.tv_job_name));

        pull((SmartRefreshLayout) all.getParent(), true);
        TestServer.await(() -> all.getAdapter().getItemCount() == 11);
        row(all, 10).findViewById(R.id.tv_refresh).performClick(); // the list starts again at the first page
        // The refreshed job, the oldest, now leads, and the count falls back from 11 to a single
        // page of 10.
        TestServer.await(() -> text(all, 0, R.id.tv_job_name).equals("Java开发1"));
        assertEquals(10, all.getAdapter().getItemCount());
    }
}
