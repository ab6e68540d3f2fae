/*
 * Drives the recruiter's job posting under Robolectric against the TestServer. The first test
 * opens the add screen from the job management tab, supplies a GPS location and grants location
 * permission, and picks the third nature. It then drills the category picker through two levels,
 * fills in name and description, and submits. It checks the stored job through get-job-list with
 * jobStatus 2, the row on the management page, and the details screen with its chat button. The
 * second test checks the validation toasts in order, finds a category by keyword, and shows that a
 * cleared token makes the server refuse the save.
 */
package net.dravorix.qrcode.ui.company;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;


import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.personal.PersonalChatActivity;
import net.dravorix.qrcode.ui.member.JobDetailsActivity;
import net.dravorix.qrcode.ui.member.SelectAddJobCategoryActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;
import net.dravorix.qrcode.ui.portal.job.JobManagementFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.recruiterHome;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.row;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.tab;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.back;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.open;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.text;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.text;
import static net.dravorix.qrcode.ui.portal.job.PositionStatusFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Posting a job: nature, a category from the picker (by level or by keyword), name and description. */
@RunWith(RobolectricTestRunner.class)
public class JobAddActivityTest {

    /**
     * Fetches the signed-in member's jobs with the given status; callers read its total and list
     * fields.
     */
    private static JsonObject jobs(int status) {
        return TestServer.get("member/company/get-job-list?jobStatus=" + status).getAsJsonObject();
    }

    /** Taps the row of list that shows name. */
    private static void tap(RecyclerView list, String name) {
        // The whole scan is retried until some row's text1 matches, because the adapter may still
        // be empty while the categories load. Only the first matching row is clicked.
        TestServer.await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (text(list, i, R.id.text1).equals(name)) {
                    row(list, i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void aJobPostedWithACategoryFromThePickerShowsUnderItsStatusTabAndOpensItsDetailsWithItsRecruiter() throws Exception {
        CompanyMainActivity home = recruiterHome("13600090021").get();
        JobManagementFragment management = (JobManagementFragment) tab(home, R.id.navigation_job_management);
        JobAddActivity add = open(home, management.getView().findViewById(R.id.btn_add_job), JobAddActivity.class);
        // The last known location is set on the shadow before permission is granted, so the screen
        // finds it once the grant arrives; the mapLat check of 31.23 below depends on this order.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(add.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // 同意, then the system prompt
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric does not deliver the permission result on its own, so the callback is called
        // directly with request code 1 and both permissions granted.
        add.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ViewGroup natures = add.findViewById(R.id.gl_nature);
        // The nature buttons are filled in from the server, so the test waits for all three; index
        // 2, the third, later shows as 实习 in the list and details.
        TestServer.await(() -> natures.getChildCount() == 3);
        natures.getChildAt(2).performClick();

        SelectAddJobCategoryActivity picker = open(add, add.findViewById(R.id.ll_category), SelectAddJobCategoryActivity.class);
        RecyclerView levels = picker.findViewById(R.id.recycler_view_level);
        tap(levels, "技术");
        // The tip changes once a first-level category is chosen. Tapping before that could hit a
        // first-level row that has the same list position.
        TestServer.await(() -> "请选择二级分类".equals(text(picker, R.id.tv_select_tip)));
        tap(levels, "前端开发");
        back(add, picker);
        assertEquals("前端开发", text(add, R.id.tv_category));
        ((EditText) add.findViewById(R.id.et_jobname)).setText("前端实习生");
        ((EditText) add.findViewById(R.id.et_content)).setText("参与Web前端开发");
        add.findViewById(R.id.btn_add_job).performClick();
        // Both conditions are needed: the screen has closed, and the server counts exactly one job
        // under status 2.
        TestServer.await(() -> add.isFinishing() && jobs(2).get("total").getAsInt() == 1);

        JsonObject job = jobs(2).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("103", job.get("category").getAsString());
        assertEquals("参与Web前端开发", job.get("content").getAsString());
        assertEquals("31.23", job.get("mapLat").getAsString()); // the fix taken once location was granted
        // page 1 of the management fragment is the list the new job is expected on; its row count
        // is awaited because the list loads from the server.
        RecyclerView open = page(management, 1);
        TestServer.await(() -> open.getAdapter().getItemCount() == 1);
        assertEquals("前端实习生", text(open, 0, R.id.tv_job_name));
        assertEquals("实习", text(open, 0, R.id.tv_nature_text));

        JobDetailsActivity details = open(home, row(open, 0), JobDetailsActivity.class);
        TestServer.await(() -> text(details, R.id.tv_jobname).equals("前端实习生"));
        assertEquals("参与Web前端开发", text(details, R.id.tv_content));
        assertEquals("实习", text(details, R.id.tv_wageText));
        // None of the three fields was filled in, so each shows its default, joined with " | ".
        assertEquals("不限 | 不限 | 若干", text(details, R.id.tv_city_corner));
        assertEquals("13600090021 · 招聘者 · 13600090021的企业", text(details, R.id.tv_hr_name));
        details.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(PersonalChatActivity.class.getName(), chat.getComponent().getClassName());
        // The HR id in the chat extra must equal the recruiter's own memberId from the profile
        // endpoint.
        assertEquals(TestServer.get("member/company/get-profile-info").getAsJsonObject().get("memberId").getAsLong(),
                (long) ((ChatDto) chat.getSerializableExtra("chatDto")).getHrId());
    }

    @Test
    public void theFormNamesWhatIsMissingAndTheKeywordFindsACategory() throws Exception {
        TestServer.login("13600090022");
        // Built directly, with no home screen and no location granted, so the suggested job name
        // later has no place in it.
        JobAddActivity add = Robolectric.buildActivity(JobAddActivity.class).setup().get();
        add.findViewById(R.id.btn_add_job).performClick();
        // The job name is checked first, so an empty form reports that field.
        assertEquals("请填写职位名称,如“销售专员”", ShadowToast.getTextOfLatestToast());
        SelectAddJobCategoryActivity picker = open(add, add.findViewById(R.id.ll_category), SelectAddJobCategoryActivity.class);
        EditText keyword = picker.findViewById(R.id.input_keyword);
        RecyclerView found = picker.findViewById(R.id.recycler_view);
        // The text is set again on every poll to re-run the search until the three keyword results
        // are in.
        TestServer.await(() -> {
            keyword.setText("销售");
            return found.getAdapter().getItemCount() == 3;
        });
        tap(found, "销售经理");
        back(add, picker);
        assertEquals("销售经理", text(add, R.id.tv_category));
        assertEquals("招销售经理", text(add, R.id.et_jobname)); // no location fix: no place in the name
        add.findViewById(R.id.btn_add_job).performClick();
        assertEquals("请填写职位描述", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The list for status 0 is still empty, so the refused submit stored nothing.
        assertEquals(0, jobs(0).get("total").getAsInt());

        ((EditText) add.findViewById(R.id.et_content)).setText("门店销售");
        TokenManager.clearToken(add); // signed out meanwhile: the server refuses the job
        add.findViewById(R.id.btn_add_job).performClick();
        // The refusal arrives from the server, so its toast is awaited instead of being read at
        // once.
        TestServer.await(() -> "保存失败: 请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }
}
