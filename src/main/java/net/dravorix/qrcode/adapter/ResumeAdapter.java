/*
 * Binds a list of ResumeBean records to reusable resume cards and reports taps to one registered
 * listener. Callers fill the adapter's own list through setItems, which replaces everything and
 * redraws, or through addItems, which appends and announces only the new range. onBindViewHolder
 * then reads one bean per position. Each optional line on the card is either filled and shown or
 * hidden, and some lines are built from several bean fields.
 */
package net.dravorix.qrcode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;

/**
 * Shows one resume card per ResumeBean. Optional badges and rows are only made visible when their
 * data is present; onBindViewHolder hides them otherwise.
 */
public class ResumeAdapter extends RecyclerView.Adapter<ResumeAdapter.MyViewHolder> {
    /**
     * The adapter owns this list. setItems and addItems copy element references into it rather
     * than keeping the caller's list, so later changes to the caller's list don't appear until one
     * of those methods is called again.
     */
    private List<ResumeBean> dataList = new ArrayList<>();
    /**
     * Holds a single listener and may be null; taps are ignored while it is unset. It is read at
     * tap time, so setting it after rows are bound still takes effect.
     */
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resume_list_item1, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every block below sets visibility in both branches because holders are reused. A badge
        // hidden for one resume would otherwise stay hidden, or stay shown, for the next resume
        // bound to the same holder.
        final ResumeBean resumeBean = dataList.get(position);
        holder.tvFullname.setText(resumeBean.getFullname());
        if(resumeBean.isNameCertification()){
            holder.tvVerified.setText("已实名");
            holder.tvVerified.setVisibility(View.VISIBLE);
        }else{
            holder.tvVerified.setVisibility(View.GONE);
        }
        if(resumeBean.isUrgent()){
            holder.tvUrgent.setText("加急");
            holder.tvUrgent.setVisibility(View.VISIBLE);
        }else{
            holder.tvUrgent.setVisibility(View.GONE);
        }
        if(GlcsStringUtil.isNotEmpty(resumeBean.getOnlineTip())){
            holder.tvActive.setText(resumeBean.getOnlineTip());
            holder.tvActive.setVisibility(View.VISIBLE);
        }else{
            holder.tvActive.setVisibility(View.GONE);
        }
        // A non-empty avatar URL wins. Otherwise sex 1 picks the male drawable, sex 2 the female
        // one, and any other value the default drawable. All of them are circle-cropped.
        if(GlcsStringUtil.isNotEmpty(resumeBean.getAvatar())){
            Glide.with(holder.itemView.getContext()).load(resumeBean.getAvatar()).apply(RequestOptions.circleCropTransform()).into(holder.ivAvatar);
        }else{
            if(resumeBean.getSex()==1) {
                Glide.with(holder.itemView.getContext()).load(R.drawable.avator_male).apply(RequestOptions.circleCropTransform()).into(holder.ivAvatar);
            }else if(resumeBean.getSex()==2){
                Glide.with(holder.itemView.getContext()).load(R.drawable.avator_female).apply(RequestOptions.circleCropTransform()).into(holder.ivAvatar);
            }else{
                Glide.with(holder.itemView.getContext()).load(R.drawable.avatar_default).apply(RequestOptions.circleCropTransform()).into(holder.ivAvatar);
            }
        }
        // Builds the gender/age/nation line. Sex 1 or 2 adds a prefix ending in " · ", age counts
        // only when positive, and nation text is appended as it is. For example, sex 2 with age 30
        // and no nation gives "女 · 30", and sex 0 with age 28 gives just "28". If all three parts
        // are absent the string stays empty and the row is hidden.
        String genderAge = "";
        if(resumeBean.getSex()==1){
            genderAge = "男 · ";
        }else if(resumeBean.getSex()==2){
            genderAge = "女 · ";
        }
        if(resumeBean.getAge()> 0) {
            int age = resumeBean.getAge();
            if(GlcsStringUtil.isNotEmpty(genderAge)) {
                genderAge = genderAge + age;
            }else{
                genderAge = String.valueOf(age);
            }
        }
        if(GlcsStringUtil.isNotEmpty(resumeBean.getNationText())) {
            if(GlcsStringUtil.isNotEmpty(genderAge)) {
                genderAge = genderAge + resumeBean.getNationText();
            }else {
                genderAge = resumeBean.getNationText();
            }
        }
        if(GlcsStringUtil.isNotEmpty(genderAge)) {
            holder.tvGenderAge.setText(genderAge);
            holder.tvGenderAge.setVisibility(View.VISIBLE);
        }else{
            holder.tvGenderAge.setVisibility(View.GONE);
        }
        // Shown only when the expectation object exists and has a position name. The wage follows
        // after " · ", and a missing wage falls back to the fixed "面议" text, so position "Cook"
        // with no wage shows "Cook · 面议".
        if(resumeBean.getExpectInfo()!=null&&GlcsStringUtil.isNotEmpty(resumeBean.getExpectInfo().getPositionText())){
            String positionText = resumeBean.getExpectInfo().getPositionText();
            if(GlcsStringUtil.isNotEmpty(resumeBean.getExpectInfo().getWageText())) {
                positionText = positionText + " · " + resumeBean.getExpectInfo().getWageText();
            }else{
                positionText = positionText + " · 面议";
            }
            holder.tvJobPrice.setText(positionText);
            holder.tvJobPrice.setVisibility(View.VISIBLE);
        }else{
            holder.tvJobPrice.setVisibility(View.GONE);
        }
        // The specialty row is always visible; when the bean has no specialty, a fixed
        // self-description sentence is shown instead.
        if(GlcsStringUtil.isNotEmpty(resumeBean.getSpecialty())){
            holder.tvSpecialty.setText(resumeBean.getSpecialty());
            holder.tvSpecialty.setVisibility(View.VISIBLE);
        }else{
            holder.tvSpecialty.setText("我诚恳好学、认真负责、敬业务实、做事态度认真、善于交流。");
            holder.tvSpecialty.setVisibility(View.VISIBLE);
        }

        // 设置点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 调用点击监听器（如果存在）
                if (onItemClickListener != null) {
                    // Passes the position captured when this holder was bound, together with that
                    // bean.
                    onItemClickListener.onItemClick(position, resumeBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    // ViewHolder 类
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvFullname;
        TextView tvActive;
        TextView tvUrgent;
        TextView tvVerified;
        ImageView ivAvatar;
        TextView tvGenderAge;
        TextView tvJobPrice;
        TextView tvSpecialty;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFullname = itemView.findViewById(R.id.tv_fullname);
            tvActive = itemView.findViewById(R.id.tv_active);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvVerified = itemView.findViewById(R.id.tv_verified);
            tvUrgent = itemView.findViewById(R.id.tv_urgent);
            tvGenderAge = itemView.findViewById(R.id.tv_gender_age);
            tvJobPrice = itemView.findViewById(R.id.tv_job_price);
            tvSpecialty = itemView.findViewById(R.id.tv_specialty);
        }
    }
    // 设置数据到适配器
    public void setItems(List<ResumeBean> items) {
        // Clearing first makes the list hold exactly the given items, and the full notify redraws
        // every row. items must not be null, because ArrayList.addAll throws on null.
        this.dataList.clear();
        this.dataList.addAll(items);
        notifyDataSetChanged();
    }
    // 添加更多数据的方法
    public void addItems(List<ResumeBean> items) {
        // The old size is read before appending so the reported range starts at the first new row.
        // With 10 rows and 5 new items, this reports positions 10 to 14.
        int startPosition = this.dataList.size();
        this.dataList.addAll(items);
        notifyItemRangeInserted(startPosition, items.size());
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ResumeBean item);
    }
}
