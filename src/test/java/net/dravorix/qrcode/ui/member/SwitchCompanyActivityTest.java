package net.dravorix.qrcode.ui.member;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switching the job seeker to recruiter; back keeps the role. */
@RunWith(RobolectricTestRunner.class)
public class SwitchCompanyActivityTest {

    @Test
    public void theServerAndRoleManagerSayRecruiterAndTheCompanyHomeOpens() throws IOException {
        TestServer.login("13600080051");
        RoleManager.getInstance().saveRole(2);
        SwitchCompanyActivity back = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        back.findViewById(R.id.btn_back).performClick();
        assertTrue(back.isFinishing());
        assertNull(shadowOf(back).getNextStartedActivity());
        assertEquals(2, RoleManager.getInstance().getRole());

        SwitchCompanyActivity company = Robolectric.buildActivity(SwitchCompanyActivity.class).setup().get();
        company.findViewById(R.id.btn_company).performClick();
        assertEquals(1, RoleManager.getInstance().getRole());
        assertEquals(CompanyMainActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        assertTrue(company.isFinishing());
        TestServer.await(() -> RoleSelectionActivityTest.serverMemberType() == 1);
    }
}
