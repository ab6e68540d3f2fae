/*
 * Tests sign-in under Robolectric against the TestServer: the SMS code form, the one-key screen
 * that reuses the last mobile, the routing LoginActivity.loggedIn does once a token arrives, and
 * the toast shown when the server cannot be reached. The helpers tap views, type text, and wait
 * for a toast and then reset it so the next expectation cannot match a stale one. getCode reads
 * the SMS code back from the toast the app shows. signIn is public so other tests can sign a
 * member in the same way the app does, through the one-key screen.
 */
package net.dravorix.qrcode.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.io.IOException;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.DataToken;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.LoginManager;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.ui.member.RoleSelectionActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in with mobile and SMS code, and the one-key screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Application context used to read the token, login state and last mobile that the screens
     * save.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.start();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Resetting after a match keeps a later expectToast for the same text from passing on this old
     * toast.
     */
    private static void expectToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Taps "get code" and returns the code its toast shows. */
    private static String getCode(Activity login) {
        ShadowToast.reset();
        tap(login, R.id.tv_get_sms_code);
        // String.valueOf turns a missing toast into the text "null", so polling before any toast
        // appears does not throw.
        TestServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码："));
        // The code is whatever follows the prefix; for example a toast reading 验证码：482913 yields
        // 482913.
        return ShadowToast.getTextOfLatestToast().substring("验证码：".length());
    }

    /** Signs mobile in with one key (the last number), as the app does; takes the home that sign-in opens off the started list. */
    public static void signIn(String mobile) {
        // Saving the last mobile first makes the one-key screen sign in with this number; without
        // it the login button opens the code form instead, as
        // oneKeyLoginUsesTheLastNumberElseOpensCodeLogin checks.
        TokenManager.saveString(RuntimeEnvironment.getApplication(), LoginActivity.KEY_LAST_MOBILE, mobile);
        ActivityController<OneKeyLoginActivity> screen = Robolectric.buildActivity(OneKeyLoginActivity.class).setup();
        OneKeyLoginActivity oneKey = screen.get();
        // The agreement must be ticked first, otherwise the login button only answers with the
        // agreement toast.
        tap(oneKey, R.id.radioButton);
        tap(oneKey, R.id.btn_login);
        TestServer.await(oneKey::isFinishing);
        screen.pause().stop().destroy(); // the finished screen leaves, as the system takes it down
        // Pops the home intent that sign-in started, so the caller's own checks of started screens
        // do not see it.
        shadowOf(oneKey).getNextStartedActivity();
    }

    @Test
    public void missingInputAndAWrongCodeAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_get_sms_code);
        // With an empty form both buttons check the mobile first, so each answers with the same
        // prompt.
        expectToast("请输入正确的手机号");
        tap(login, R.id.btn_login);
        expectToast("请输入正确的手机号");
        type(login, R.id.et_mobile, "13900000001");
        tap(login, R.id.btn_login);
        expectToast("请输入验证码");
        String code = getCode(login);
        type(login, R.id.et_vcode, code);
        tap(login, R.id.btn_login);
        // A valid mobile and a real code are still refused until the agreement is ticked.
        expectToast("请先阅读并同意用户协议和隐私政策");

        tap(login, R.id.iv_agreement);
        // Picks a code that cannot be the real one: if the real code is 000000 it types 111111,
        // otherwise it types 000000.
        type(login, R.id.et_vcode, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.btn_login);
        expectToast("验证码错误");
        // A wrong code leaves no token saved and starts no screen.
        assertNull(TokenManager.getToken(app));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theRightCodeSignsANewMemberInToChooseARole() {
        RoleManager.getInstance().saveRole(1); // kept on this device from an earlier member
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, "13900000002");
        type(login, R.id.et_vcode, getCode(login));
        tap(login, R.id.iv_agreement);
        tap(login, R.id.btn_login);
        TestServer.await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RoleSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The role of 1 saved earlier is replaced by 0 for the new member, who is sent to choose a
        // role.
        assertEquals(0, RoleManager.getInstance().getRole());
        assertTrue(TokenManager.getToken(app).length() > 0);
        assertTrue("the next launch knows the member", LoginManager.isLoggedIn(app));
        assertEquals("13900000002", TokenManager.getString(app, LoginActivity.KEY_LAST_MOBILE));
    }

    @Test
    public void oneKeyLoginUsesTheLastNumberElseOpensCodeLogin() {
        OneKeyLoginActivity first = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        tap(first, R.id.btn_login);
        // With no saved mobile, both the login button and the code-login link open LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        tap(first, R.id.tv_verify_code_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        TokenManager.saveString(app, LoginActivity.KEY_LAST_MOBILE, "13900000003");
        OneKeyLoginActivity again = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        assertEquals("13900000003", ((TextView) again.findViewById(R.id.tv_mobile)).getText().toString());
        tap(again, R.id.btn_login);
        expectToast("请先阅读并同意用户协议和隐私政策");
        tap(again, R.id.radioButton);
        tap(again, R.id.btn_login);
        TestServer.await(again::isFinishing);
        assertEquals(RoleSelectionActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginManager.isLoggedIn(app));
    }

    @Test
    public void aMemberWithARoleGoesToTheHomeOfTheirOwnRoleAsThemselvesAndNoTokenIsAFailure() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A DataToken with no token set counts as a failed sign-in: the failure toast is shown and
        // nothing is started.
        LoginActivity.loggedIn(login, new DataToken());
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        Class<?>[] homes = {CompanyMainActivity.class, PersonalMainActivity.class};
        // Role 1 must open CompanyMainActivity and role 2 PersonalMainActivity, as indexed by
        // homes[role - 1].
        for (int role = 1; role <= 2; role++) {
            DataToken data = new DataToken();
            // A new member per pass, 13900000031 then 13900000032, whose member type is set on the
            // server before loggedIn runs.
            data.setToken(TestServer.login("1390000003" + role));
            HttpUtils.postSync("http://api.example/api/member/personal/update-member-type", Map.of("memberType", String.valueOf(role)));
            // 3 - role gives 2 when role is 1 and 1 when role is 2, so the device starts with the
            // wrong role and the check below shows the server's type wins.
            RoleManager.getInstance().saveRole(3 - role); // the other role, kept on this device from an earlier member
            LoginActivity.loggedIn(login, data);
            // peek rather than get, so the wait leaves the intent queued for the next line to
            // read.
            TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
            assertEquals(homes[role - 1].getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            assertEquals(role, RoleManager.getInstance().getRole());
            // The cached member info must belong to the member who just signed in, as read from
            // the profile endpoint.
            assertEquals(TestServer.get("member/personal/get-profile-info").getAsJsonObject().get("memberId").getAsString(),
                    MemberInfoCacheManager.getCachedMemberInfo().getMemberId());
        }
    }

    @Test
    public void anUnreachableServerIsReported() {
        // The old value is put back in finally, so later tests reach their server even if this one
        // fails.
        String server = System.getProperty("qrcode.server");
        // An address the test expects nothing to listen on, so the code request fails at the
        // network.
        System.setProperty("qrcode.server", "http://127.0.0.1:1");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.et_mobile, "13900000004");
            tap(login, R.id.tv_get_sms_code);
            expectToast("网络错误，请稍后重试");
        } finally {
            System.setProperty("qrcode.server", server);
        }
    }
}
