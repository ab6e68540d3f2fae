/*
 * Runs one account through the switch-to-recruiter screen three times: back leaves, a switch
 * without a token fails, and a signed-in switch succeeds. Role 2 is saved first, so each step
 * shows whether the stored job-seeker role changed. The last click is expected to set RoleManager
 * to 1 and start the company home, and the server's member type is then polled until it reads 1
 * too.
 */
package net.dravorix.qrcode.ui.member;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switching the job seeker to recruiter; back keeps the role. */
@RunWith(RobolectricTestRunner.class)
public class SwitchCompanyActivityTest {

    @Test
    public void theServerAndRoleManagerSayRecruiterAndTheCompanyHomeOpens() throws IOException {
        TestServer.login("13600080051");
        // Starts from the job-seeker role, so a change to 1 can be seen.
        RoleManager.getInstance().saveRole(2);
        SwitchCompanyActivity back = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        back.findViewById(R.id.btn_back).performClick();
        assertTrue(back.isFinishing());
        // Back closes the screen without starting another one or changing the role.
        assertNull(shadowOf(back).getNextStartedActivity());
        assertEquals(2, RoleManager.getInstance().getRole());

        SwitchCompanyActivity company = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        TokenManager.clearToken(company); // signed out: the server refuses, the job-seeker role stays
        company.findViewById(R.id.btn_company).performClick();
        // The failure toast appears only after the server answers, so it is awaited; the screen
        // stays open for another try.
        TestServer.await(() -> "切换失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, RoleManager.getInstance().getRole());
        assertNull(shadowOf(company).getNextStartedActivity());
        assertFalse(company.isFinishing());

        // Signing in again gives the same screen a token, so the second click on the same button
        // succeeds.
        TestServer.login("13600080051");
        company.findViewById(R.id.btn_company).performClick();
        TestServer.await(company::isFinishing);
        assertEquals(1, RoleManager.getInstance().getRole());
        assertEquals(CompanyMainActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        assertTrue(company.isFinishing());
        // The server's member type is polled last, after the local role and the navigation have
        // been checked.
        TestServer.await(() -> RoleSelectionActivityTest.serverMemberType() == 1);
    }
}
