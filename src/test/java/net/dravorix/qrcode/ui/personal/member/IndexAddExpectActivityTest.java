/*
 * Drives the job-expectation hub and its add and edit screens against the test server, and
 * provides the city, position and wage helpers the onboarding test reuses. The first test makes a
 * job seeker with one expectation, changes the job status through the hub's sheet, adds a second
 * expectation, edits it, deletes the first, and after each step checks both the server's intention
 * data and the rows the hub shows once the child screen returns. The second test walks the add
 * screen's checks in order for an account with no resume.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.ui.personal.resume.AddExpectActivity;
import net.dravorix.qrcode.ui.personal.resume.EditExpectActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectPositionActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectPositionTagActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectSingleCityV1Activity;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.personal.resume.adapter.SelectPositionResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.back;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.open;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.pick;
import static net.dravorix.qrcode.ui.portal.PersonalMainActivityTest.seeker;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job expectations: the hub lists them and the job-seeking status; add, edit and delete go through their screens. */
@RunWith(RobolectricTestRunner.class)
public class IndexAddExpectActivityTest {

    /**
     * Fetches the intention record anew on every call, as expects does through it, so polling them
     * sees the server's current data.
     */
    private static JsonObject intention() {
        return TestServer.get("member/personal/resume/index/intention/job").getAsJsonObject();
    }

    private static JsonArray expects() {
        return intention().getAsJsonArray("jobs");
    }

    /**
     * Reads child i of the list as its name and detail joined by a space; the detail joins wage
     * and industry with a bar, as in 面议|行业不限.
     */
    private static String row(Activity hub, int i) {
        ViewGroup row = (ViewGroup) ((ViewGroup) hub.findViewById(R.id.ll_full_time_job_list)).getChildAt(i);
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_more)).getText();
    }

    private static int rows(Activity hub) {
        return ((ViewGroup) hub.findViewById(R.id.ll_full_time_job_list)).getChildCount();
    }

    /**
     * Builds the value a city pick returns, with only id and name set; the tests pass it to pick
     * under the selected_city key.
     */
    public static CategoryCityResponse.CategoryCity city(long id, String name) {
        CategoryCityResponse.CategoryCity city = new CategoryCityResponse.CategoryCity();
        city.setId(id);
        city.setName(name);
        return city;
    }

    /**
     * The code is the value the tag screen later receives as positionId, as the onboarding test
     * checks with 101.
     */
    public static SelectPositionResponse.MainData.Position position(String code, String name) {
        SelectPositionResponse.MainData.Position position = new SelectPositionResponse.MainData.Position();
        position.setCode(code);
        position.setName(name);
        return position;
    }

    /**
     * Builds a new one-tag list on every call, so no two picks share a list.
     */
    private static ArrayList<PositionTag> tags() {
        PositionTag tag = new PositionTag();
        tag.setId(2101);
        tag.setName("快消");
        ArrayList<PositionTag> tags = new ArrayList<>();
        tags.add(tag);
        return tags;
    }

    /** Taps OK on the wage sheet with the pickers at min and max. */
    public static void wage(Activity screen, int min, int max) {
        // Clicking the wage row opens a dialog, and getLatestDialog takes the one just opened.
        screen.findViewById(R.id.rl_wage_item).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((NumberPicker) sheet.findViewById(R.id.np_minwage)).setValue(min);
        ((NumberPicker) sheet.findViewById(R.id.np_maxwage)).setValue(max);
        // With min above max the screen shows the range error and keeps its wage text, as the
        // second test shows with 55 and 0.
        sheet.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void addsEditsAndDeletesExpectationsAndChangesTheStatus() throws Exception {
        seeker("13600060031");
        IndexAddExpectActivity hub = Robolectric.buildActivity(IndexAddExpectActivity.class).setup().get();
        // seeker leaves one expectation on the server; the hub fills its list without blocking, so
        // the row count is awaited.
        TestServer.await(() -> rows(hub) == 1);
        assertEquals("Java开发 面议|行业不限", row(hub, 0));
        assertEquals("离职-随时到岗", ((TextView) hub.findViewById(R.id.tv_currentText)).getText().toString());

        // The sheet lists the options loaded so far: tap again until the status dictionary has come.
        TestServer.await(() -> {
            hub.findViewById(R.id.ll_current).performClick();
            return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_current_list)).getChildCount() == 4;
        });
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_current_list)).getChildAt(1).performClick();
        TestServer.await(() -> ShadowToast.showedToast("修改成功"));
        assertEquals("在职-月内到岗", intention().get("currentText").getAsString());

        AddExpectActivity add = open(hub, hub.findViewById(R.id.ll_full_time_job), AddExpectActivity.class);
        pick(add, R.id.rl_district_item, SelectSingleCityV1Activity.class, "selected_city", city(310104, "徐汇区"));
        pick(add, R.id.rl_position_item, SelectPositionActivity.class, "selected_position", position("202", "销售经理"));
        pick(add, R.id.rl_position_tag_item, SelectPositionTagActivity.class, "selectPositionTags", tags());
        wage(add, 8, 9);
        add.findViewById(R.id.save_button).performClick();
        TestServer.await(add::isFinishing); // the screen closes once the server has the expectation
        // The result code is checked before back hands it to the hub, after which the hub is
        // expected to show a second row.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(2, expects().size());
        back(hub, add);
        TestServer.await(() -> rows(hub) == 2);
        // Pickers at 8 and 9 are shown as 8000-10000.
        assertEquals("销售经理 8000-10000|行业不限", row(hub, 1));

        EditExpectActivity edit = open(hub, ((ViewGroup) hub.findViewById(R.id.ll_full_time_job_list)).getChildAt(1), EditExpectActivity.class);
        TextView position = edit.findViewById(R.id.tv_position);
        // The edit screen loads the chosen expectation, so its position text is awaited before the
        // picks overwrite the fields.
        TestServer.await(() -> "销售经理".equals(position.getText().toString()));
        assertEquals("徐汇区", ((TextView) edit.findViewById(R.id.tv_city)).getText().toString());
        pick(edit, R.id.rl_position_item, SelectPositionActivity.class, "selected_position", position("203", "电话销售"));
        pick(edit, R.id.rl_position_tag_item, SelectPositionTagActivity.class, "selectPositionTags", tags()); // the other position's tags went
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.await(edit::isFinishing); // the screen closes once the server has the change
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Index 1 is the edited expectation; its position text on the server must become the new
        // name.
        TestServer.await(() -> expects().get(1).getAsJsonObject().get("positionText").getAsString().equals("电话销售"));
        back(hub, edit);
        TestServer.await(() -> row(hub, 1).startsWith("电话销售"));

        // Row 0 is the expectation seeker created, so after it is deleted the edited one moves up
        // to row 0.
        EditExpectActivity delete = open(hub, ((ViewGroup) hub.findViewById(R.id.ll_full_time_job_list)).getChildAt(0), EditExpectActivity.class);
        delete.findViewById(R.id.btn_delete).performClick();
        TestServer.await(() -> expects().size() == 1);
        back(hub, delete);
        TestServer.await(() -> rows(hub) == 1);
        assertEquals("电话销售 8000-10000|行业不限", row(hub, 0));
    }

    @Test
    public void addingNamesEachMissingInputAndAWrongWageRange() throws Exception {
        TestServer.login("13600060032"); // signed in, with no resume yet
        AddExpectActivity add = Robolectric.buildActivity(AddExpectActivity.class).setup().get();
        add.findViewById(R.id.save_button).performClick();
        assertEquals("请选择工作城市", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.rl_district_item, SelectSingleCityV1Activity.class, "selected_city", city(110105, "朝阳区"));
        add.findViewById(R.id.save_button).performClick();
        assertEquals("请选择期望职位", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.rl_position_item, SelectPositionActivity.class, "selected_position", position("101", "Java开发"));
        add.findViewById(R.id.save_button).performClick();
        assertEquals("请选择职位偏好", ShadowToast.getTextOfLatestToast());
        // A reversed range: the error toast is shown and the wage text stays at its starting
        // value, the negotiable one.
        wage(add, 55, 0);
        assertEquals("请选择正确的薪资范围", ShadowToast.getTextOfLatestToast());
        assertEquals("面议", ((TextView) add.findViewById(R.id.tv_wage)).getText().toString());
        // The screen stays open after a failed check.
        assertEquals(false, add.isFinishing());
        pick(add, R.id.rl_position_tag_item, SelectPositionTagActivity.class, "selectPositionTags", tags());
        add.findViewById(R.id.save_button).performClick(); // the server refuses: there is no resume
        // The save gets past the local checks and fails at the server, shown by the retry toast,
        // and the screen stays open.
        TestServer.await(() -> "保存失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, add.isFinishing());
    }
}
