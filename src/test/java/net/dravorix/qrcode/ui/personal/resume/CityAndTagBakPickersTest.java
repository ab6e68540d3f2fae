/*
 * Robolectric tests for two pickers: the alphabetical city list with its letter index, and the
 * older tag picker that starts from tags already chosen. layout forces a 1080 by 400 window so the
 * city list is taller than the screen and scrolling can be seen. touchLetter turns a letter into a
 * touch on the index view, and text reads a list row as either its group header or its city name.
 * The tag test starts the TestServer because its groups are loaded from it.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.entity.resume.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The alphabetical city picker (SelectCityActivity) and the second tag picker (SelectPositionTagActivity_bak). */
@RunWith(RobolectricTestRunner.class)
public class CityAndTagBakPickersTest {

    /** A short screen, so that the list scrolls. */
    private static void layout(Activity screen) {
        // An exact 1080 by 400 measure and layout; the test calls it again after each scroll so
        // that the list's visible positions are brought up to date.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 400);
    }

    private static String text(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView header = row.findViewById(R.id.group_key_tv);
        // Header rows carry group_key_tv and city rows do not, so the header text is taken when
        // present and the city name otherwise.
        return ((TextView) (header != null ? header : row.findViewById(R.id.city_name))).getText().toString();
    }

    private static void touchLetter(View index, String letter) {
        // The index is split into 26 equal bands and the touch lands in the middle of the letter's
        // band; for "C" on a 260-pixel index, y = (2 + 0.5) × 260 / 26 = 25.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(letter) + 0.5f) * index.getHeight() / 26;
        index.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, y, 0));
    }

    @Test
    public void cityPickerGroupsByLetterScrollsToALetterAndReturnsThePick() {
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        layout(picker);
        RecyclerView list = picker.findViewById(R.id.total_city_rv);
        // The list opens with the current-city header and city, then the hot-city header and a row
        // holding a six-city grid, then B and its first city.
        assertEquals("当前城市", text(list, 0));
        assertEquals("成都", text(list, 1));
        assertEquals("热门城市", text(list, 2));
        RecyclerView hot = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.hot_city_grid_recycler_view);
        assertEquals(6, hot.getAdapter().getItemCount());
        assertEquals("B", text(list, 4));
        assertEquals("北京", text(list, 5));

        View index = picker.findViewById(R.id.total_city_letters_lv);
        touchLetter(index, "A"); // no city under A: the list stays
        layout(picker);
        // The first visible position is still the top of the list.
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        touchLetter(index, "C");
        layout(picker);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // After touching C, the C header is the first row shown, with 成都 below it.
        assertEquals("C", text(list, first));
        assertEquals("成都", text(list, first + 1));

        // Two rows below the C header is 重庆, which comes back as the picked CityBean with city
        // code 5001.
        list.findViewHolderForAdapterPosition(first + 2).itemView.performClick();
        CityBean city = (CityBean) ResumePickersTest.result(picker).getSerializableExtra("selected_city");
        assertEquals("重庆", city.getName());
        assertEquals("5001", city.getCityCode());
    }

    @Test
    public void secondTagPickerKeepsEarlierPicksAndReturnsTheNewSet() {
        TestServer.start();
        PositionTag spring = new PositionTag();
        spring.setId(1101);
        spring.setName("Spring");
        PositionTag linux = new PositionTag();
        linux.setId(1103);
        linux.setName("Linux");
        // The picker gets position 101 and two earlier picks, Spring and Linux, as its starting
        // set.
        Intent intent = new Intent().putExtra("positionId", "101").putExtra("selectPositionTags", new ArrayList<>(List.of(spring, linux)));
        SelectPositionTagActivity_bak picker = Robolectric.buildActivity(SelectPositionTagActivity_bak.class, intent).setup().get();
        RecyclerView groups = ResumePickersTest.loaded(picker, R.id.recyclerView);
        layout(picker);
        ViewGroup skills = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_position_tag);
        // Spring, child 0 of the first group, shows as picked on open.
        assertTrue("an earlier pick shows picked", skills.getChildAt(0).isSelected());
        skills.getChildAt(1).performClick(); // MySQL on
        skills.getChildAt(2).performClick(); // Linux off
        picker.findViewById(R.id.btn_save).performClick();
        List<PositionTag> tags = (List<PositionTag>) ResumePickersTest.result(picker).getSerializableExtra("selectPositionTags");
        // Saving returns the new set in order: Spring kept, MySQL added and Linux dropped.
        assertEquals(List.of("Spring", "MySQL"), tags.stream().map(PositionTag::getName).collect(Collectors.toList()));
    }
}
