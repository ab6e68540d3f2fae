/*
 * Defines a RecyclerView adapter whose holder keeps a full-name TextView from each item view,
 * while the adapter itself reports zero items.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.dravorix.qrcode.R;

public class PersonalISeenItemAdapter extends RecyclerView.Adapter<PersonalISeenItemAdapter.ItemViewHolder> {


    // 列表没有条目，不会创建 ViewHolder
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {


    }

    /**
     * RecyclerView sizes the list from this count, so zero keeps onBindViewHolder from ever being
     * called.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvFullname ;

        /**
         * Looks up tv_fullname once per holder so that binding can reuse the reference. The item
         * layout must contain that ID, or the field stays null.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            // 在ViewHolder中获取控件引用
            tvFullname = itemView.findViewById(R.id.tv_fullname);
        }
    }

}
