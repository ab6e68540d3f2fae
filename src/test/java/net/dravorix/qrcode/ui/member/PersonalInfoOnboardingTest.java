/*
 * Drives the three onboarding screens in Robolectric against the test server: first the toast each
 * screen shows for a missing field, then a full pass that ends in a created resume. tap clears the
 * toast shadow before clicking so an earlier toast cannot pass the check, withText finds a row by
 * its label, and step2 waits until the job-status options have loaded. In the full pass each
 * screen is built from the intent the previous one started, so the choices made on step one travel
 * forward to the final save. The pick, city, position and wage helpers are shared with the other
 * activity tests.
 */
package net.dravorix.qrcode.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.ui.personal.resume.SelectPositionActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectPositionTagActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectSingleCityV1Activity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.pick;
import static net.dravorix.qrcode.ui.personal.member.IndexAddExpectActivityTest.city;
import static net.dravorix.qrcode.ui.personal.member.IndexAddExpectActivityTest.position;
import static net.dravorix.qrcode.ui.personal.member.IndexAddExpectActivityTest.wage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding: name, sex and birth month; identity and job status; city, position and tags; the resume is created. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoOnboardingTest {

    /**
     * Runs before every test, so each one works against a started server; step2 and the final save
     * both depend on it.
     */
    @Before
    public void server() {
        TestServer.start();
    }

    private static void tap(Activity screen, int id, String toast) {
        // Without the reset, getTextOfLatestToast could return a toast from an earlier click;
        // after it, a click that shows nothing yields null and the comparison fails.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that checks a view before its children and children in order, returning
     * the first TextView whose text equals the label, or null; a caller that clicks a null result
     * throws NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a plain View, which has no children,
        // ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Builds step two from the given intent and blocks until the job-status grid holds four
     * children, so a later click on a status label finds it; an empty Intent is enough for the
     * validation test.
     */
    private static PersonalInfoStep2Activity step2(Intent intent) {
        PersonalInfoStep2Activity step2 = Robolectric.buildActivity(PersonalInfoStep2Activity.class, intent).setup().get();
        ViewGroup statuses = step2.findViewById(R.id.gl_job_status);
        TestServer.await(() -> statuses.getChildCount() == 4);
        return step2;
    }

    @Test
    public void eachStepNamesWhatIsMissing() {
        // With nothing filled in, the name is the first missing field reported.
        PersonalInfoStep1Activity step1 = Robolectric.buildActivity(PersonalInfoStep1Activity.class).setup().get();
        tap(step1, R.id.next_button, "请输入姓名");
        ((TextView) step1.findViewById(R.id.gcet_fullname).findViewById(R.id.edit_text)).setText("张三");
        ((RadioGroup) step1.findViewById(R.id.gender_radio_group)).clearCheck();
        // Clearing the group makes the sex check fail even if the screen starts with a choice
        // made.
        tap(step1, R.id.next_button, "请选择性别");
        // A failed check starts no activity.
        assertNull(shadowOf(step1).getNextStartedActivity());

        PersonalInfoStep2Activity step2 = step2(new Intent());
        tap(step2, R.id.next_button, "请选择您的身份");
        // Choosing an identity moves the failure on to the job status, which shows the order of
        // the two checks.
        withText(step2.findViewById(R.id.ll_identity), "学生").performClick();
        tap(step2, R.id.next_button, "请选择您的求职状态");
        assertNull(shadowOf(step2).getNextStartedActivity());

        PersonalInfoStepExpectActivity expect = Robolectric.buildActivity(PersonalInfoStepExpectActivity.class,
                new Intent().putExtra("resumeInfo", new ResumeBean())).setup().get();
        // The expectations screen checks city, then position, then tags; each pick clears one
        // check and exposes the next.
        tap(expect, R.id.save_button, "请选择工作城市");
        pick(expect, R.id.rl_district_item, SelectSingleCityV1Activity.class, "selected_city", city(110105, "朝阳区"));
        tap(expect, R.id.save_button, "请选择期望职位");
        pick(expect, R.id.rl_position_item, SelectPositionActivity.class, "selected_position", position("101", "Java开发"));
        tap(expect, R.id.save_button, "请选择职位偏好");
        assertNull(shadowOf(expect).getNextStartedActivity());
    }

    @Test
    public void theThreeStepsCreateTheResume() throws Exception {
        // The account has no resume yet, so the true returned at the end shows the flow created
        // it.
        TestServer.login("13900000021");
        assertFalse(TestServer.get("member/resume/app/has-resume").getAsBoolean());

        PersonalInfoStep1Activity step1 = Robolectric.buildActivity(PersonalInfoStep1Activity.class).setup().get();
        ((TextView) step1.findViewById(R.id.gcet_fullname).findViewById(R.id.edit_text)).setText("李四");
        // Female comes back from the server as sex 2, and year 1995 with month 3 as 1995-03.
        step1.findViewById(R.id.female_radio_button).performClick();
        ((NumberPicker) step1.findViewById(R.id.year_picker)).setValue(1995);
        ((NumberPicker) step1.findViewById(R.id.month_picker)).setValue(3);
        step1.findViewById(R.id.next_button).performClick();

        // Step two is built from the intent step one started, which carries the name, sex and
        // birth month forward.
        PersonalInfoStep2Activity step2 = step2(shadowOf(step1).getNextStartedActivity());
        withText(step2.findViewById(R.id.ll_identity), "职场人").performClick();
        withText(step2.findViewById(R.id.gl_job_status), "离职-随时到岗").performClick();
        step2.findViewById(R.id.next_button).performClick();

        // The controller is kept so the screen can be recreated after the save click.
        ActivityController<PersonalInfoStepExpectActivity> expectScreen = Robolectric.buildActivity(PersonalInfoStepExpectActivity.class,
                shadowOf(step2).getNextStartedActivity()).setup();
        PersonalInfoStepExpectActivity expect = expectScreen.get();
        pick(expect, R.id.rl_district_item, SelectSingleCityV1Activity.class, "selected_city", city(110105, "朝阳区"));
        pick(expect, R.id.rl_position_item, SelectPositionActivity.class, "selected_position", position("102", "Python开发"));
        PositionTag tag = new PositionTag();
        tag.setId(1101);
        tag.setName("Spring");
        ArrayList<PositionTag> tags = new ArrayList<>();
        tags.add(tag);
        pick(expect, R.id.rl_position_tag_item, SelectPositionTagActivity.class, "selectPositionTags", tags);
        // Pickers at 8 and 9; the expectations test shows this pair as 8000-10000.
        wage(expect, 8, 9);
        // Switching to position 101 after tags were chosen for 102 checks that those tags are
        // dropped.
        pick(expect, R.id.rl_position_item, SelectPositionActivity.class, "selected_position", position("101", "Java开发"));
        assertEquals("", ((TextView) expect.findViewById(R.id.tv_position_tags)).getText().toString()); // the other position's tags go
        tap(expect, R.id.save_button, "请选择职位偏好"); // the range went into the resume before the tags were checked
        wage(expect, 0, 0); // 面议
        // pick returns the intent the tag screen was opened with, which shows that it asks for the
        // tags of position 101, the current one.
        Intent tagRequest = pick(expect, R.id.rl_position_tag_item, SelectPositionTagActivity.class, "selectPositionTags", tags);
        assertEquals("101", tagRequest.getStringExtra("positionId"));
        assertEquals("朝阳区", ((TextView) expect.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("Spring", ((TextView) expect.findViewById(R.id.tv_position_tags)).getText().toString());

        expect.findViewById(R.id.save_button).performClick();
        PersonalInfoStepExpectActivity turned = expectScreen.recreate().get(); // the phone turns while the resume is sent
        // The recreated instance must still finish once the save completes, and it then starts the
        // job-seeker home.
        TestServer.await(turned::isFinishing);
        assertEquals(PersonalMainActivity.class.getName(), shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestServer.get("member/resume/app/has-resume").getAsBoolean());
        // Reads back what step one sent: the name, sex code 2 and the year-month text.
        JsonObject member = TestServer.get("member/personal/get-member-info").getAsJsonObject();
        assertEquals("李四", member.get("fullname").getAsString());
        assertEquals(2, member.get("sex").getAsInt());
        assertEquals("1995-03", member.get("birthYearMonth").getAsString());
        // The first job's wage text is the negotiable one set just before saving, not the 8 to 9
        // range chosen earlier.
        assertEquals("面议", TestServer.get("member/personal/resume/index/intention/job").getAsJsonObject().getAsJsonArray("jobs").get(0).getAsJsonObject().get("wageText").getAsString());
    }
}
