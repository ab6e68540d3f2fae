/*
 * One-line list of CategoryCity names on the platform's simple_list_item_1 row, with
 * selectedPosition as the single highlighted index. A tap stores the row's current adapter
 * position, redraws every row so the old highlight clears, then hands the tapped entry to the
 * listener.
 */
package net.dravorix.qrcode.ui.personal.resume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Province column of SelectSingleCityV1Activity. The tapped row is highlighted (the first one at start, whose
 * cities are shown first) and passed to the listener.
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {

    private Context context;
    private List<CategoryCityResponse.CategoryCity> provinces;
    private OnProvinceClickListener listener;
    /**
     * Starts at 0, so the first row is drawn highlighted before any tap; with an empty list no row
     * matches.
     */
    private int selectedPosition = 0;

    public interface OnProvinceClickListener {
        void onProvinceClick(CategoryCityResponse.CategoryCity province);
    }

    /**
     * Neither argument may be null: getItemCount reads the list's size and the click handler calls
     * the listener without a check.
     */
    public ProvinceAdapter(Context context, List<CategoryCityResponse.CategoryCity> provinces, OnProvinceClickListener listener) {
        this.context = context;
        this.provinces = provinces;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProvinceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ProvinceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProvinceViewHolder holder, int position) {
        CategoryCityResponse.CategoryCity province = provinces.get(position);
        holder.textView.setText(province.getName());
        // Both branches set a color, so a recycled row never keeps a stale highlight from its
        // earlier position.
        holder.itemView.setBackgroundColor(context.getResources().getColor(
                position == selectedPosition ? android.R.color.darker_gray : android.R.color.white));
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than taken from the bound position, which can be stale by
            // then.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            listener.onProvinceClick(province);
        });
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    static class ProvinceViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ProvinceViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }
}
