/*
 * Binds JobBean records to item_job rows, in the same way as the main job list: an owned list,
 * with setItems to replace it and addItems to append to it. Binding first hides every optional
 * field, then turns each one on only when the job has a value for it, so a recycled row never
 * keeps a previous job's data visible. Taps on the row and on the call area go to two optional
 * listeners. Those listeners are read only when a tap happens, so they can be set at any time.
 */
package net.dravorix.qrcode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.JobBean;
import net.dravorix.qrcode.framework.app.ProjectApplication;
import net.dravorix.qrcode.framework.utils.DateUtils;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.LocationPrefsUtils;

public class JobSearchAdapter extends RecyclerView.Adapter<JobSearchAdapter.JobViewHolder> {

    /**
     * Owned by the adapter and never reassigned; it changes only through setItems and addItems.
     */
    private List<JobBean> jobList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private OnCallClickListener onCallClickListener;

    // 定义点击事件的回调接口
    public interface OnItemClickListener {
        void onItemClick(int position, JobBean item);
    }

    // 定义点击事件的回调接口
    public interface OnCallClickListener {
        void onCallClick(int position, JobBean item);
    }

    // 提供设置点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // 提供设置点击监听器的方法
    public void setOnCallClickListener(OnCallClickListener listener) {
        this.onCallClickListener = listener;
    }


    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_job, parent, false);
        return new JobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JobViewHolder holder, int position) {
        // The position is bounded by getItemCount, which reads this same list.
        JobBean job = jobList.get(position);

        // 设置基础数据
        holder.tvJobname.setText(job.getJobname());

        holder.tvCreateTime.setText(DateUtils.LongToStrMMddHHmm(job.getRefreshtime()));

        // Resets all optional views to GONE before the checks below, which only ever switch views
        // on. If this reset moved after the checks, every row would lose its optional fields; if
        // it were removed, recycled rows could show stale values.
        holder.tvNameCertification.setVisibility(View.GONE);
        holder.tvWageText.setVisibility(View.GONE);
        holder.tvCategoryName.setVisibility(View.GONE);
        holder.tvCity.setVisibility(View.GONE);
        holder.tvDistrictText.setVisibility(View.GONE);
        holder.tvPoiName.setVisibility(View.GONE);
        holder.tvRange.setVisibility(View.GONE);
        if(job.getNameCertification()){
            holder.tvNameCertification.setText(job.getNameCertificationText());
            holder.tvNameCertification.setVisibility(View.VISIBLE);
        }
        if(GlcsStringUtil.isNotEmpty(job.getWageText())){
            holder.tvWageText.setText(job.getWageText());
            holder.tvWageText.setVisibility(View.VISIBLE);
        }

        if(GlcsStringUtil.isNotEmpty(job.getCategoryName())){
            holder.tvCategoryName.setText(job.getCategoryName());
            holder.tvCategoryName.setVisibility(View.VISIBLE);
        }

        if(GlcsStringUtil.isNotEmpty(job.getCity())){
            holder.tvCity.setText(job.getCity());
            holder.tvCity.setVisibility(View.VISIBLE);
        }

        // When a district is present it replaces the city: the city is hidden again even if it was
        // just made visible above.
        if(GlcsStringUtil.isNotEmpty(job.getDistrictText())){
            holder.tvCity.setVisibility(View.GONE);
            holder.tvDistrictText.setText(job.getDistrictText());
            holder.tvDistrictText.setVisibility(View.VISIBLE);
        }

        if(GlcsStringUtil.isNotEmpty(job.getPoiName())){
            // Names over 4 characters become their first 3 characters plus "..", so "ABCDEF" shows
            // as "ABC.."; a name of exactly 4 characters stays whole.
            if(job.getPoiName().length()>4){
                holder.tvPoiName.setText(job.getPoiName().substring(0,3)+"..");
            }else {
                holder.tvPoiName.setText(job.getPoiName());
            }
            holder.tvPoiName.setVisibility(View.VISIBLE);
        }

        // A distance is shown only when both coordinate strings are non-empty; otherwise the range
        // view keeps the GONE set above.
        if(GlcsStringUtil.isNotEmpty(job.getMapLat()) && GlcsStringUtil.isNotEmpty(job.getMapLng())){
            String value = LocationPrefsUtils.calculateDistance(ProjectApplication.getAppContext(),job.getMapLat(),job.getMapLng());
            holder.tvRange.setText(value);
            holder.tvRange.setVisibility(View.VISIBLE);
        }

        // The listener field is read at tap time, while position and job are the values from this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, job);
                }
            }
        });

        holder.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCallClickListener != null) {
                    onCallClickListener.onCallClick(position, job);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }


    // 设置全部数据（刷新列表）
    public void setItems(List<JobBean> newItems) {
        jobList.clear();
        jobList.addAll(newItems);
        notifyDataSetChanged();
    }

    // 添加新数据
    public void addItems(List<JobBean> newItems) {
        // Starts the inserted range at the old size; for example, 20 existing items plus 10 new
        // ones notifies positions 20 to 29.
        int oldSize = jobList.size();
        jobList.addAll(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }




    /**
     * Caches child lookups from item_job once per inflated row.
     */
    static class JobViewHolder extends RecyclerView.ViewHolder {
        TextView tvJobname;
        TextView tvCreateTime;
        TextView tvProvince;
        TextView tvCity;
        TextView tvDistrictText;
        TextView tvPoiName;
        TextView tvNameCertification;
        TextView tvWageText;
        TextView tvCategoryName;
        TextView tvRange;
        LinearLayout llCall;

        public JobViewHolder(View itemView) {
            super(itemView);
            tvJobname = itemView.findViewById(R.id.tv_job_name);
            tvNameCertification = itemView.findViewById(R.id.tv_name_certification);
            tvWageText = itemView.findViewById(R.id.tv_wageText);
            tvCategoryName = itemView.findViewById(R.id.tv_categoryName);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            tvProvince = itemView.findViewById(R.id.tv_province);
            tvCity = itemView.findViewById(R.id.tv_city);
            tvDistrictText = itemView.findViewById(R.id.tv_districtText);
            tvPoiName = itemView.findViewById(R.id.tv_poiName);
            tvRange = itemView.findViewById(R.id.tv_range);
            llCall = itemView.findViewById(R.id.ll_call);
        }
    }
}
