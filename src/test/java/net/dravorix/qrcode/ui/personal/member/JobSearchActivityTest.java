/*
 * Robolectric test that drives the job search screen through its filters against the local
 * TestServer and checks the rows each filter brings back. Two helpers do most of the work: await
 * blocks until the result list holds an exact number of rows, and pop taps a named option in a
 * popup anchored to a filter view. The single test must run in order, because each step narrows or
 * replaces the list left by the step before: order and paging, then city, then category, then
 * keyword.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.JobBean;
import net.dravorix.qrcode.ui.member.JobDetailsActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectSingleCityV1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.pick;
import static net.dravorix.qrcode.ui.personal.member.IndexAddExpectActivityTest.city;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.row;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.text;
import static net.dravorix.qrcode.ui.portal.PersonalMainActivityTest.seeker;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job search by order, paging, city, category and keyword; no result shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchActivityTest {

    /**
     * Polls through TestServer.await until the list's adapter holds exactly rows items, so the
     * test waits for the fetch to land rather than for a fixed time.
     */
    private static void await(Activity search, int rows) {
        RecyclerView list = search.findViewById(R.id.rv);
        TestServer.await(() -> list.getAdapter().getItemCount() == rows);
    }

    /** Opens the pop of anchor and taps its option name. */
    private static void pop(Activity search, int anchor, String name) {
        // The click opens the popup, and it is then found as the application's latest popup
        // window.
        search.findViewById(anchor).performClick();
        RecyclerView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // Every option whose name matches is tapped, not only the first; a name with no match taps
        // nothing and leaves the list as it was.
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            if (name.equals(text(options, i, R.id.tvName))) {
                row(options, i).performClick();
            }
        }
    }

    @Test
    public void searchesByOrderPagesCityCategoryAndKeyword() throws Exception {
        seeker("13600060021");
        JobSearchActivity search = Robolectric.buildActivity(JobSearchActivity.class).setup().get();
        RecyclerView jobs = search.findViewById(R.id.rv);
        // The first page of the default order has 10 rows.
        await(search, 10);
        assertEquals("Java后端开发", text(jobs, 2, R.id.tv_job_name));

        pop(search, R.id.tvNew, "附近"); // picking an order fetches its first page
        TestServer.await(() -> "销售代表".equals(text(jobs, 2, R.id.tv_job_name)));
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        // Load-more is started by hand, and the main looper is then idled for two seconds so that
        // its delayed work runs.
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Twelve rows means the two rows of page two were appended after the first 10, so row 10
        // is the first row of the second page.
        await(search, 12); // the second page follows the first
        assertEquals("销售代表", text(jobs, 2, R.id.tv_job_name));
        assertEquals("销售经理", text(jobs, 10, R.id.tv_job_name));

        // Picking a city replaces the list rather than appending, so the count falls to 2.
        pick(search, R.id.tvCity, SelectSingleCityV1Activity.class, "selected_city", city(440100, "广州市"));
        TestServer.await(() -> "前端开发工程师".equals(text(jobs, 0, R.id.tv_job_name)));
        await(search, 2);

        // The category filter applies on top of the city, leaving 1 row.
        pop(search, R.id.tvCompany, "餐饮招工");
        await(search, 1);
        row(jobs, 0).performClick();
        // Tapping the row starts the details screen, with the row's JobBean as the "job" extra.
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1012", ((JobBean) details.getSerializableExtra("job")).getId());

        EditText keyword = search.findViewById(R.id.edt);
        keyword.setText("Java");
        // A keyword that matches nothing empties the list and shows the empty view.
        await(search, 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.llEmpty).getVisibility());
        keyword.setText("");
        // Clearing the keyword does not search; a toast asks for input instead.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
