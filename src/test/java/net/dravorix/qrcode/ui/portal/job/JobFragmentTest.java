/*
 * Drives the job seeker's feed inside PersonalMainActivity. home signs a seeker in through
 * PersonalMainActivityTest.seeker and waits for a first page of 10 jobs. The tests then page the
 * feed, switch intention tabs, open details, run the dial flow unpaid and paid, and apply the area
 * filter. Row layout and text reading come from CompanyMainActivityTest. Opening a started screen
 * and handing its result back come from OnlineResumeActivityTest's open and back. Each test signs
 * in with its own number.
 */
package net.dravorix.qrcode.ui.portal.job;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.JobBean;
import net.dravorix.qrcode.ui.member.JobDetailsActivity;
import net.dravorix.qrcode.ui.member.JobVipRechargeActivity;
import net.dravorix.qrcode.ui.personal.member.JobFilterActivity;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.back;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.open;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.row;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.text;
import static net.dravorix.qrcode.ui.portal.PersonalMainActivityTest.seeker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job feed: intention tabs, refresh and load more, details, dial and the filter. */
@RunWith(RobolectricTestRunner.class)
public class JobFragmentTest {

    private static PersonalMainActivity home(String mobile) throws Exception {
        seeker(mobile);
        PersonalMainActivity home = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
        // Every test starts from a full first page of 10 rows, and the counts below are measured
        // against it.
        TestServer.await(() -> rows(home).getAdapter().getItemCount() == 10);
        return home;
    }

    private static RecyclerView rows(Activity home) {
        return home.findViewById(R.id.recyclerView);
    }

    private static ViewGroup tabs(Activity home) {
        return home.findViewById(R.id.positionLinearLayout);
    }

    @Test
    public void feedByIntentionTabRefreshLoadMoreAndDetails() throws Exception {
        PersonalMainActivity home = home("13600060011");
        // Two tabs, with the recommended tab first; tab 1 is the one switched to further down.
        assertEquals(2, tabs(home).getChildCount());
        assertEquals("推荐职位", ((TextView) tabs(home).getChildAt(0)).getText().toString());

        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // autoLoadMore and autoRefresh go through the library's animated trigger, not the direct
        // listener call that pull uses, so the main looper is advanced two seconds for the
        // listener to run. Counts go 10 to 12 on load more, back to 10 on refresh, then 12 again,
        // so a refresh restarts from the first page.
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestServer.await(() -> rows(home).getAdapter().getItemCount() == 12);
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestServer.await(() -> rows(home).getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestServer.await(() -> rows(home).getAdapter().getItemCount() == 12);

        tabs(home).getChildAt(1).performClick();
        // Tab 1 replaces the feed with 4 jobs; the first is the Java role that matches the seeded
        // category 101.
        TestServer.await(() -> rows(home).getAdapter().getItemCount() == 4);
        assertEquals("Java开发工程师", text(rows(home), 0, R.id.tv_job_name));

        row(rows(home), 0).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped job reaches the details screen as a Serializable JobBean under job, with a
        // String id.
        assertEquals("1001", ((JobBean) details.getSerializableExtra("job")).getId());
    }

    @Test
    public void expiredDialShowsTheVipPackagesWhoseBuyingAnswersUnpaid() throws Exception {
        PersonalMainActivity home = home("13600060012");
        // ll_call in row 0 starts the dial flow; for this member the dialog offers tv_buy, which
        // leads to the VIP screen.
        row(rows(home), 0).findViewById(R.id.ll_call).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy).performClick();
        Intent vip = shadowOf(home).getNextStartedActivity();
        assertEquals(JobVipRechargeActivity.class.getName(), vip.getComponent().getClassName());

        // The recharge screen is built from the intent the feed started, so it gets the extras the
        // feed passed.
        JobVipRechargeActivity packages = Robolectric.buildActivity(JobVipRechargeActivity.class, vip).setup().get();
        GridView list = packages.findViewById(R.id.gridView);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("求职VIP月卡"));
        packages.findViewById(R.id.tv_buy).performClick();
        TestServer.await(() -> ShadowToast.showedToast("订单未支付"));
    }

    @Test
    public void paidDialAsksForThePhonePermissionThenDialsTheNumber() throws Exception {
        PersonalMainActivity home = home("13600060013");
        // setPaid comes after the feed has loaded and before the tap, so the paid state is in
        // place when the call button is tapped.
        TestServer.setPaid("13600060013");
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dial");
        // Registers a dialer activity with a DEFAULT filter for ACTION_DIAL with tel data, so a
        // tel: dial intent resolves to an activity.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(dialer, dial);

        row(rows(home), 0).findViewById(R.id.ll_call).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The permission prompt is answered by hand: the permission is granted on the shadow
        // application, then onRequestPermissionsResult is called with the request's own code and a
        // granted result.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // Only after the grant is the dial intent started, with ACTION_DIAL and the job's number
        // as a tel: URI.
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800010001", call.getDataString());
    }

    @Test
    public void theFilterChoiceReloadsTheFeedInThatPlace() throws Exception {
        PersonalMainActivity home = home("13600060014");
        JobFilterActivity filter = open(home, home.findViewById(R.id.fl_filter), JobFilterActivity.class);
        RecyclerView areas = filter.findViewById(R.id.rv_filter_tags);
        // The area list holds three entries, and row 1 is the one picked.
        TestServer.await(() -> areas.getAdapter() != null && areas.getAdapter().getItemCount() == 3);
        row(areas, 1).performClick();
        assertEquals("已选：朝阳区", ((TextView) filter.findViewById(R.id.tv_select_tip)).getText().toString());
        // Saving sets RESULT_OK with the picked area as a CategoryCity under selected_city, the
        // same key the city picker uses.
        filter.findViewById(R.id.btn_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        CategoryCityResponse.CategoryCity area = (CategoryCityResponse.CategoryCity) shadowOf(filter).getResultIntent().getSerializableExtra("selected_city");
        assertEquals("朝阳区", area.getName());

        // back hands the filter's result to the home, which shows the area in tv_city and reloads.
        // The feed drops from 10 jobs to 2 for that district.
        back(home, filter);
        assertEquals("朝阳区", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
        TestServer.await(() -> rows(home).getAdapter().getItemCount() == 2);
        assertEquals("Java开发工程师", text(rows(home), 0, R.id.tv_job_name));
        assertEquals("行政专员", text(rows(home), 1, R.id.tv_job_name));
    }
}
