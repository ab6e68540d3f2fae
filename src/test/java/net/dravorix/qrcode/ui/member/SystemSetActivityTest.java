/*
 * Opens the settings screen anew before each test and checks what each row does: the toast shown
 * by the share, version, change and cache rows, the privacy row opening a web view, and logout
 * wiping the saved token and role. toastOf resets the toast shadow before each click, so every
 * check reads the toast of that click alone.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Context;
import android.content.Intent;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings rows and logout. */
@RunWith(RobolectricTestRunner.class)
public class SystemSetActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private SystemSetActivity settings;

    @Before
    public void open() {
        // A new instance per test, so an activity finished by logout does not carry over.
        settings = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
    }

    private String toastOf(int row) {
        ShadowToast.reset();
        settings.findViewById(row).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachRowDoesItsJob() {
        assertEquals("未安装微信", toastOf(R.id.share));
        // The toast for this row starts with the exception's class name, so only that prefix is
        // compared.
        assertTrue(toastOf(R.id.txt_share).startsWith("java.lang.UnsupportedOperationException"));
        assertEquals("当前已是最新版本", toastOf(R.id.rel_version));
        assertEquals("当前已是最新版本", toastOf(R.id.rel_change));
        assertEquals("清理成功", toastOf(R.id.rel_clearcache));

        settings.findViewById(R.id.rel_scr).performClick();
        // The started intent carries the title and page address as extras for the web view.
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra("title"));
        assertEquals("http://h5.app.example/privacyPolicies.html", policy.getStringExtra("url"));
    }

    @Test
    public void logoutForgetsTokenAndRole() {
        // Token and role are set first so the checks show logout removing them; after logout
        // RoleManager reports role 0.
        TokenManager.saveToken(app, "token-1");
        RoleManager.getInstance().saveRole(2);
        settings.findViewById(R.id.btn_logout).performClick();
        assertNull(TokenManager.getToken(app));
        assertEquals(0, RoleManager.getInstance().getRole());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
