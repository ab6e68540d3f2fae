/*
 * Tests the seeker's online resume and its sub-editors under Robolectric against the TestServer,
 * and provides helpers that other tests import. resumeOf signs a member in, creates a resume
 * through the onboarding endpoint and waits until the screen shows it. open taps a view and builds
 * the screen it started from that very intent; back waits for that screen to finish and delivers
 * its result to the caller. pick skips a picker by returning a value directly, and month drives
 * the month sheet. The tests check status and specialty, a work entry's add, edit and delete, and
 * the other entry kinds, both on screen and through the detail endpoint.
 */
package net.dravorix.qrcode.ui.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.personal.resume.AddCertificateActivity;
import net.dravorix.qrcode.ui.personal.resume.AddEducationActivity;
import net.dravorix.qrcode.ui.personal.resume.AddLanguageActivity;
import net.dravorix.qrcode.ui.personal.resume.AddProjectActivity;
import net.dravorix.qrcode.ui.personal.resume.AddTrainingActivity;
import net.dravorix.qrcode.ui.personal.resume.AddWorkActivity;
import net.dravorix.qrcode.ui.personal.resume.EditProjectActivity;
import net.dravorix.qrcode.ui.personal.resume.EditWorkActivity;
import net.dravorix.qrcode.ui.personal.resume.ResumeEditSpecialtyActivity;
import net.dravorix.qrcode.ui.personal.resume.ResumeFloatingWindowService;
import net.dravorix.qrcode.ui.personal.resume.SelectIndustryActivity;
import net.dravorix.qrcode.ui.personal.resume.SelectPositionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static net.dravorix.qrcode.ui.personal.member.IndexAddExpectActivityTest.position;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The online resume: what the server holds, the status and specialty, and the entries each editor adds. */
@RunWith(RobolectricTestRunner.class)
public class OnlineResumeActivityTest {

    @Before
    public void server() {
        TestServer.start();
    }

    /** Signs mobile in and creates its resume through the onboarding endpoint; opens the online resume once loaded. */
    public static OnlineResumeActivity resumeOf(String mobile) throws Exception {
        // Signs in first, so the add-resume post that follows is made as this member.
        TestServer.login(mobile);
        HttpUtils.postSync("http://api.example/api/member/resume/app/add-resume", Map.of(
                "fullname", "王五", "sex", "1", "birthYearMonth", "1990-05", "currentId", "1", "currentText", "离职-随时到岗"));
        OnlineResumeActivity resume = Robolectric.buildActivity(OnlineResumeActivity.class).setup().get();
        // Polls until the posted full name appears, which shows the screen has loaded the new
        // resume.
        TestServer.await(() -> text(resume, R.id.tv_fullname).equals("王五"));
        return resume;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Overload for views inside a row; both cast what they find to TextView, so the id must name
     * one.
     */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps view, opens the screen it starts (of type screen) with what it passes. */
    public static <T extends Activity> T open(Activity caller, View view, Class<T> screen) {
        view.performClick();
        // peek leaves the intent queued, so back can later pop it with getNextStartedActivity and
        // pair it with the editor's result; open and back must therefore be used as a pair.
        Intent request = shadowOf(caller).peekNextStartedActivity();
        assertEquals(screen.getName(), request.getComponent().getClassName());
        // Building from the caller's own intent passes every extra the caller set on to the new
        // screen.
        return Robolectric.buildActivity(screen, request).setup().get();
    }

    /** Waits until editor has closed and hands its result back to caller. */
    public static void back(Activity caller, Activity editor) {
        // The result code and intent are read only after the editor has finished, when they are
        // final; the intent popped here is the one open left queued.
        TestServer.await(editor::isFinishing);
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivity(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /**
     * Reads the signed-in member's resume as the server holds it, to confirm that saves reached
     * the server.
     */
    public static JsonObject detail() throws Exception {
        return TestServer.get("member/resume/detail").getAsJsonObject();
    }

    @Test
    public void showsTheResumeThatOnboardingCreated() throws Exception {
        OnlineResumeActivity resume = resumeOf("13600070001");
        assertEquals("离职-随时到岗", text(resume, R.id.tv_currentText));
        assertEquals("13600070001", text(resume, R.id.phone_text_view));
        assertEquals(0, ((ViewGroup) resume.findViewById(R.id.ll_work_item)).getChildCount());
        // Opening the resume is expected to start the floating window service.
        assertEquals(ResumeFloatingWindowService.class.getName(), shadowOf(resume.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void statusAndSpecialtyAreSavedAndShown() throws Exception {
        OnlineResumeActivity resume = resumeOf("13600070002");
        TestServer.await(() -> {
            resume.findViewById(R.id.ll_current).performClick();
            // Taps again on every poll until the sheet lists four statuses, since the options may
            // still be loading.
            return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_current_list)).getChildCount() == 4;
        });
        // Reset so the wait below can only match a toast from this change.
        ShadowToast.reset();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_current_list)).getChildAt(2).performClick();
        // The label is checked before the success toast; the server copy is read only after the
        // toast.
        assertEquals("在职-考虑机会", text(resume, R.id.tv_currentText));
        TestServer.await(() -> ShadowToast.showedToast("修改成功"));
        assertEquals("在职-考虑机会", detail().getAsJsonObject("base").get("currentText").getAsString());

        ResumeEditSpecialtyActivity specialty = open(resume, resume.findViewById(R.id.ll_specialty), ResumeEditSpecialtyActivity.class);
        EditText field = specialty.findViewById(R.id.et_specialty);
        field.setText("五年开发经验");
        field.setSelection(2);
        field.getText().insert(2, "Java");
        // Inserting the four letters of "Java" at position 2 moves the cursor from 2 to 6, the end
        // of the insert.
        assertEquals(6, field.getSelectionStart()); // the cursor stays where the user types
        specialty.findViewById(R.id.tv_save).performClick();
        back(resume, specialty);
        assertEquals("五年Java开发经验", text(resume, R.id.tv_specialty));
        assertEquals("五年Java开发经验", detail().getAsJsonObject("base").get("specialty").getAsString());
    }

    /** Hands what a picker or editor returns under key back to the form that started it from row; returns the request. */
    public static Intent pick(Activity form, int row, Class<?> picker, String key, java.io.Serializable value) {
        form.findViewById(row).performClick();
        // get pops the intent and no picker screen is built; the result goes straight to the form
        // as if the picker had returned it.
        Intent request = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), request.getComponent().getClassName());
        // The value is delivered with RESULT_OK under key, the extra name the form reads for that
        // row.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(key, value));
        return request;
    }

    /** Taps label and OK on the month sheet it opens, with the pickers at year and month. */
    public static void month(Activity form, int label, int year, int month) {
        form.findViewById(label).performClick();
        // The sheet is taken as the latest dialog, so the label click must have opened it before
        // this line.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((NumberPicker) sheet.findViewById(R.id.year_picker)).setValue(year);
        ((NumberPicker) sheet.findViewById(R.id.month_picker)).setValue(month);
        sheet.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void aWorkEntryIsAddedEditedAndDeleted() throws Exception {
        OnlineResumeActivity resume = resumeOf("13600070003");
        AddWorkActivity add = open(resume, resume.findViewById(R.id.iv_work_add), AddWorkActivity.class);
        pick(add, R.id.rl_company_item, EditActivity.class, "company_name", "星河科技");

        SelectIndustryActivity industries = open(add, add.findViewById(R.id.rl_industry_item), SelectIndustryActivity.class);
        ExpandableListView tree = industries.findViewById(R.id.expandableListView);
        TestServer.await(() -> tree.getExpandableListAdapter() != null);
        tree.expandGroup(0);
        // Forcing measure and layout creates the expanded group's child row as a view;
        // getChildAt(1) is that row under group 0.
        tree.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 1080, 1920);
        GridView grid = tree.getChildAt(1).findViewById(R.id.child_grid_view);
        // The cell at index 1 is built through the grid's adapter and clicked directly, since the
        // grid itself is not laid out.
        grid.getAdapter().getView(1, null, grid).performClick(); // 计算机软件
        back(add, industries);
        assertEquals("计算机软件", text(add, R.id.iv_industry));

        pick(add, R.id.rl_position_item, SelectPositionActivity.class, "selected_position", position("101", "Java开发"));
        pick(add, R.id.rl_content_item, EditMultipleActivity.class, "content_name", "后端开发");
        pick(add, R.id.rl_duty_item, EditMultipleActivity.class, "duty_name", "上线新系统");
        pick(add, R.id.rl_department_item, EditActivity.class, "department_name", "研发部");
        month(add, R.id.tv_starttime, 2018, 3);
        month(add, R.id.tv_endtime, 2021, 6);
        add.findViewById(R.id.tv_save).performClick();
        back(resume, add);
        ViewGroup works = resume.findViewById(R.id.ll_work_item);
        TestServer.await(() -> works.getChildCount() == 1);
        assertEquals("星河科技", text(works.getChildAt(0), R.id.tv_company));
        // The expected date is built with the app's own DateUtils from the same year and month, so
        // the test follows its format instead of fixing one.
        assertEquals(DateUtils.LongToStrYYYYMM(DateUtils.generate(2018, 3)) + "-" + DateUtils.LongToStrYYYYMM(DateUtils.generate(2021, 6)),
                text(works.getChildAt(0), R.id.tv_work_date));
        assertEquals("Java开发", text(works.getChildAt(0), R.id.tv_jobname));

        EditWorkActivity edit = open(resume, works.getChildAt(0), EditWorkActivity.class);
        assertEquals("计算机软件", text(edit, R.id.tv_industry));
        pick(edit, R.id.rl_company_item, EditActivity.class, "company_name", "星河网络");
        edit.findViewById(R.id.btn_save).performClick();
        back(resume, edit);
        // Waits for both a single row and the new company name, since the list is filled again
        // after the save.
        TestServer.await(() -> works.getChildCount() == 1 && text(works.getChildAt(0), R.id.tv_company).equals("星河网络"));

        EditWorkActivity delete = open(resume, works.getChildAt(0), EditWorkActivity.class);
        delete.findViewById(R.id.btn_delete).performClick();
        back(resume, delete);
        TestServer.await(() -> works.getChildCount() == 0);
        // The server's work list must be empty too, not just the screen.
        assertEquals(0, detail().getAsJsonArray("workList").size());
    }

    /** Adds an entry through the add screen that icon opens, naming it in its one field; waits until the resume shows it. */
    private static void add(OnlineResumeActivity resume, int icon, Class<? extends Activity> screen, String name) {
        Activity add = open(resume, resume.findViewById(icon), screen);
        // Add screens with a text field take the name directly. The others take it as an
        // EditActivity result, under projectname for a project and school for the rest.
        if (add.findViewById(R.id.et_contnet) != null) {
            ((EditText) add.findViewById(R.id.et_contnet)).setText(name);
        } else {
            pick(add, R.id.rl_company_item, EditActivity.class, add instanceof AddProjectActivity ? "projectname" : "school", name);
        }
        add.findViewById(R.id.tv_save).performClick();
        back(resume, add);
    }

    /**
     * Joins the tv_company text of each child from index skip onward with ';'; for example one
     * entry 英语 after one skipped child gives "英语;".
     */
    private static String names(OnlineResumeActivity resume, int list, int skip) {
        ViewGroup rows = resume.findViewById(list);
        StringBuilder names = new StringBuilder();
        for (int i = skip; i < rows.getChildCount(); i++) {
            names.append(text(rows.getChildAt(i), R.id.tv_company)).append(';');
        }
        return names.toString();
    }

    @Test
    public void projectEducationCertificateTrainingAndLanguageEntriesAreAdded() throws Exception {
        OnlineResumeActivity resume = resumeOf("13600070004");
        add(resume, R.id.iv_project_add, AddProjectActivity.class, "订单系统重构");
        add(resume, R.id.iv_educationt_add, AddEducationActivity.class, "北京大学");
        add(resume, R.id.iv_certificate_add, AddCertificateActivity.class, "软件设计师");
        add(resume, R.id.iv_training_add, AddTrainingActivity.class, "敏捷开发培训");
        add(resume, R.id.iv_language_add, AddLanguageActivity.class, "英语");
        // Waits on the language list, the last one added; the other lists are then checked
        // directly.
        TestServer.await(() -> names(resume, R.id.rl_language_layout, 1).equals("英语;"));
        assertEquals("订单系统重构;", names(resume, R.id.ll_project_item, 0));
        assertEquals("北京大学;", names(resume, R.id.ll_education_item, 0));
        assertEquals("软件设计师;", names(resume, R.id.rl_certificate_layout, 1));
        assertEquals("敏捷开发培训;", names(resume, R.id.rl_training_layout, 1));
        assertEquals("软件设计师", detail().getAsJsonArray("certificateList").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aProjectIsEdited() throws Exception {
        OnlineResumeActivity resume = resumeOf("13600070005");
        add(resume, R.id.iv_project_add, AddProjectActivity.class, "订单系统");
        ViewGroup projects = resume.findViewById(R.id.ll_project_item);
        TestServer.await(() -> projects.getChildCount() == 1);
        EditProjectActivity edit = open(resume, projects.getChildAt(0), EditProjectActivity.class);
        // The edit screen opens showing the project's current name.
        assertEquals("订单系统", text(edit, R.id.tv_company));
        pick(edit, R.id.rl_company_item, EditActivity.class, "projectname", "订单系统重构");
        edit.findViewById(R.id.btn_save).performClick();
        back(resume, edit);
        // The list is filled again after the save, so the new name is awaited rather than read at
        // once.
        TestServer.await(() -> names(resume, R.id.ll_project_item, 0).equals("订单系统重构;"));
    }
}
