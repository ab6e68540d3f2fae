/*
 * Drives the recruiter home. recruiterHome signs a number in, taps the recruiter button on role
 * selection and waits until the role is 1 and an activity has been started. It then builds
 * CompanyMainActivity from that same intent, so the home starts with whatever extras role
 * selection put there. The other static helpers select tabs, call the refresh listeners directly,
 * and lay out and read list rows; JobFragmentTest imports row and text. None of the helpers keeps
 * state of its own. The tests check each bottom tab's fragment, and the job tab's round trip
 * through SwitchPersonalActivity, including a switch refused while signed out.
 */
package net.dravorix.qrcode.ui.portal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.lang.reflect.Field;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.ui.member.RoleSelectionActivity;
import net.dravorix.qrcode.ui.member.SwitchPersonalActivity;
import net.dravorix.qrcode.ui.portal.im.CompanyImFragment;
import net.dravorix.qrcode.ui.portal.job.JobManagementFragment;
import net.dravorix.qrcode.ui.portal.me.CompanyMeFragment;
import net.dravorix.qrcode.ui.portal.resume.ResumeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The recruiter's home: its tabs, and the switch to job seeker and back. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMainActivityTest {

    /** Signs mobile in, chooses recruiter and opens the home that role selection starts. */
    public static ActivityController<CompanyMainActivity> recruiterHome(String mobile) throws IOException {
        TestServer.login(mobile);
        RoleSelectionActivity roles = Robolectric.buildActivity(RoleSelectionActivity.class).setup().get();
        roles.findViewById(R.id.btn_recruiter).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it. Role 1 is the recruiter role here; the job-seeker switch below
        // moves it to 2.
        TestServer.await(() -> RoleManager.getInstance().getRole() == 1 && shadowOf(roles).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(CompanyMainActivity.class, shadowOf(roles).getNextStartedActivity()).setup();
    }

    public static Fragment tab(CompanyMainActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.company_main_nav_view)).setSelectedItemId(item);
        TestServer.await(() -> true);
        // Returns the nav host's primary navigation fragment, which is the fragment shown for the
        // selected destination.
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.company_main_activity_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What a pull down (refresh) or up (load more) on the list hands to its listener. */
    public static void pull(SmartRefreshLayout layout, boolean more) {
        try {
            // Reads the library's private field by name, mLoadMoreListener or mRefreshListener,
            // and calls the listener directly with the layout, with no gesture or animation. A
            // field missing from the library ends in AssertionError. A listener that was never set
            // makes get return null and the call throw NullPointerException.
            Field listener = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
            listener.setAccessible(true);
            if (more) {
                ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
            } else {
                ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
            }
        } catch (ReflectiveOperationException e) {
            // Wrapping the checked reflection exception lets callers use pull without a throws
            // clause, while still failing the test.
            throw new AssertionError(e);
        }
    }

    /** Row position of list, laid out as on a phone. */
    public static View row(RecyclerView list, int position) {
        // Same explicit layout as a phone screen, but 4000 pixels tall so more rows are bound.
        // Positions past what fits still have no holder and throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id in row position of list. */
    public static String text(RecyclerView list, int position, int id) {
        // Lays the list out again through row on every call, so it also reads rows bound after a
        // data change.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theRecruiterHomeOpensOnTheTalentTabAndEachTabOpens() throws IOException {
        CompanyMainActivity home = recruiterHome("13600090001").get();
        // Waiting for the socket token first means the no-activity check below runs after that
        // connection step rather than before it.
        TestServer.await(() -> WebSocketTokenManager.getInstance(home).getToken() != null);
        assertNull(shadowOf(home).getNextStartedActivity()); // the IM token connects and starts the keep-alive work, no login
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.company_main_activity_fragment_container);
        // The start destination is company_navigation_resume with ResumeFragment; the tab calls
        // then visit three other destinations and end back on the first.
        assertEquals(R.id.company_navigation_resume, host.getNavController().getCurrentDestination().getId());
        assertEquals(ResumeFragment.class, host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
        assertEquals(JobManagementFragment.class, tab(home, R.id.navigation_job_management).getClass());
        assertEquals(CompanyImFragment.class, tab(home, R.id.navigation_company_im).getClass());
        assertEquals(CompanyMeFragment.class, tab(home, R.id.navigation_company_me).getClass());
        assertEquals(ResumeFragment.class, tab(home, R.id.company_navigation_resume).getClass());
    }

    @Test
    public void theJobTabSwitchesToJobSeekerOrComesBackToTheTalents() throws IOException {
        CompanyMainActivity home = recruiterHome("13600090002").get();
        BottomNavigationView tabs = home.findViewById(R.id.company_main_nav_view);
        // Selecting the job item starts SwitchPersonalActivity instead of showing a fragment; its
        // intent is taken off the queue and used to build that screen.
        tabs.setSelectedItemId(R.id.company_navigation_job);
        Intent request = shadowOf(home).getNextStartedActivity();
        SwitchPersonalActivity back = Robolectric.buildActivity(SwitchPersonalActivity.class, request).setup().get();
        back.findViewById(R.id.btn_back).performClick();
        // The result of a separately built activity is not delivered on its own here, so the back
        // screen's code and intent are passed to the home by hand, matched to the original
        // request.
        shadowOf(home).receiveResult(request, shadowOf(back).getResultCode(), shadowOf(back).getResultIntent());
        // Declining the switch puts the bottom selection back on the talent tab.
        assertEquals(R.id.company_navigation_resume, tabs.getSelectedItemId());
        assertEquals(ResumeFragment.class, tab(home, R.id.company_navigation_resume).getClass());

        tabs.setSelectedItemId(R.id.company_navigation_job);
        SwitchPersonalActivity toPersonal = Robolectric.buildActivity(SwitchPersonalActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TokenManager.clearToken(toPersonal); // signed out: the server refuses, the recruiter role stays
        toPersonal.findViewById(R.id.btn_personal).performClick();
        // Waits for that exact toast text; the two checks after it confirm that nothing else
        // changed.
        TestServer.await(() -> "切换失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, RoleManager.getInstance().getRole());
        assertNull(shadowOf(toPersonal).getNextStartedActivity());
        // Signing the same number back in lets the second tap go through. The screen finishes, the
        // local role becomes 2, and the server's member info reports memberType 2, so the switch
        // is stored on both sides before PersonalMainActivity is started.
        TestServer.login("13600090002");
        toPersonal.findViewById(R.id.btn_personal).performClick();
        TestServer.await(toPersonal::isFinishing);
        assertEquals(2, RoleManager.getInstance().getRole());
        assertEquals(2, TestServer.get("member/personal/get-member-info").getAsJsonObject().get("memberType").getAsInt());
        assertEquals(PersonalMainActivity.class.getName(), shadowOf(toPersonal).getNextStartedActivity().getComponent().getClassName());
    }
}
