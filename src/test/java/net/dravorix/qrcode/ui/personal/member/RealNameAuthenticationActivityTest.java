/*
 * Robolectric tests for real-name authentication: the form's field checks, the certify screen's
 * success and failure panels, and the info screen opened from the Me page. go clears the toast,
 * taps the form's go button and returns the toast that tap produced, or null if none.
 * Certification is read back from the server's member info, so each test confirms server state as
 * well as the panels.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.member.RealNameAuthDto;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.ui.portal.me.PersonalMeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Real-name authentication: the form's checks, the certify-id request, and the info screen once certified. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest {

    /**
     * True once the server has marked the logged-in member as name-certified.
     */
    private static boolean certified() throws IOException {
        return TestServer.get("member/personal/get-member-info").getAsJsonObject().get("nameCertification").getAsBoolean();
    }

    private static String go(RealNameAuthenticationActivity form) {
        ShadowToast.reset();
        form.findViewById(R.id.tv_go).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theFormChecksItsFieldsThenCertifiesAndTheMePageOpensTheInfo() throws IOException {
        TestServer.login("13600080031");
        RealNameAuthenticationActivity form = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        // The checks run in a fixed order: agreement first, then name, then ID number; each call
        // of go shows only the first failing check.
        assertEquals("请选择您已阅读并同意《码尚无忧实名认证&人脸验证服务协议》", go(form));
        form.findViewById(R.id.iv_agreement).performClick();
        assertEquals("请输入姓名", go(form));
        ((EditText) form.findViewById(R.id.et_fullname)).setText("王五");
        assertEquals("请输入本人身份证号码", go(form));
        ((EditText) form.findViewById(R.id.et_idno)).setText("11010519491231002X");
        // With every field valid, the go tap starts the certify activity instead of showing a
        // toast.
        AliyunRealNameAuthActivity certify = open(form, form.findViewById(R.id.tv_go), AliyunRealNameAuthActivity.class);
        // Certification runs asynchronously; the success panel showing marks its end.
        TestServer.await(() -> certify.findViewById(R.id.ll_sucess).getVisibility() == View.VISIBLE);
        assertTrue(certified());
        certify.findViewById(R.id.tv_ok).performClick();
        // OK on the success panel closes the certify screen.
        assertTrue(certify.isFinishing());

        FragmentActivity me = PersonalMeFragmentTest.openMe();
        // The Me page's entry is tapped only after member info is cached, the state that follows
        // certification.
        TestServer.await(() -> MemberInfoCacheManager.getCachedMemberInfo() != null);
        RealNameInfoActivity shown = open(me, me.findViewById(R.id.ll_RealNameAuthentication), RealNameInfoActivity.class);
        shown.findViewById(R.id.top_toolbar_back).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aMalformedIdNumberShowsTheFailurePanel() throws IOException {
        TestServer.login("13600080032");
        // The DTO is passed straight to the certify activity, skipping the form's own checks, so a
        // five-digit ID reaches certification.
        RealNameAuthDto dto = new RealNameAuthDto();
        dto.setFullname("王五");
        dto.setIdno("12345");
        Intent intent = new Intent().putExtra("realNameAuthDto", dto);
        AliyunRealNameAuthActivity certify = Robolectric.buildActivity(AliyunRealNameAuthActivity.class, intent).setup().get();
        // A malformed ID shows the failure panel, hides the success panel and leaves the member
        // uncertified.
        TestServer.await(() -> certify.findViewById(R.id.ll_fail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, certify.findViewById(R.id.ll_sucess).getVisibility());
        assertFalse(certified());
    }
}
