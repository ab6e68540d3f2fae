/*
 * Checks the recruiter's me tab. A resume saved for the signed-in account through the API gives
 * the name the tab must show, and then each listed view is clicked and the screen it starts is
 * checked. The first group goes through OnlineResumeActivityTest.open, which is handed the view
 * and the screen class it must lead to and returns that screen. The second group only compares the
 * class name of the next started intent, as read by PersonalMeFragmentTest.started.
 */
package net.dravorix.qrcode.ui.portal.me;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.ui.company.CompanyCertificationActivity;
import net.dravorix.qrcode.ui.company.CompanyCollectionActivity;
import net.dravorix.qrcode.ui.company.CompanyCommunicatedActivity;
import net.dravorix.qrcode.ui.company.CompanyHomepageActivity;
import net.dravorix.qrcode.ui.company.CompanyInterviewScheduleActivity;
import net.dravorix.qrcode.ui.company.CompanyMyPointsActivity;
import net.dravorix.qrcode.ui.company.CompanyPropMallActivity;
import net.dravorix.qrcode.ui.company.CompanyViewedMeActivity;
import net.dravorix.qrcode.ui.company.JobDataActivity;
import net.dravorix.qrcode.ui.company.RecruitmentMemberActivity;
import net.dravorix.qrcode.ui.company.ResumeUserQueryActivity;
import net.dravorix.qrcode.ui.member.MemberPointsLogActivity;
import net.dravorix.qrcode.ui.member.OnlineResumeActivityTest;
import net.dravorix.qrcode.ui.member.SwitchPersonalActivity;
import net.dravorix.qrcode.ui.member.SystemSetActivity;
import net.dravorix.qrcode.ui.personal.member.GetPointsActivity;
import net.dravorix.qrcode.ui.personal.member.HelpAndFeedbackActivity;
import net.dravorix.qrcode.ui.personal.member.PrivacyPolicyActivity;
import net.dravorix.qrcode.ui.portal.CompanyMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.recruiterHome;
import static net.dravorix.qrcode.ui.portal.CompanyMainActivityTest.tab;
import static org.junit.Assert.assertEquals;

/** The recruiter's me page: the profile, and each row opens its own screen. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMeFragmentTest {

    @Test
    public void theProfileShowsAndEachRowOpensItsScreen() throws Exception {
        TestServer.login("13600090041");
        ResumeBean resume = new ResumeBean();
        resume.setFullname("孙伟");
        resume.setSex(1);
        // blockingFirst waits for the reply, so the resume is saved before the home loads the
        // profile.
        NetFactory.apiService.addResume(resume).blockingFirst();
        CompanyMainActivity home = recruiterHome("13600090041").get();
        View me = tab(home, R.id.navigation_company_me).getView();
        TextView name = me.findViewById(R.id.tv_fullname);
        // The name arrives from the server after the tab loads, so it is polled rather than read
        // once.
        TestServer.await(() -> "孙伟".equals(name.getText().toString()));

        // A LinkedHashMap clicks the views in the order listed. Keys must be distinct, because a
        // repeated id would replace the earlier entry; screens may repeat.
        Map<Integer, Class<? extends Activity>> rows = new LinkedHashMap<>();
        rows.put(R.id.ll_jobData, JobDataActivity.class);
        rows.put(R.id.ll_my_points, CompanyMyPointsActivity.class);
        rows.put(R.id.ll_communicated, CompanyCommunicatedActivity.class);
        rows.put(R.id.ll_member_view_record, CompanyViewedMeActivity.class);
        rows.put(R.id.ll_favorite_jobs, CompanyCollectionActivity.class);
        rows.put(R.id.ll_interview_schedule, CompanyInterviewScheduleActivity.class);
        rows.put(R.id.ll_local_recruit, CompanyPropMallActivity.class);
        rows.put(R.id.tv_online_resume, RecruitmentMemberActivity.class);
        rows.put(R.id.tv_companyName, CompanyCertificationActivity.class);
        rows.put(R.id.iv_avatar, CompanyHomepageActivity.class);
        rows.put(R.id.ll_change_account, ResumeUserQueryActivity.class);
        rows.put(R.id.tv_swith_personal, SwitchPersonalActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> row : rows.entrySet()) {
            OnlineResumeActivityTest.open(home, me.findViewById(row.getKey()), row.getValue());
        }
        // The map is cleared and reused for the rows checked only by their started intent. Three
        // of those rows lead to the same screen, ResumeUserQueryActivity.
        rows.clear();
        rows.put(R.id.ll_get_points, GetPointsActivity.class);
        rows.put(R.id.ll_points_recharge, MemberPointsLogActivity.class);
        rows.put(R.id.ll_system_set, SystemSetActivity.class);
        rows.put(R.id.ll_help_and_feedback, HelpAndFeedbackActivity.class);
        rows.put(R.id.ll_privacy_policy, PrivacyPolicyActivity.class);
        rows.put(R.id.ll_report_center, ResumeUserQueryActivity.class);
        rows.put(R.id.ll_company_qualification, ResumeUserQueryActivity.class);
        rows.put(R.id.ll_rule_center, ResumeUserQueryActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> row : rows.entrySet()) {
            // started consumes each intent, so every check sees only the intent of its own click.
            assertEquals(row.getValue().getName(), PersonalMeFragmentTest.started(home, row.getKey()));
        }
    }
}
