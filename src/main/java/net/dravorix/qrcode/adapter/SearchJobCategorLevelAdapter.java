/*
 * Lists job categories exactly as given, one row per item showing its name and numeric code, and
 * forwards a tapped item to a listener. Unlike SearchJobCategoryAdapter it does no filtering or
 * highlighting, but it takes that adapter's listener type, so one callback can serve both lists.
 */
package net.dravorix.qrcode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.JobCategoryResponse;

public class SearchJobCategorLevelAdapter extends RecyclerView.Adapter<SearchJobCategorLevelAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied. Changes the caller makes to this list show only after the
     * caller notifies the adapter, and getItemCount reads its size directly, so it must not be
     * null.
     */
    private List<JobCategoryResponse.DataItem> originalList;
    private String keyword;
    private SearchJobCategoryAdapter.OnItemClickListener onItemClickListener; // 单点击回调接口


    public SearchJobCategorLevelAdapter(List<JobCategoryResponse.DataItem> originalList) {
        this.originalList = originalList;
    }
    public void setOnItemClickListener(SearchJobCategoryAdapter.OnItemClickListener listener) {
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
        final JobCategoryResponse.DataItem dataItem = originalList.get(position);
        String text = dataItem.getName();
        int id = dataItem.getCode();
        // The code is an int, so it is converted to a string first; passing the int itself to
        // setText would be treated as a string resource id.
        holder.tvId.setText(String.valueOf(id));
        holder.textView.setText(text);
        // 设置单点击事件
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(dataItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return originalList.size();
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
        void onItemClick(JobCategoryResponse.DataItem text);
    }
}
