/*
 * Opens the messages tab's settings sheet, first as a job seeker and then as a recruiter. It taps
 * the greeting and phrase rows and checks what each opened screen loads and what choosing a
 * greeting stores on the server. ChatTestSupport provides the host tab, the member switch through
 * use, and the socket reset before each test. Its rows turns a list into one string per row, with
 * a |marker suffix where the row has a state label.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.ui.chat.ChatTestSupport;
import net.dravorix.qrcode.ui.company.HrGreetSetActivity;
import net.dravorix.qrcode.ui.company.HrPhraseSetActivity;
import net.dravorix.qrcode.ui.member.OnlineResumeActivityTest;
import net.dravorix.qrcode.ui.personal.member.GreetSetActivity;
import net.dravorix.qrcode.ui.personal.member.PhraseSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static net.dravorix.qrcode.ui.chat.ChatTestSupport.rows;
import static org.junit.Assert.assertEquals;

/** The messages tabs' settings sheet: greeting and common-phrase settings of both roles. */
@RunWith(RobolectricTestRunner.class)
public class ImSettingsSheetTest {
    /**
     * FIRST is the seeker's greeting selected at the start and also the greeting the recruiter
     * screen shows.
     */
    private static final String FIRST = "您好，对贵公司的职位很感兴趣，希望能进一步沟通。";
    private static final String SECOND = "您好，方便聊一聊这个职位吗？";

    @Before
    public void freshSocket() {
        TestServer.start();
        ChatTestSupport.resetSocket();
    }

    /** Opens the settings sheet of the member's messages tab and taps row; the screen it starts. */
    private static <T extends Activity> T fromSheet(int row, Class<T> screen) {
        FragmentActivity host = ChatTestSupport.messagesTab();
        host.findViewById(R.id.top_toolbar_set).performClick();
        // The sheet is the latest dialog; its row is tapped through open, which returns the
        // started screen as the given class.
        return OnlineResumeActivityTest.open(host, ShadowDialog.getLatestDialog().findViewById(row), screen);
    }

    private static RecyclerView loaded(Activity screen, int list, int count) {
        RecyclerView view = screen.findViewById(list);
        // Waits until the adapter holds count items and as many child views are laid out, so
        // getChildAt up to count minus 1 is safe afterwards.
        TestServer.await(() -> view.getAdapter() != null && view.getAdapter().getItemCount() == count && view.getChildCount() == count);
        return view;
    }

    private static int savedGreetId() {
        // The greeting id the server stored for the current member.
        return TestServer.get("member/im/greet").getAsJsonObject().get("greetId").getAsInt();
    }

    @Test
    public void greetingAndPhraseSettingsLoadAndSaveForBothRoles() throws Exception {
        ChatTestSupport.seeker("13600100901", "陈九").use();
        GreetSetActivity greet = fromSheet(R.id.rl_greetSet, GreetSetActivity.class);
        RecyclerView categories = loaded(greet, R.id.rv_greet_category, 3);
        // Category 0's two greetings, with FIRST marked as the current choice.
        assertEquals(List.of(FIRST + "|已选", SECOND), rows(loaded(greet, R.id.rv_greet, 2)));
        // Tapping category 1 swaps in its two greetings. Choosing the second fills tv_greet, and
        // the server's greetId becomes 202 with no save button tapped.
        categories.getChildAt(1).performClick();
        RecyclerView greetings = loaded(greet, R.id.rv_greet, 2);
        greetings.getChildAt(1).performClick();
        assertEquals("您好，我是应届毕业生，学习能力强，希望获得面试机会。", ((TextView) greet.findViewById(R.id.tv_greet)).getText().toString());
        TestServer.await(() -> savedGreetId() == 202);
        // Reopening the screen shows category 1's list with the chosen greeting marked, so the
        // choice is read back from the server.
        GreetSetActivity again = fromSheet(R.id.rl_greetSet, GreetSetActivity.class);
        loaded(again, R.id.rv_greet_category, 3);
        assertEquals(List.of("您好，我有三年相关工作经验，期待与您沟通。", "您好，我是应届毕业生，学习能力强，希望获得面试机会。|已选"),
                rows(loaded(again, R.id.rv_greet, 2)));

        PhraseSetActivity phrases = fromSheet(R.id.rl_phraseSet, PhraseSetActivity.class);
        assertEquals(List.of("您好！|编辑", "早上好！|编辑", "下午好！|编辑"), rows(loaded(phrases, R.id.rv_greet, 3)));
        // tv_save switches the phrase list from its edit marker to its drag-to-sort marker, shown
        // on the first row.
        phrases.findViewById(R.id.tv_save).performClick();
        assertEquals("您好！|拖动排序", rows(phrases.findViewById(R.id.rv_greet)).get(0));

        // After switching to a recruiter, the same sheet rows open the Hr screens: five greetings
        // with FIRST shown, then three phrases.
        ChatTestSupport.recruiter("13600100902").use();
        HrGreetSetActivity hrGreet = fromSheet(R.id.rl_greetSet, HrGreetSetActivity.class);
        loaded(hrGreet, R.id.rv_greet, 5);
        assertEquals(FIRST, ((TextView) hrGreet.findViewById(R.id.tv_greet)).getText().toString());
        loaded(fromSheet(R.id.rl_phraseSet, HrPhraseSetActivity.class), R.id.rv_greet, 3);
    }
}
