/*
 * Tests the job seeker's me tab and the member screens it leads to. openMe builds the seeker home
 * and switches it to the me tab, and started clicks a view and returns the class of the activity
 * that click launched; both helpers are shared with other tests. The first test sets up a chat and
 * signs in, then checks the profile, the counters and each row's target screen. The second runs
 * with no one signed in. The third opens each listed screen directly and checks its title and back
 * control, then the privacy policy's links.
 */
package net.dravorix.qrcode.ui.portal.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.ui.chat.ChatTestSupport;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.member.FavoriteJobsActivity;
import net.dravorix.qrcode.ui.member.JobVipRechargeActivity;
import net.dravorix.qrcode.ui.member.MemberPointsLogActivity;
import net.dravorix.qrcode.ui.member.MemberViewRecordActivity;
import net.dravorix.qrcode.ui.member.MemberViewRecordsActivity;
import net.dravorix.qrcode.ui.member.OnlineResumeActivity;
import net.dravorix.qrcode.ui.member.PropStoreActivity;
import net.dravorix.qrcode.ui.member.ResumeAttachmentActivity;
import net.dravorix.qrcode.ui.member.SwitchCompanyActivity;
import net.dravorix.qrcode.ui.member.SystemSetActivity;
import net.dravorix.qrcode.ui.member.WebViewActivity;
import net.dravorix.qrcode.ui.personal.member.ContactBossCardActivity;
import net.dravorix.qrcode.ui.personal.member.GetPointsActivity;
import net.dravorix.qrcode.ui.personal.member.HelpAndFeedbackActivity;
import net.dravorix.qrcode.ui.personal.member.MemberAccountActivity;
import net.dravorix.qrcode.ui.personal.member.PersonalInfoActivity;
import net.dravorix.qrcode.ui.personal.member.PointsRechargeActivity;
import net.dravorix.qrcode.ui.personal.member.PrivacyPolicyActivity;
import net.dravorix.qrcode.ui.personal.member.RealNameAuthenticationActivity;
import net.dravorix.qrcode.ui.personal.member.RuleCenterActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job seeker's me tab: the member from the server, a screen per row; the member screens that only show and go back. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMeFragmentTest {

    /** The job seeker home on its me tab, as its bottom navigation opens it. */
    public static FragmentActivity openMe() {
        // setup runs the activity through create, start and resume, so its views exist before the
        // click.
        PersonalMainActivity home = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
        home.findViewById(R.id.navigation_me).performClick();
        // PersonalMainActivityTest.shown gives the fragment on display. The wait covers a tab
        // switch that has not finished when the click returns.
        TestServer.await(() -> PersonalMainActivityTest.shown(home) instanceof PersonalMeFragment);
        return home;
    }

    static String started(Activity activity, int row) {
        activity.findViewById(row).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only its own
        // click's intent. When the click starts nothing it returns null, and getComponent then
        // throws, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheMemberFromTheServerAndEachRowOpensItsScreen() throws Exception {
        ChatTestSupport.chat(ChatTestSupport.recruiter("13600080002"), ChatTestSupport.seeker("13600080001", "李四")); // a recruiter writes, 李四 replies
        TestServer.login("13600080001");
        FragmentActivity me = openMe();
        TextView name = me.findViewById(R.id.tv_fullname);
        TextView points = me.findViewById(R.id.tv_points);
        ImageView avatar = me.findViewById(R.id.iv_avatar);
        // Name, points and avatar arrive after the profile request, so all three are polled
        // together; the expected points are 0.
        TestServer.await(() -> name.getText().toString().equals("李四") && points.getText().toString().equals("0") && avatar.getDrawable() != null);
        // The member id shown must match the one the server's profile endpoint returns.
        assertEquals(TestServer.get("member/personal/get-profile-info").getAsJsonObject().get("memberId").getAsString(),
                ((TextView) me.findViewById(R.id.tv_memberId)).getText().toString());
        // The single chat set up at the start shows as a count of 1.
        assertEquals("1", ((TextView) me.findViewById(R.id.tv_imChats)).getText().toString());

        me.findViewById(R.id.iv_avatar).performClick();
        Intent profile = shadowOf(me).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The avatar passes the loaded profile along as profileData.
        assertNotNull(profile.getSerializableExtra("profileData"));
        // Keys must be distinct ids, while several rows may lead to one screen, such as the two
        // resume rows and the two VIP rows.
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(R.id.ll_switch_company, SwitchCompanyActivity.class);
        rows.put(R.id.tv_online_resume, OnlineResumeActivity.class);
        rows.put(R.id.ll_online_resume, OnlineResumeActivity.class);
        rows.put(R.id.ll_my_points, MemberPointsLogActivity.class);
        rows.put(R.id.ll_communicated, MemberViewRecordsActivity.class);
        rows.put(R.id.ll_member_view_record, MemberViewRecordActivity.class);
        rows.put(R.id.ll_favorite_jobs, FavoriteJobsActivity.class);
        rows.put(R.id.ll_vip, JobVipRechargeActivity.class);
        rows.put(R.id.ll_member_package, JobVipRechargeActivity.class);
        rows.put(R.id.ll_resume_attachment, ResumeAttachmentActivity.class);
        rows.put(R.id.ll_prop_store, PropStoreActivity.class);
        rows.put(R.id.ll_contact_boss_card, ContactBossCardActivity.class);
        rows.put(R.id.ll_PointsRecharge, PointsRechargeActivity.class);
        rows.put(R.id.ll_RealNameAuthentication, RealNameAuthenticationActivity.class);
        rows.put(R.id.ll_system_set, SystemSetActivity.class);
        rows.put(R.id.ll_help_and_feedback, HelpAndFeedbackActivity.class);
        rows.put(R.id.ll_PrivacyPolicy, PrivacyPolicyActivity.class);
        rows.put(R.id.ll_RuleCenter, RuleCenterActivity.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            assertEquals(row.getValue().getName(), started(me, row.getKey()));
        }
        // The company qualification row opens a web page rather than its own screen, so it is
        // checked by its title extra.
        me.findViewById(R.id.ll_CompanyQualification).performClick();
        Intent page = shadowOf(me).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("公司资质", page.getStringExtra("title"));
    }

    @Test
    public void signedOutItOpensLoginAndTheRealNameRowStillOpensTheForm() {
        // Starting the server without a login leaves the tab signed out.
        TestServer.start();
        FragmentActivity me = openMe();
        // peekNextStartedActivity leaves the intent queued, so the poll can look repeatedly until
        // the login screen has been started.
        TestServer.await(() -> {
            Intent next = shadowOf(me).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        // The login intent is taken off the queue so that the row click below reads its own
        // intent.
        shadowOf(me).getNextStartedActivity();
        // No member info is cached while signed out.
        assertNull(MemberInfoCacheManager.getCachedMemberInfo());
        // The real-name row still opens its form without a login.
        assertEquals(RealNameAuthenticationActivity.class.getName(), started(me, R.id.ll_RealNameAuthentication));
    }

    @Test
    public void eachRemainingMemberScreenShowsItsTitleAndGoesBack() {
        // Each entry holds the screen class, a title the screen must show, and the id of its back
        // control, which differs between screens.
        Object[][] screens = {
                {MemberViewRecordActivity.class, "谁看过我", R.id.top_toolbar_back},
                {MemberViewRecordsActivity.class, "沟通记录", R.id.top_toolbar_back},
                {PropStoreActivity.class, "道具商城", R.id.top_toolbar_back},
                {ContactBossCardActivity.class, "联系卡", R.id.iv_back_button},
                {GetPointsActivity.class, "获取积分", R.id.top_toolbar_back},
                {RuleCenterActivity.class, "规则中心", R.id.top_toolbar_back},
                {MemberAccountActivity.class, "账号管理", R.id.iv_back},
                {FavoriteJobsActivity.class, "收藏职位", R.id.top_toolbar_back}};
        for (Object[] screen : screens) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // The screen's texts come back joined by "|" and are split again, so the title must
            // equal one whole text. The title is also the failure message, which names the screen
            // that failed.
            assertTrue((String) screen[1], List.of(ChatTestSupport.shown(activity.getWindow().getDecorView()).split("\\|")).contains(screen[1]));
            activity.findViewById((Integer) screen[2]).performClick();
            // Clicking back must finish the activity.
            assertTrue((String) screen[1], activity.isFinishing());
        }

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // links and titles are parallel arrays: the link at i must open a web page titled with the
        // entry at i.
        int[] links = {R.id.rl_service_agreement, R.id.rl_privacy_policy, R.id.rl_personal_info_collection_list, R.id.rl_third_party_info_sharing_list};
        String[] titles = {"服务协议", "隐私政策", "个人信息收集清单", "第三方信息共享清单"};
        for (int i = 0; i < links.length; i++) {
            policy.findViewById(links[i]).performClick();
            Intent page = shadowOf(policy).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
        }
        policy.findViewById(R.id.top_toolbar_back).performClick();
        assertTrue(policy.isFinishing());
    }
}
