/*
 * Lists PositionResponse.DateItem entries as position_list_item rows, each with a row tap and four
 * action buttons reported through one five-method listener. The adapter keeps its items along with
 * a positionState value that the caller passes to both setItems and addItems. Binding shows the
 * close, refresh and top buttons on every row, but hides them and shows edit when positionState is
 * 0 and the item's job status is 4. Click counts and call counts are shown as numbers followed by
 * a fixed text suffix.
 */
package net.dravorix.qrcode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.PositionResponse;

public class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.PositionViewHolder> {

    private List<PositionResponse.DateItem> positionList= new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    /**
     * One state for the whole list, taken from the latest setItems or addItems call. addItems
     * rebinds only the new rows, so rows already on screen keep the buttons chosen under the
     * earlier state until they are bound again.
     */
    private int positionState = 0;

    // 定义点击事件的回调接口
    public interface OnItemClickListener {
        void onItemClick(int position, PositionResponse.DateItem item);
        void onEditClick(int position, PositionResponse.DateItem item);
        void onTopClick(int position, PositionResponse.DateItem item);
        void onRefreshClick(int position, PositionResponse.DateItem item);
        void onCloseClick(int position, PositionResponse.DateItem item);
    }

    // 提供设置点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public PositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.position_list_item, parent, false);
        return new PositionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PositionViewHolder holder, int position) {
        PositionResponse.DateItem job = positionList.get(position);

        // 设置基础数据
        holder.tvJobname.setText(job.getJobname());
        holder.tvCity.setText(job.getCity());
        holder.tvNatureText.setText(job.getNatureText());

        // The count and the suffix are joined as text; a click count of 12 shows as "12" followed
        // by the suffix.
        holder.tvClick.setText(job.getClick()+"查看");
        holder.tvCall.setText(job.getCall()+"联系");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, job);
                }
            }
        });
        // The close, refresh and top handlers call the listener without a null check, so
        // setOnItemClickListener must be called before these buttons can be tapped. The row and
        // edit handlers check for null first.
        holder.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onCloseClick(position, job);
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onEditClick(position, job);
                }
            }
        });
        holder.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onRefreshClick(position, job);
            }
        });
        holder.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onTopClick(position, job);
            }
        });

        // Resets the three buttons to VISIBLE on every bind, because a recycled holder may have
        // had them hidden for an earlier item. tvEdit is not reset here and is only made visible
        // in the branch below.
        holder.tvClose.setVisibility(View.VISIBLE);
        holder.tvRefresh.setVisibility(View.VISIBLE);
        holder.tvTop.setVisibility(View.VISIBLE);
        // Case check: positionState 0 and job status 4 hide close, refresh and top and show edit;
        // any other status, or any non-zero state, leaves all three visible.
        if(positionState==0){
            if(job.getJobStatus()==4){
                holder.tvClose.setVisibility(View.GONE);
                holder.tvEdit.setVisibility(View.VISIBLE);
                holder.tvRefresh.setVisibility(View.GONE);
                holder.tvTop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return positionList.size();
    }


    // 设置全部数据（刷新列表）
    public void setItems(List<PositionResponse.DateItem> newItems,int positionState) {
        this.positionState = positionState;
        positionList.clear();
        positionList.addAll(newItems);
        notifyDataSetChanged();
    }

    // 添加新数据
    public void addItems(List<PositionResponse.DateItem> newItems,int positionState) {
        // Overwrites the state for the whole list, but only the appended range is announced; for
        // example, with 8 rows and 4 new ones, positions 8 to 11 are inserted.
        this.positionState = positionState;
        int oldSize = positionList.size();
        positionList.addAll(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }




    /**
     * Caches the nine child views of position_list_item once per inflated row.
     */
    public static class PositionViewHolder extends RecyclerView.ViewHolder {
        TextView tvJobname;
        TextView tvCity;
        TextView tvNatureText;
        TextView tvClick;
        TextView tvCall;
        TextView tvClose;
        TextView tvEdit;
        TextView tvRefresh;
        TextView tvTop;


        public PositionViewHolder(View itemView) {
            super(itemView);
            tvJobname = itemView.findViewById(R.id.tv_job_name);
            tvCity = itemView.findViewById(R.id.tv_city);
            tvNatureText = itemView.findViewById(R.id.tv_nature_text);
            tvClick = itemView.findViewById(R.id.tv_click);
            tvCall = itemView.findViewById(R.id.tv_call);
            tvClose = itemView.findViewById(R.id.tv_close);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvRefresh = itemView.findViewById(R.id.tv_refresh);
            tvTop = itemView.findViewById(R.id.tv_top);
        }
    }
}
