/*
 * Binds rows of the job adapter under Robolectric and reads each text view back, treating a hidden
 * view as null. The saved location equals the first job's coordinates, so its distance is zero,
 * while the second job's distance comes from the same fix. The last bind reuses the second row's
 * holder for a job with no place or certification, which checks that binding clears what the
 * previous job left in the views.
 */
package net.dravorix.qrcode.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.JobBean;
import net.dravorix.qrcode.framework.app.ProjectApplication;
import net.dravorix.qrcode.framework.utils.LocationPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A feed row: the district stands in for the city, a long place name is cut, the distance is from the last fix; a reused row shows none of the last job's. */
@RunWith(RobolectricTestRunner.class)
public class JobAdapterTest {

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Both INVISIBLE and GONE give null, so text left in a hidden view never reaches an
        // assertion.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void rowShowsDistrictShortPlaceNameAndDistance() {
        // This fix is the same point as near's map coordinates, which makes its range 0.0km.
        LocationPrefsUtils.saveLocation(ProjectApplication.getAppContext(), 39.921, 116.443);
        JobBean near = new JobBean("1", "Java开发工程师");
        near.setNameCertification(false);
        near.setRefreshtime(0L);
        near.setCity("北京市");
        near.setDistrictText("朝阳区");
        near.setPoiName("SOHO现代城");
        near.setMapLat("39.921");
        near.setMapLng("116.443");
        JobBean far = new JobBean("2", "前台");
        far.setNameCertification(true);
        far.setNameCertificationText("已实名");
        far.setRefreshtime(0L);
        far.setCity("广州市");
        far.setPoiName("太古汇");
        far.setMapLat("23.125");
        far.setMapLng("113.361");

        JobAdapter adapter = new JobAdapter();
        adapter.setItems(List.of(near, far));
        FrameLayout parent = new FrameLayout(ProjectApplication.getAppContext());
        JobAdapter.JobViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        // near has a district, so the city view is hidden even though its city is set.
        assertEquals(null, text(row, R.id.tv_city));
        assertEquals("朝阳区", text(row, R.id.tv_districtText));
        // "SOHO现代城" is cut to its first three characters followed by two dots.
        assertEquals("SOH..", text(row, R.id.tv_poiName));
        assertEquals("0.0km", text(row, R.id.tv_range));
        assertEquals(null, text(row, R.id.tv_name_certification));

        holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        row = holder.itemView;
        assertEquals("广州市", text(row, R.id.tv_city));
        assertEquals("太古汇", text(row, R.id.tv_poiName));
        // The distance from the saved fix to far's coordinates, shown to one decimal place.
        assertEquals("1884.9km", text(row, R.id.tv_range));
        assertEquals("已实名", text(row, R.id.tv_name_certification));

        JobBean bare = new JobBean("3", "保洁");
        bare.setNameCertification(false);
        bare.setRefreshtime(0L);
        // Replacing the items keeps the holder, which still shows far's city, place, range and
        // certification until position 2 is bound over them.
        adapter.setItems(List.of(near, far, bare));
        adapter.bindViewHolder(holder, 2); // the row scrolls on to a job without place or certification
        for (int id : new int[]{R.id.tv_city, R.id.tv_poiName, R.id.tv_range, R.id.tv_name_certification}) {
            assertEquals(null, text(row, id));
        }
    }
}
