/*
 * Lists position categories in a RecyclerView, one text row per entry using the platform
 * simple_list_item_1 layout. The adapter tracks one highlighted row by index. A tap moves the
 * highlight, rebinds all rows and passes the tapped entry to the listener.
 */
package net.dravorix.qrcode.ui.personal.resume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PositionCategoryAdapter extends RecyclerView.Adapter<PositionCategoryAdapter.LeftViewHolder> {

    private Context context;
    private List<SelectPositionResponse.MainData> categoryList;
    private OnItemClickListener listener;
    /**
     * -1 means no row is highlighted yet; any valid index is at least 0, so no row matches it.
     */
    private int selectedPosition = -1;

    // 回调接口
    public interface OnItemClickListener {
        void onItemClick(SelectPositionResponse.MainData item); // 只返回 MainData
    }

    /**
     * The listener may be null; taps then only move the highlight.
     */
    public PositionCategoryAdapter(Context context, List<SelectPositionResponse.MainData> categoryList, OnItemClickListener listener) {
        this.context = context;
        this.categoryList = categoryList;
        this.listener = listener;
    }

    // Setter for listener
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * All rows share the platform layout, so viewType is ignored.
     */
    @Override
    public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new LeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeftViewHolder holder, int position) {
        SelectPositionResponse.MainData item = categoryList.get(position);
        holder.textView.setText(item.getName());
        // 设置背景
        if (position == selectedPosition) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(android.R.color.darker_gray)); // 选中状态的背景颜色
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(android.R.color.white)); // 默认背景颜色
        }
        // 设置点击监听器
        holder.itemView.setOnClickListener(v -> {
            // 更新选中位置
            selectedPosition = position;
            notifyDataSetChanged(); // 刷新适配器以更新背景
            if (listener != null) {
                listener.onItemClick(item); // 返回选中的 MainData 对象
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    static class LeftViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        /**
         * text1 is the TextView id inside simple_list_item_1.
         */
        public LeftViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }
}
