/*
 * Lists the user's resume attachments by name and add time, with a button that opens the template
 * screen. The view model's fetch starts in initView and is run again in onRestart. Its result
 * reaches the adapter through the attachmentList observer set up in initData. The adapter is
 * created in initEvent with an empty list, and the observer swaps in each non-empty list it
 * receives.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityResumeAttachmentBinding;
import net.dravorix.qrcode.entity.resume.ResumeAttachment;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;

public class ResumeAttachmentActivity extends BaseMVVMActivity<ResumeAttachmentVM, ActivityResumeAttachmentBinding> {

    /**
     * The attachmentList observer writes into this adapter, so it must exist before the first list
     * arrives.
     */
    private ResumeAttachmentAdapter adapter;
    @Override
    protected void initView() {
        // Only starts the request. The list is delivered later through attachmentList.
        mViewModel.getResumeAttachmentList();
    }

    @Override
    protected boolean isStatusTextColor() {
        return true;
    }

    @Override
    protected void initEvent() {


        // 创建布局管理器
        LinearLayoutManager  layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);

        // 创建适配器并设置到RecyclerView上
        adapter = new ResumeAttachmentAdapter(new ArrayList<>(), this);
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.topToolbarBack.setOnClickListener(v -> finish());
        mViewBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResumeAttachmentActivity.this, ResumeTemplateActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Back from the template screen: the list is requested again, so a new attachment shows.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mViewModel.getResumeAttachmentList();
    }

    @Override
    protected void initData() {
        mViewModel.attachmentList.observe(this, new Observer<List<ResumeAttachment>>() {
            @Override
            public void onChanged(List<ResumeAttachment> items) {
                // A null or empty list is skipped, which leaves whatever the adapter already
                // shows.
                if (items != null && items.size() > 0) {
                    adapter.setAttachmentItems(items);
                }
            }
        });
    }

    /**
     * Keeps a direct reference to the list it is given and replaces it whole on each update.
     */
    private class ResumeAttachmentAdapter extends RecyclerView.Adapter<ResumeAttachmentAdapter.ResumeAttachmentViewHolder> {
        private List<ResumeAttachment> attachmentItems;
        private Context context;

        public void setAttachmentItems(List<ResumeAttachment> attachmentItems) {
            this.attachmentItems = attachmentItems;
            // Redraws every row, because the new list may differ from the old one anywhere.
            notifyDataSetChanged();
        }

        public ResumeAttachmentAdapter(List<ResumeAttachment> attachmentItems,Context context) {
            this.attachmentItems = attachmentItems;
            this.context = context;
        }

        @Override
        public ResumeAttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resume_attachment_item, parent, false);
            return new ResumeAttachmentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ResumeAttachmentViewHolder holder, int position) {
            ResumeAttachment item = attachmentItems.get(position);
            holder.tvName.setText(item.getName());
            // The add time is shown in the tvStar view.
            holder.tvStar.setText(item.getAddtime());

        }

        @Override
        public int getItemCount() {
            return attachmentItems.size();
        }

        public class ResumeAttachmentViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llShortItem;
            ImageView ivCover;
            TextView tvName, tvTotalEpisode, tvStar, tvDirector;

            /**
             * Of the views looked up here, onBindViewHolder fills only tvName and tvStar.
             */
            public ResumeAttachmentViewHolder(View itemView) {
                super(itemView);
                llShortItem = itemView.findViewById(R.id.ll_short_item);
                ivCover = itemView.findViewById(R.id.iv_cover);
                tvName = itemView.findViewById(R.id.tv_name);
                tvTotalEpisode = itemView.findViewById(R.id.tv_totalEpisode);
                tvStar = itemView.findViewById(R.id.tv_star);
            }
        }
    }
}
