/*
 * Adapter that renders each PopBean as one item_charactor_pop row, showing only its name. The flag
 * and index are left to the caller.
 */
package net.dravorix.qrcode.pop;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.PopBean;

public class PopAdapter extends BaseQuickAdapter<PopBean, BaseViewHolder> {

    private Context context;

    public PopAdapter(Context context) {
        super(R.layout.item_charactor_pop);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PopBean item) {
        TextView tv_name = helper.getView(R.id.tvName);
        tv_name.setText(item.getName());
    }

}
