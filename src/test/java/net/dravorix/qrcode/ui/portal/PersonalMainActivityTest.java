/*
 * seeker signs a number in and posts a resume straight to add-resume through HttpUtils.client, so
 * the member starts with a resume. JobFragmentTest builds its homes on top of it. The test opens
 * PersonalMainActivity and follows the bottom items from jobs to messages to me and back. It reads
 * the shown fragment from the nav host each time.
 */
package net.dravorix.qrcode.ui.portal;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.WebSocketTokenManager;
import net.dravorix.qrcode.ui.portal.im.PersonalImFragment;
import net.dravorix.qrcode.ui.portal.job.JobFragment;
import net.dravorix.qrcode.ui.portal.me.PersonalMeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The job seeker home: job feed first, then the messages and me tabs. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMainActivityTest {

    /** Signs mobile in with the resume onboarding creates: Beijing Chaoyang, Java开发 (101), tag Spring, status 1. */
    public static void seeker(String mobile) throws IOException {
        TestServer.login(mobile);
        String resume = "{\"fullname\":\"张三\",\"sex\":1,\"district\":[110105],\"category\":[101],"
                + "\"positionTags\":[{\"id\":1101,\"name\":\"Spring\"}],\"currentId\":1,\"currentText\":\"离职-随时到岗\"}";
        // try-with-resources closes the response. The check only looks for code 200 inside the
        // body text, and a failed call throws IOException out of the caller.
        try (Response r = HttpUtils.client.newCall(new Request.Builder().url("http://api.example/api/member/resume/app/add-resume")
                .post(RequestBody.create(resume, MediaType.parse("application/json"))).build()).execute()) {
            assertTrue(r.body().string().contains("\"code\":200"));
        }
    }

    /** The fragment the home shows now. */
    public static Fragment shown(PersonalMainActivity home) {
        // The shown fragment is the nav host's primary navigation fragment. It changes only once
        // navigation has run, which is why each click below is followed by an await.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void opensOnTheJobFeedAndTheThreeTabsOpen() throws IOException {
        seeker("13600060001");
        PersonalMainActivity home = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
        // The job feed is already primary right after setup, with no wait.
        assertTrue(shown(home) instanceof JobFragment);
        TestServer.await(() -> WebSocketTokenManager.getInstance(home).getToken() != null);

        home.findViewById(R.id.navigation_im).performClick();
        TestServer.await(() -> shown(home) instanceof PersonalImFragment);
        home.findViewById(R.id.navigation_me).performClick();
        TestServer.await(() -> shown(home) instanceof PersonalMeFragment);
        // The me tab brings a toolbar view into the activity, and it is gone again once jobs is
        // shown, so the same lookup goes from non-null to null.
        assertNotNull(home.findViewById(R.id.custom_toolbar_fragment_personal_me));
        home.findViewById(R.id.navigation_job).performClick();
        TestServer.await(() -> shown(home) instanceof JobFragment);
        assertEquals(null, home.findViewById(R.id.custom_toolbar_fragment_personal_me));
    }
}
