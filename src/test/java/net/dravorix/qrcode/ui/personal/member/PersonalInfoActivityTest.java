/*
 * Robolectric tests for the personal info screen reached from the online resume, checking that
 * each edit is shown on screen and stored on the TestServer. Picker rows (sex, nation, dates,
 * avatar) are driven through their dialogs, and text rows through a separate editor activity that
 * edit opens, fills and saves. Server state is read back through TestServer.get and detail() to
 * confirm the save really happened, not just the screen. The last test feeds each editor a value
 * the server refuses and checks that the refusal toast appears and the editor stays open.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.member.OnlineResumeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.back;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.detail;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.month;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.open;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.resumeOf;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Personal info, opened from the online resume: each row's edit is saved on the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Before
    public void server() {
        // Each test starts the TestServer before it opens any screen.
        TestServer.start();
    }

    private static PersonalInfoActivity info(OnlineResumeActivity resume) {
        return open(resume, resume.findViewById(R.id.personal_info_layout), PersonalInfoActivity.class);
    }

    /**
     * Opens the editor from the given row, types value into its single field and taps save; the
     * editor is returned so the caller can go back from it or check that it stayed open.
     */
    private static Activity edit(PersonalInfoActivity info, int row, Class<? extends Activity> editor, String value) {
        Activity screen = open(info, info.findViewById(row), editor);
        ((EditText) screen.findViewById(R.id.et_contnet)).setText(value);
        screen.findViewById(R.id.tv_save).performClick();
        return screen;
    }

    @Test
    public void sexNationDatesAndAvatarAreSavedAndShown() throws Exception {
        PersonalInfoActivity info = info(resumeOf("13600070011"));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals("1990-05", text(info, R.id.tv_birth_year_month));

        // Child 1 of the sex list is "女"; the row shows the choice straight away.
        info.findViewById(R.id.rl_sex_item).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_current_list)).getChildAt(1).performClick();
        assertEquals("女", text(info, R.id.tv_sex));
        info.findViewById(R.id.rl_nation_item).performClick();
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.nation_picker)).setValue(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        month(info, R.id.rl_enter_job_time_item, 2012, 7);
        month(info, R.id.rl_birth_year_month_item, 1991, 2);
        assertEquals("2012-07", text(info, R.id.tv_enter_job_time));
        assertEquals("1991-02", text(info, R.id.tv_birth_year_month));

        Application app = RuntimeEnvironment.getApplication();
        // The read permission is granted first, so choosing from the album starts the pick intent
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.rl_avatar_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_from_album).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://net.dravorix.album/photo/7");
        // The content resolver is given a stream for the photo URI, so the screen can read the
        // bytes "a photo" and upload them.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream("a photo".getBytes(StandardCharsets.UTF_8)));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        // The avatar upload is asynchronous; the profile is polled until its avatar is no longer
        // JSON null.
        TestServer.await(() -> !TestServer.get("member/personal/get-profile-info").getAsJsonObject().get("avatar").isJsonNull());
        JsonObject profile = TestServer.get("member/personal/get-profile-info").getAsJsonObject();
        assertEquals(2, profile.get("sex").getAsInt());
        // Picker value 2 is stored as nationId 3, and the last check shows it maps back to picker
        // value 2 when the dialog reopens.
        assertEquals(3, profile.get("nationId").getAsInt()); // 回族
        assertEquals("2012-07", profile.get("enterJobTime").getAsString());
        assertEquals("1991-02", profile.get("birthYearMonth").getAsString());
        // Fetching the stored avatar URL returns the exact bytes supplied for the photo.
        assertEquals("a photo", HttpUtils.getSync(profile.get("avatar").getAsString()));
        info.findViewById(R.id.rl_nation_item).performClick();
        assertEquals(2, ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.nation_picker)).getValue());
    }

    @Test
    public void nameMobileWeChatAndEmailAreSavedAndShown() throws Exception {
        OnlineResumeActivity resume = resumeOf("13600070012");
        PersonalInfoActivity info = info(resume);
        Activity name = open(info, info.findViewById(R.id.rl_fullname_item), EditPersonalFullnameActivity.class);
        EditText field = name.findViewById(R.id.et_contnet);
        field.setText("赵六");
        // The cursor is put after the first character and "小" is inserted there, so the cursor
        // moves from 1 to 2 and the text becomes 赵小六.
        field.setSelection(1);
        field.getText().insert(1, "小");
        assertEquals(2, field.getSelectionStart()); // the cursor stays where the user types
        name.findViewById(R.id.tv_save).performClick();
        back(info, name);
        assertEquals("赵小六", text(info, R.id.tv_fullname));
        back(info, edit(info, R.id.rl_mobile_item, EditPersonalMobileActivity.class, "13600070019"));
        back(info, edit(info, R.id.rl_weixin_item, EditPersonalWeixinActivity.class, "zhao_liu88"));
        back(info, edit(info, R.id.rl_email_item, EditPersonalEmailActivity.class, "zhaoliu@example.com"));

        // Leaving info sends the user back to the resume, which then reloads; the name is awaited
        // because that reload is asynchronous.
        info.findViewById(R.id.top_toolbar_back).performClick();
        back(resume, info);
        TestServer.await(() -> text(resume, R.id.tv_fullname).equals("赵小六"));
        assertEquals("13600070019", text(resume, R.id.phone_text_view));
        assertEquals("zhaoliu@example.com", text(resume, R.id.email_text_view));
        // The WeChat id does not appear on the resume screen, so it is checked in the server's
        // detail instead.
        assertEquals("zhao_liu88", detail().getAsJsonObject("contact").get("weixin").getAsString());
    }

    @Test
    public void aValueTheServerRefusesShowsItsMessageAndTheEditorStays() throws Exception {
        // This number is logged in first, so offering it later as the new mobile is refused as
        // already in use.
        TestServer.login("13600070013");
        PersonalInfoActivity info = info(resumeOf("13600070014"));
        // Each pair is the value typed and the toast expected: an empty name, a taken mobile, a
        // too-short WeChat id, and an email with no domain.
        String[][] refused = {{"", "请输入姓名"}, {"13600070013", "手机号已被使用"}, {"12", "微信号格式不正确"}, {"zhaoliu", "邮箱格式不正确"}};
        Class<?>[] editors = {EditPersonalFullnameActivity.class, EditPersonalMobileActivity.class, EditPersonalWeixinActivity.class, EditPersonalEmailActivity.class};
        int[] rows = {R.id.rl_fullname_item, R.id.rl_mobile_item, R.id.rl_weixin_item, R.id.rl_email_item};
        for (int i = 0; i < rows.length; i++) {
            // The toast is cleared each round, so the await cannot match the toast left by the
            // previous editor.
            ShadowToast.reset();
            Activity editor = edit(info, rows[i], editors[i].asSubclass(Activity.class), refused[i][0]);
            String message = refused[i][1];
            TestServer.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(editor.isFinishing());
            // Takes the editor's start off info's queue of started intents before the next row is
            // opened.
            shadowOf(info).getNextStartedActivity();
        }
        // None of the refused values reached the server: the full name is still 王五.
        assertEquals("王五", detail().getAsJsonObject("base").get("fullname").getAsString());
    }
}
