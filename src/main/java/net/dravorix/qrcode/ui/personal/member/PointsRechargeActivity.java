/*
 * Points recharge screen: loads the recharge packages into a GridView, lets the user pick one
 * package and one of two payment methods, then posts an order. The chosen package is held in
 * selectedPosition, which item clicks set and the adapter reads to draw the highlight. The payment
 * choice is held only in which check icon each ImageView shows, and isSelected reads it back. The
 * order button needs a package, builds a JSON body from the package id and payment type, and shows
 * the server's answer in a toast on the UI thread.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.GtOrderResponse;
import net.dravorix.qrcode.entity.PointsSetmeal;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 码尚无忧个人中心页面－码币充值页
 */
public class PointsRechargeActivity extends AppCompatActivity {
    /**
     * Endpoint that the recharge button posts the order body to.
     */
    private static final String POINTS_ORDER = "https://job.example/api/member/personal/points/order";
    private RelativeLayout rlWechatAlipay;
    private RelativeLayout rlPayAlipay;
    private ImageView ivWechatSelected;
    private ImageView ivAlipaySelected;
    /**
     * -1 means no package is chosen yet; the order button stops until a grid item click stores its
     * index here.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_points_recharge);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The grid's adapter and click listener are set only in this callback, so no package can
        // be chosen before the list arrives.
        MemberApiUtils.getPointsSetmeal(this, null, new MemberApiUtils.OnPointsSetmealListener(){
            public void onReceived(QResponse<List<PointsSetmeal>> response) {
                // May be null; PointsSetmealAdapter.getCount treats a null list as zero items,
                // which leaves the grid empty.
                List<PointsSetmeal> setmeals = response.getData();
                GridView gridView = findViewById(R.id.gridView);
                PointsSetmealAdapter adapter = new PointsSetmealAdapter(setmeals);
                gridView.setAdapter(adapter);
                // Must run after setAdapter, because the height is measured from the adapter's own
                // item views.
                setGridViewHeightBasedOnChildren(gridView);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectedPosition = position;
                        // Redrawing every cell lets getView move the selected background from the
                        // old cell to the new one.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        View topToolbarBack = findViewById(R.id.top_toolbar_back);
        topToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 选择支付方式
        rlWechatAlipay = findViewById(R.id.rl_wechat_alipay);
        rlPayAlipay = findViewById(R.id.rl_pay_alipay);
        ivWechatSelected = findViewById(R.id.iv_wechat_selected);
        ivAlipaySelected = findViewById(R.id.iv_alipay_selected);
        // WeChat is the default. The two icons are only ever set as a true/false pair, so exactly
        // one method shows as selected.
        setSelected(ivWechatSelected, true);
        setSelected(ivAlipaySelected, false);
        rlWechatAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the method that is already selected does nothing; otherwise the two
                // icons swap state.
                if(isSelected(ivWechatSelected) != true) {
                    setSelected(ivWechatSelected, true);
                    setSelected(ivAlipaySelected, false);
                }
            }
        });
        rlPayAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isSelected(ivAlipaySelected) != true) {
                    setSelected(ivWechatSelected, false);
                    setSelected(ivAlipaySelected, true);
                }
            }
        });

        // 立即充值: orders the selected package with the selected payment method.
        findViewById(R.id.btn_add_job).setOnClickListener(v -> {
            if (selectedPosition < 0) {
                ToastUtil.showShort(this, "请选择充值套餐");
                return;
            }
            // The adapter is the one set in the load callback, and selectedPosition is a valid
            // index into it, because only a click on that grid sets it.
            PointsSetmeal setmeal = (PointsSetmeal) ((GridView) findViewById(R.id.gridView)).getAdapter().getItem(selectedPosition);
            Map<String, Object> body = new HashMap<>();
            body.put("setmealId", setmeal.getId());
            // The payment type comes from the icon state: wechat if the WeChat icon shows
            // icon_selected, otherwise alipay.
            body.put("payType", isSelected(ivWechatSelected) ? "wechat" : "alipay");
            HttpUtils.postAJson(POINTS_ORDER, body, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp runs these callbacks off the main thread, so each toast is posted
                    // through runOnUiThread.
                    runOnUiThread(() -> ToastUtil.showShort(PointsRechargeActivity.this, "网络错误"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read once as a string and parsed into GtOrderResponse. Success
                    // shows a fixed message; anything else shows the server's msg.
                    GtOrderResponse order = new Gson().fromJson(response.body().string(), GtOrderResponse.class);
                    runOnUiThread(() -> ToastUtil.showShort(PointsRechargeActivity.this, order.isSuccess() ? "充值成功" : order.getMsg()));
                }
            });
        });
    }

    // 设置GridView的高度
    private void setGridViewHeightBasedOnChildren(GridView gridView) {
        // Sizes the grid so all rows show at once, by adding one measured item per row plus the
        // gaps between rows.
        BaseAdapter listAdapter = (BaseAdapter) gridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int items = listAdapter.getCount();
        int columnCount = gridView.getNumColumns();
        int rows;
        // Rounds up so a partial last row still counts: 5 items in 3 columns gives 5 / 3 + 1 = 2
        // rows, and 6 items gives exactly 2.
        if (items % columnCount == 0) {
            rows = items / columnCount;
        } else {
            rows = items / columnCount + 1;
        }

        for (int i = 0; i < rows; i++) {
            // Measures only the first item of each row (index i * columnCount), with unspecified
            // size, and takes it as that row's height.
            View listItem = listAdapter.getView(i * columnCount, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        int verticalSpacing = gridView.getVerticalSpacing();
        // Spacing sits only between rows, so 2 rows with 10px spacing add 10px; max keeps 0 rows
        // from giving a negative value.
        int totalVerticalSpacing = verticalSpacing * Math.max(rows - 1, 0);

        params.height = totalHeight + totalVerticalSpacing;
        gridView.setLayoutParams(params);
    }

    private boolean isSelected(ImageView iv) {
        // Compares the icon's ConstantState with a freshly loaded icon_selected drawable.
        // Drawables from the same resource share that state, which is how the choice is read back
        // from the image.
        if (iv.getDrawable().getConstantState() == getResources().getDrawable(R.drawable.icon_selected).getConstantState()) {
            return true;
        } else {
            return false;
        }
    }

    private void setSelected(ImageView iv, boolean selected) {
        if(selected == true) {
            iv.setImageResource(R.drawable.icon_selected);
        } else {
            iv.setImageResource(R.drawable.icon_unselect);
        }
    }

    /**
     * Grid adapter over the package list; the activity's selectedPosition decides each cell's
     * background.
     */
    private class PointsSetmealAdapter extends BaseAdapter {
        private List<PointsSetmeal> pointsSetmeals;

        public PointsSetmealAdapter(List<PointsSetmeal> pointsSetmeals) {
            this.pointsSetmeals = pointsSetmeals;
        }

        @Override
        public int getCount() {
            return pointsSetmeals != null ? pointsSetmeals.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return pointsSetmeals.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles cells: a new view is inflated and tagged with a ViewHolder, and a reused
            // view gets its holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(PointsRechargeActivity.this).inflate(R.layout.points_recharge_item, parent, false);
                holder = new ViewHolder();
                holder.tvName = convertView.findViewById(R.id.tv_points);
                holder.tvExpense = convertView.findViewById(R.id.tv_expense);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            PointsSetmeal points = pointsSetmeals.get(position);
            holder.tvName.setText(points.getName());
            holder.tvExpense.setText(points.getExpense() + "元");

            // 动态设置每个item的宽度
            int width = parent.getWidth();
            GridView gridView = (GridView) parent;
            // Splits the grid width evenly among the columns after removing the gaps. For example,
            // width 1000, 3 columns and 20px spacing give (1000 - 40) / 3 = 320px per cell,
            // rounded down.
            int columnWidth = (width - (gridView.getNumColumns() - 1) * gridView.getHorizontalSpacing()) / gridView.getNumColumns();
            convertView.setLayoutParams(new GridView.LayoutParams(columnWidth, GridView.LayoutParams.WRAP_CONTENT));

            // The selected cell gets the highlighted background; other cells get the plain
            // background and black name text.
            if (position == selectedPosition) {
                convertView.setBackgroundResource(R.drawable.points_grid_item_selected);
            } else {
                convertView.setBackgroundResource(R.drawable.points_grid_item_unselected);
                holder.tvName.setTextColor(ContextCompat.getColor(PointsRechargeActivity.this, R.color.black));
            }

            return convertView;
        }

        private class ViewHolder {
            TextView tvName;
            TextView tvExpense;
        }
    }
}
