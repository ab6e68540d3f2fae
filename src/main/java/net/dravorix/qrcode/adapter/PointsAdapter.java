/*
 * Shows a member's points history as item_member_points rows. Each row displays a record's
 * content, its add-time text and its op text. As in the job lists, the adapter owns its list, with
 * setItems to replace it and redraw every row and addItems to append to it and announce only the
 * new rows. Row taps go to an optional listener along with the row position and the record.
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
import net.dravorix.qrcode.entity.MemberPointsLogResponse;

/**
 * 积分记录
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PositionViewHolder> {

    /**
     * Backing list owned by the adapter; it starts empty, so getItemCount is 0 until setItems or
     * addItems is called.
     */
    private List<MemberPointsLogResponse.PointsRecord> pointsList= new ArrayList<>();

    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public PositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_points, parent, false);
        return new PositionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PositionViewHolder holder, int position) {
        MemberPointsLogResponse.PointsRecord item = pointsList.get(position);
        // 设置数据
        holder.contentTextView.setText(item.getContent());
        holder.addtimeTextView.setText(item.getAddtimeText());
        // The points column shows the record's op text, not a number computed here.
        holder.pointsTextView.setText(item.getOpText());

        // The listener is read at tap time, so setting it after the rows are bound still takes
        // effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, item);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return pointsList.size();
    }


    // 设置全部数据（刷新列表）
    public void setItems(List<MemberPointsLogResponse.PointsRecord> newItems) {
        // Clears and refills in place, then redraws every row.
        pointsList.clear();
        pointsList.addAll(newItems);
        notifyDataSetChanged();
    }

    // 添加新数据
    public void addItems(List<MemberPointsLogResponse.PointsRecord> newItems) {
        // The size is read before adding: with 15 records and 5 new ones, positions 15 to 19 are
        // inserted.
        int oldSize = pointsList.size();
        pointsList.addAll(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }




    /**
     * Holds the three text views found once per inflated row.
     */
    public static class PositionViewHolder extends RecyclerView.ViewHolder {
        TextView contentTextView;
        TextView addtimeTextView;
        TextView pointsTextView;

        public PositionViewHolder(View itemView) {
            super(itemView);
            contentTextView = itemView.findViewById(R.id.tv_content);
            addtimeTextView = itemView.findViewById(R.id.tv_addtimeText);
            pointsTextView = itemView.findViewById(R.id.tv_points);
        }
    }

    // 定义点击事件的回调接口
    public interface OnItemClickListener {
        void onItemClick(int position, MemberPointsLogResponse.PointsRecord item);
    }
}
