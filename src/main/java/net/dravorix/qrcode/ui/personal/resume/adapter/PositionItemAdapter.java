/*
 * Binds a list of positions to item_position cells and reports taps through a listener set after
 * construction. updateData swaps the whole list reference and redraws every cell, and a null list
 * counts as empty.
 */
package net.dravorix.qrcode.ui.personal.resume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.dravorix.qrcode.databinding.ItemPositionBinding;

/**
 * Grid of the positions of one category (item_position cells). A tap passes the position to the listener;
 * updateData shows another category's positions.
 */
public class PositionItemAdapter extends RecyclerView.Adapter<PositionItemAdapter.PositionViewHolder> {

    private Context context;
    /**
     * Held by reference; a change made to it elsewhere shows only after a notify call such as the
     * one in updateData.
     */
    private List<SelectPositionResponse.MainData.Position> positions;
    private GridLayoutManager gridLayoutManager;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(SelectPositionResponse.MainData.Position item);
    }

    public PositionItemAdapter(Context context, List<SelectPositionResponse.MainData.Position> positions) {
        this.context = context;
        this.positions = positions;
    }

    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every cell, since the new list bears no relation to the old
     * positions.
     */
    public void updateData(List<SelectPositionResponse.MainData.Position> positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PositionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent is passed so
        // the cell's layout params resolve against it.
        return new PositionViewHolder(ItemPositionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PositionViewHolder holder, int position) {
        // Captured per bind, so a tap reports the item bound into this cell; a recycled cell gets
        // a fresh click handler on its next bind.
        SelectPositionResponse.MainData.Position item = positions.get(position);
        holder.binding.tvPosition.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            // Taps before setOnItemClickListener, or after setting null, are ignored.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so onBindViewHolder is never asked to read from it.
        return positions == null ? 0 : positions.size();
    }

    static class PositionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches tvPosition without a findViewById per bind.
         */
        ItemPositionBinding binding;

        PositionViewHolder(ItemPositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
