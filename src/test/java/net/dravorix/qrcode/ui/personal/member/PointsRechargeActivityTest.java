/*
 * Robolectric tests for buying points packages and for the points log that lists them. buy opens a
 * fresh recharge screen, checks that the buy button refuses when no package is picked, then picks
 * a package and Alipay and returns the toast shown once the server answers. Whether the purchase
 * pays depends on TestServer.setPaid: without it the answer is unpaid and no points are credited.
 * The log test reads each ViewPager2 tab's inner list through rows, which reports -1 while a page
 * is not yet bound.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.PointsSetmeal;
import net.dravorix.qrcode.ui.member.MemberPointsLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Points recharge (billing answers unpaid unless a test pays) and the points log by tab. */
@RunWith(RobolectricTestRunner.class)
public class PointsRechargeActivityTest {

    /**
     * The points balance as the server holds it, read from the member info.
     */
    private static int serverPoints() throws IOException {
        return TestServer.get("member/personal/get-member-info").getAsJsonObject().get("points").getAsInt();
    }

    /** Opens the recharge screen, picks package index and buys; returns the toast. */
    private static String buy(int index) {
        PointsRechargeActivity recharge = Robolectric.buildActivity(PointsRechargeActivity.class).setup().get();
        GridView grid = recharge.findViewById(R.id.gridView);
        // The grid is ready once its adapter exists and holds the three packages.
        TestServer.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        ShadowToast.reset();
        // The first tap comes before any package is picked, so only the "pick a package" toast can
        // appear.
        recharge.findViewById(R.id.btn_add_job).performClick();
        assertEquals("请选择充值套餐", ShadowToast.getTextOfLatestToast());
        // An item click on the GridView selects the package at index.
        grid.performItemClick(null, index, index);
        recharge.findViewById(R.id.rl_pay_alipay).performClick();
        ShadowToast.reset();
        recharge.findViewById(R.id.btn_add_job).performClick();
        // The toast is cleared before the second tap, so the wait ends only on the server's
        // answer.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listsThePackagesAndBuyingAnswersUnpaid() throws IOException {
        TestServer.login("13600080021");
        PointsRechargeActivity recharge = Robolectric.buildActivity(PointsRechargeActivity.class).setup().get();
        GridView grid = recharge.findViewById(R.id.gridView);
        TestServer.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        // Package 1 is 500 points, and its row shows a price of 50.
        assertEquals("500码币", ((PointsSetmeal) grid.getAdapter().getItem(1)).getName());
        assertEquals("50元", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_expense)).getText().toString());

        assertEquals("支付未完成", buy(1));
        // After an unpaid purchase the balance is still 0.
        assertEquals(0, serverPoints());
    }

    /** The rows that page tab of the log shows, or -1 while the page is not bound. */
    private static int rows(ViewPager2 pages, int tab) {
        // Moving to tab without animation, then looking in ViewPager2's internal RecyclerView (its
        // child 0) for the page at that position.
        pages.setCurrentItem(tab, false);
        RecyclerView.ViewHolder page = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(tab);
        return page == null ? -1 : ((RecyclerView) page.itemView).getAdapter().getItemCount();
    }

    @Test
    public void aPaidRechargeCreditsPointsAndTheLogListsItByTab() throws IOException {
        TestServer.login("13600080022");
        // Marking this number as paid makes billing answer with success.
        TestServer.setPaid("13600080022");
        assertEquals("充值成功", buy(0));
        // Package 0 credits 100 points.
        assertEquals(100, serverPoints());

        MemberPointsLogActivity log = Robolectric.buildActivity(MemberPointsLogActivity.class).setup().get();
        ViewPager2 pages = log.findViewById(R.id.vp_position_status);
        // Tab 0 lists every entry, here the one recharge.
        TestServer.await(() -> rows(pages, 0) == 1);
        RecyclerView all = (RecyclerView) ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        TestServer.await(() -> all.findViewHolderForAdapterPosition(0) != null);
        // The log row states the recharge of 100 and shows the points as +100.
        assertEquals("充值100码币", ((TextView) all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("+100", ((TextView) all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_points)).getText().toString());
        // The recharge appears under tab 1, "获得", and tab 2 stays empty.
        TestServer.await(() -> rows(pages, 1) == 1);
        TestServer.await(() -> rows(pages, 2) == 0);
        assertEquals("获得", ((TabLayout) log.findViewById(R.id.tl_position_status)).getTabAt(1).getText().toString());
    }
}
