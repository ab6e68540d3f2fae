/*
 * Shows job categories filtered by a search keyword and marks the first match in each name in red.
 * originalList holds all items and filteredList holds the rows on screen. setKeyword rebuilds
 * filteredList and redraws, and onBindViewHolder reads the stored keyword again to apply the
 * highlight. Taps report the item through OnItemClickListener.
 */
package net.dravorix.qrcode.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.JobCategoryResponse;

public class SearchJobCategoryAdapter extends RecyclerView.Adapter<SearchJobCategoryAdapter.ViewHolder> {

    /**
     * Starts as a copy of originalList, so clearing it while filtering leaves the full list
     * intact.
     */
    private List<JobCategoryResponse.DataItem> filteredList;
    private List<JobCategoryResponse.DataItem> originalList;
    private String keyword; // 用于匹配的关键字
    private OnItemClickListener onItemClickListener; // 单点击回调接口

    public SearchJobCategoryAdapter(List<JobCategoryResponse.DataItem> originalList) {
        this.originalList = originalList;
        this.filteredList = new ArrayList<>(originalList); // 初始显示全部数据
    }

    // 设置关键字，并通知数据刷新
    public void setKeyword(String keyword) {
        // keyword must be non-null, because filterData calls isEmpty on it. It is stored before
        // filtering so the rebind triggered by the full notify highlights with the new value.
        this.keyword = keyword;
        filterData(keyword); // 更新过滤后的数据
        notifyDataSetChanged();
    }

    // 过滤数据逻辑
    private void filterData(String keyword) {
        filteredList.clear();
        // Matching is a case-sensitive substring test with String.contains. An empty keyword
        // restores every item, and item names must be non-null.
        if (keyword.isEmpty()) {
            filteredList.addAll(originalList); // 如果关键字为空，显示所有数据
        } else {
            for (JobCategoryResponse.DataItem dataItem : originalList) {
                String item = dataItem.getName();
                if (item.contains(keyword)) {
                    filteredList.add(dataItem); // 添加包含关键字的项
                }
            }
        }
    }

    // 设置单点击事件监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_category_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final JobCategoryResponse.DataItem dataItem = filteredList.get(position);
        String text = dataItem.getName();
        int id = dataItem.getCode();
        holder.tvId.setText(String.valueOf(id));
        // keyword stays null until setKeyword is first called, hence the null check; names without
        // a match are shown as plain text.
        if (keyword == null || keyword.isEmpty() || !text.contains(keyword)) {
            holder.textView.setText(text);
        } else {
            SpannableString spannableString = new SpannableString(text);
            // Only the first occurrence is colored. For name "Java开发" and keyword "开发", start is 4
            // and end is 6, so characters 4 and 5 turn red. The exclusive flags keep text inserted
            // at either edge uncolored.
            int startIndex = text.indexOf(keyword);
            int endIndex = startIndex + keyword.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textView.setText(spannableString);
        }

        // 设置单点击事件
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(dataItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView tvId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text1);
            tvId = itemView.findViewById(R.id.tv_id);
        }
    }

    // 单点击回调接口
    public interface OnItemClickListener {
        void onItemClick(JobCategoryResponse.DataItem dataItem);
    }
}
