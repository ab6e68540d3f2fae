/*
 * Shows resume templates in a two-column grid and turns a tapped template into a resume
 * attachment. initView requests one page of templates with a PageInput that has no fields set
 * here. initData observes templatePage and hands non-empty lists to the adapter, and observes
 * generated to close the screen. Tapping an item sends a new ResumeTemplate holding only the
 * tapped id to generatorResumeAttachment. The templatePage observer dereferences adapter, which is
 * assigned in initEvent, so that assignment must happen before the first page is delivered.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityResumeTemplateBinding;
import net.dravorix.qrcode.entity.PageInput;
import net.dravorix.qrcode.entity.PageOutput;
import net.dravorix.qrcode.entity.resume.ResumeTemplate;
import net.dravorix.qrcode.framework.utils.UIUtils;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;

public class ResumeTemplateActivity extends BaseMVVMActivity<ResumeTemplateVM, ActivityResumeTemplateBinding> {
    /**
     * Sent exactly as constructed; no later page is requested anywhere in this class, so only the
     * page its defaults select is ever shown.
     */
    PageInput pageInput = new PageInput();

    @Override
    protected void initData() {
        mViewModel.templatePage.observe(this, new Observer<PageOutput<ResumeTemplate>>() {
            @Override
            public void onChanged(PageOutput<ResumeTemplate> resumeTemplateList) {
                // Null pages, null lists and empty lists are all ignored, leaving the adapter's
                // current list (initially empty) on screen.
                if(resumeTemplateList!=null && resumeTemplateList.getList()!=null && resumeTemplateList.getList().size()>0){
                    adapter.setTemplateItems(resumeTemplateList.getList());
                }
            }
        });
        // The attachment is made: back to the attachment list, which shows it.
        mViewModel.generated.observe(this, done -> finish());

    }

    @Override
    protected void initView() {
        //获取简历模板列表
        mViewModel.getResumeTemplatePage(pageInput);
    }

    @Override
    protected boolean isStatusTextColor() {
        return true;
    }

    @Override
    protected void initEvent() {
        mViewBinding.topToolbarBack.setOnClickListener(v -> finish());
        // Two columns per row; items fill left to right, then wrap.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mViewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter starts with an empty list, so getItemCount is 0 until the first non-empty
        // page arrives through setTemplateItems.
        adapter = new TemplateAdapter(new ArrayList<>(), this, new TemplateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ResumeTemplate data) {
                // Only the id is copied into the request object; every other field keeps its
                // default, so the server identifies the template by id alone.
                ResumeTemplate templateVO = new ResumeTemplate();
                templateVO.setId(data.getId());
                mViewModel.generatorResumeAttachment(templateVO);
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private TemplateAdapter adapter;

    /**
     * Binds ResumeTemplate items to rows from resume_template_item and forwards row taps to the
     * listener given at construction.
     */
    private class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
        private List<ResumeTemplate> templateItems;
        private Context context;

        /**
         * Keeps the passed list reference rather than a copy and redraws every row; later changes
         * to that list appear only after another notify call.
         */
        public void setTemplateItems(List<ResumeTemplate> templateItems) {
            this.templateItems = templateItems;
            notifyDataSetChanged();
        }

        public TemplateAdapter(List<ResumeTemplate> templateItems,Context context, OnItemClickListener listener) {
            this.templateItems = templateItems;
            this.context = context;
            this.listener = listener;
        }

        private OnItemClickListener listener;

        @Override
        public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resume_template_item, parent, false);
            return new TemplateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TemplateViewHolder holder, int position) {
            ResumeTemplate templateItem = templateItems.get(position);
            holder.tvName.setText(templateItem.getName());

            // Glide ties the load to this activity's lifecycle, and the same drawable serves as
            // both placeholder and error image. CenterCrop runs before RoundedCorners, so the
            // corners are cut from the cropped image. The 8dp radius is converted to pixels for
            // the device density.
            Glide.with(ResumeTemplateActivity.this)
                    .load(templateItem.getFileUrl())
                    .placeholder(R.drawable.avator_male)  // 可选：设置加载过程中的占位图
                    .error(R.drawable.avator_male)        // 可选：设置加载失败时的图片
                    .centerCrop()                  // 可选：裁剪图片以填充视图
                    .transform(new CenterCrop(), new RoundedCorners(UIUtils.dp2px(ResumeTemplateActivity.this, 8.0F))) // 添加圆角
                    .into(holder.ivCover);

            // A fresh listener is set on every bind, so a recycled row reports the item it
            // currently shows rather than the one it was first bound to.
            holder.llTemplateItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(templateItem);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never null on this path, because it starts as an empty list and the
            // observer only passes non-null lists.
            return templateItems.size();
        }

        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llTemplateItem;
            ImageView ivCover;
            TextView tvName;

            public TemplateViewHolder(View itemView) {
                super(itemView);
                llTemplateItem = itemView.findViewById(R.id.ll_template_item);
                ivCover = itemView.findViewById(R.id.iv_cover);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }

        /**
         * Receives the tapped template; the activity uses only its id.
         */
        public interface OnItemClickListener {
            void onItemClick(ResumeTemplate data);
        }
    }
}
