/*
 * Covers the role screen shown after sign-in: a role button must set the role both on the server
 * and in RoleManager and open the screen that fits the account, and logout must drop the token.
 * chooseRole signs in, clicks the given button, waits until a next activity is queued and the
 * server reports the expected member type, then returns the started class name for comparison. The
 * job-seeker button goes with member type 2 and the recruiter button with 1.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Context;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing job seeker or recruiter after sign-in, and logging out there. */
@RunWith(RobolectricTestRunner.class)
public class RoleSelectionActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Package-visible so SwitchCompanyActivityTest can poll the same value; reads memberType from
     * the member info the server returns for the signed-in account.
     */
    static int serverMemberType() {
        return TestServer.get("member/personal/get-member-info").getAsJsonObject().get("memberType").getAsInt();
    }

    private String chooseRole(String mobile, int button, int role) throws IOException {
        TestServer.login(mobile);
        RoleSelectionActivity roles = Robolectric.buildActivity(RoleSelectionActivity.class).setup().get();
        roles.findViewById(button).performClick();
        // Both conditions are awaited together because the next activity can be queued before the
        // server has stored the new type; peek leaves the intent in place for the get below.
        TestServer.await(() -> shadowOf(roles).peekNextStartedActivity() != null && serverMemberType() == role);
        assertEquals(role, RoleManager.getInstance().getRole());
        return shadowOf(roles).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aJobSeekerWithoutResumeStartsOnboarding() throws IOException {
        // A new number has no resume, so the job-seeker choice starts onboarding.
        assertEquals(PersonalInfoStep1Activity.class.getName(), chooseRole("13900000011", R.id.btn_job_seeker, 2));
    }

    @Test
    public void aJobSeekerWithAResumeOpensTheJobSeekerHome() throws IOException {
        // seeker sets up the same number as a job seeker with a resume.
        PersonalMainActivityTest.seeker("13900000014"); // signs in again on a new phone: no role saved there yet
        assertEquals(PersonalMainActivity.class.getName(), chooseRole("13900000014", R.id.btn_job_seeker, 2));
    }

    @Test
    public void aRecruiterOpensTheCompanyHome() throws IOException {
        assertEquals(CompanyMainActivity.class.getName(), chooseRole("13900000012", R.id.btn_recruiter, 1));
    }

    @Test
    public void logoutClearsTheTokenAndOpensLogin() throws IOException {
        TestServer.login("13900000013");
        RoleSelectionActivity roles = Robolectric.buildActivity(RoleSelectionActivity.class).setup().get();
        roles.findViewById(R.id.tv_logout).performClick();
        // Checked right after the click, without waiting, so the token is cleared before login
        // opens.
        assertNull(TokenManager.getToken(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(roles).getNextStartedActivity().getComponent().getClassName());
        assertTrue(roles.isFinishing());
    }
}
