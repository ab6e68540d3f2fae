/*
 * Drives the three resume pickers under Robolectric, with TestServer.start called before each
 * test. Each test builds a picker activity and waits for its first list to get an adapter. It then
 * lays rows out at a fixed phone size so view holders exist, taps rows, and reads the pick back
 * from the finished activity's result intent. The helpers are used in a fixed order: loaded before
 * row, row before text, and result only after the tap that should finish the picker. loaded and
 * result are package-private rather than private, so other code in this package can call them.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.ui.personal.resume.adapter.CategoryCityResponse;
import net.dravorix.qrcode.ui.personal.resume.adapter.SelectPositionResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city, position and position-tag pickers: each loads from the server and returns the pick. */
@RunWith(RobolectricTestRunner.class)
public class ResumePickersTest {

    @Before
    public void server() {
        TestServer.start();
    }

    /**
     * Waits on the adapter rather than the view, since the list view exists as soon as setup
     * returns but gets its adapter later. The city and position tests read the second-level list
     * without a wait of its own, so they rely on this wait on the first list.
     */
    static RecyclerView loaded(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        TestServer.await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Measures and lays out the list at exactly 1080 by 1920 on every call, because a RecyclerView
     * binds view holders only during layout. Without this, findViewHolderForAdapterPosition
     * returns null and the itemView read throws. Re-running layout after a tap is also what binds
     * a list's new entries. A position below the visible height has no holder and throws the same
     * way.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A row that is itself a TextView is read directly; any other row is read through its
     * tv_position child.
     */
    private static String text(View row) {
        return ((TextView) (row instanceof TextView ? row : row.findViewById(R.id.tv_position))).getText().toString();
    }

    /**
     * Checks that the picker both finished and set RESULT_OK before handing back its result
     * intent. A tap that closes without a pick then fails here, not later on a null extra.
     */
    static Intent result(Activity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void cityPickerShowsTheTappedProvincesCitiesAndReturnsOne() {
        SelectSingleCityV1Activity picker = Robolectric.buildActivity(SelectSingleCityV1Activity.class).setup().get();
        RecyclerView provinces = loaded(picker, R.id.rv_province);
        RecyclerView cities = picker.findViewById(R.id.rv_city);
        // Before any tap, the city list already shows province 0's cities in row 0, so the picker
        // starts on the first province.
        assertEquals("东城区", text(row(cities, 0)));
        assertEquals("上海市", text(row(provinces, 1)));
        // The tap has to come before row(cities, 2), because that call's re-layout is what binds
        // the tapped province's cities.
        row(provinces, 1).performClick();
        View pudong = row(cities, 2);
        assertEquals("浦东新区", text(pudong));
        pudong.performClick();
        CategoryCityResponse.CategoryCity city = (CategoryCityResponse.CategoryCity) result(picker).getSerializableExtra("selected_city");
        // The id comes back as a Long, so the expected value is boxed with Long.valueOf for
        // assertEquals(Object, Object) to match.
        assertEquals(Long.valueOf(310115), city.getId());
        assertEquals("浦东新区", city.getName());
    }

    @Test
    public void positionPickerShowsTheTappedCategorysPositionsAndReturnsOne() {
        SelectPositionActivity picker = Robolectric.buildActivity(SelectPositionActivity.class).setup().get();
        RecyclerView categories = loaded(picker, R.id.rv_position_l1);
        RecyclerView positions = picker.findViewById(R.id.rv_position_l2);
        // Same two-level shape as the city picker: the second list starts with category 0's
        // positions, and tapping category 1 swaps them before row 1 is tapped.
        assertEquals("Java开发", text(row(positions, 0)));
        assertEquals("销售", text(row(categories, 1)));
        row(categories, 1).performClick();
        row(positions, 1).performClick();
        SelectPositionResponse.MainData.Position position =
                (SelectPositionResponse.MainData.Position) result(picker).getSerializableExtra("selected_position");
        // The position code is compared as a String, while the city id above is a Long.
        assertEquals("202", position.getCode());
        assertEquals("销售经理", position.getName());
    }

    @Test
    public void tagPickerKeepsEarlierPicksAndReturnsAllTags() {
        // Seeds one earlier pick, id 1101, under the same selectPositionTags key the picker
        // returns, together with positionId 101. That lets the test check that an incoming pick
        // shows as selected and can be turned off.
        PositionTag spring = new PositionTag();
        spring.setId(1101);
        spring.setName("Spring");
        ArrayList<PositionTag> earlier = new ArrayList<>(List.of(spring));
        Intent intent = new Intent().putExtra("positionId", "101").putExtra("selectPositionTags", earlier);
        SelectPositionTagActivity picker = Robolectric.buildActivity(SelectPositionTagActivity.class, intent).setup().get();
        RecyclerView groups = loaded(picker, R.id.recyclerView);
        // Group row 0 is multi-choice and row 1 single-choice; each group's tags are child views
        // of rl_position_tag, addressed by index.
        ViewGroup skills = row(groups, 0).findViewById(R.id.rl_position_tag);
        assertEquals("【多选】", ((TextView) row(groups, 0).findViewById(R.id.tv_multiple)).getText().toString());
        assertTrue("an earlier pick shows picked", skills.getChildAt(0).isSelected());
        // Trace of picks: the start is {Spring}; tapping MySQL gives {Spring, MySQL}; tapping
        // Spring again drops it, leaving {MySQL}. In group 1, tapping child 0 and then child 1
        // keeps only child 1, so the saved list is MySQL then 1-3年.
        skills.getChildAt(1).performClick(); // MySQL
        skills.getChildAt(0).performClick(); // Spring off
        ViewGroup experience = row(groups, 1).findViewById(R.id.rl_position_tag);
        experience.getChildAt(0).performClick();
        experience.getChildAt(1).performClick(); // single choice: 1-3年 replaces 应届生
        // Nothing is returned until btn_save is tapped; result then asserts that the picker
        // finished.
        picker.findViewById(R.id.btn_save).performClick();
        // Unchecked cast of the extra; the order matters because the names are compared to an
        // ordered List.of.
        List<PositionTag> tags = (List<PositionTag>) result(picker).getSerializableExtra("selectPositionTags");
        assertEquals(List.of("MySQL", "1-3年"), tags.stream().map(PositionTag::getName).collect(Collectors.toList()));
    }
}
