/*
 * Shows a list of JobBean records as item_job rows in a RecyclerView. The adapter owns its own
 * list: setItems replaces the contents and redraws every row, while addItems appends and announces
 * only the new range. For each row, onBindViewHolder fills in the title and refresh time. It then
 * shows or hides each optional field depending on whether the job has a value for it, and wires
 * the whole row and the call area to two optional click listeners. Listeners may be set before or
 * after binding, because the click handlers read the fields only when a tap happens.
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

public class JobAdapter extends RecyclerView.Adapter<JobAdapter.JobViewHolder> {

    /**
     * Backing list owned by the adapter; callers' lists are copied in element by element, so later
     * changes to a caller's list do not reach the rows.
     */
    private List<JobBean> jobList= new ArrayList<>();

    /**
     * Both listeners stay null until set; a tap while null is simply ignored.
     */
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

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so the layout params resolve.
     */
    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_job, parent, false);
        return new JobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JobViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this get stays in range as
        // long as jobList changes only through setItems and addItems.
        JobBean job = jobList.get(position);

        // 设置基础数据
        holder.tvJobname.setText(job.getJobname());

        holder.tvCreateTime.setText(DateUtils.LongToStrMMddHHmm(job.getRefreshtime()));

        // Each optional view is set in both branches because holders are recycled; without the
        // else, a view made visible for one job would stay visible for the next job bound to the
        // same holder.
        if(job.getNameCertification()){
            holder.tvNameCertification.setText(job.getNameCertificationText());
            holder.tvNameCertification.setVisibility(View.VISIBLE);
        }else {
            holder.tvNameCertification.setVisibility(View.GONE);
        }
        if(GlcsStringUtil.isNotEmpty(job.getWageText())){
            holder.tvWageText.setText(job.getWageText());
            holder.tvWageText.setVisibility(View.VISIBLE);
        }else {
            holder.tvWageText.setVisibility(View.GONE);
        }

        if(GlcsStringUtil.isNotEmpty(job.getCategoryName())){
            holder.tvCategoryName.setText(job.getCategoryName());
            holder.tvCategoryName.setVisibility(View.VISIBLE);
        }else {
            holder.tvCategoryName.setVisibility(View.GONE);
        }

        if(GlcsStringUtil.isNotEmpty(job.getCity())){
            holder.tvCity.setText(job.getCity());
            holder.tvCity.setVisibility(View.VISIBLE);
        }else {
            holder.tvCity.setVisibility(View.GONE);
        }

        // District text takes over the city slot: if both city and district are non-empty, city is
        // hidden again here and only the district shows. This only works because this block runs
        // after the city block.
        if(GlcsStringUtil.isNotEmpty(job.getDistrictText())){
            holder.tvCity.setVisibility(View.GONE);
            holder.tvDistrictText.setText(job.getDistrictText());
            holder.tvDistrictText.setVisibility(View.VISIBLE);
        }else {
            holder.tvDistrictText.setVisibility(View.GONE);
        }

        if(GlcsStringUtil.isNotEmpty(job.getPoiName())){
            // Names longer than 4 characters are cut to their first 3 plus "..": "ABCDEF" becomes
            // "ABC..", while a 4-character name is shown whole.
            if(job.getPoiName().length()>4){
                holder.tvPoiName.setText(job.getPoiName().substring(0,3)+"..");
            }else {
                holder.tvPoiName.setText(job.getPoiName());
            }
            holder.tvPoiName.setVisibility(View.VISIBLE);
        }else {
            holder.tvPoiName.setVisibility(View.GONE);
        }

        // Distance is computed only when both coordinates are non-empty. If either is missing, the
        // range view is hidden.
        if(GlcsStringUtil.isNotEmpty(job.getMapLat()) && GlcsStringUtil.isNotEmpty(job.getMapLng())){
            // The distance string comes from LocationPrefsUtils using the application context, not
            // the row's context, together with the job's latitude and longitude strings.
            String value = LocationPrefsUtils.calculateDistance(ProjectApplication.getAppContext(),job.getMapLat(),job.getMapLng());
            holder.tvRange.setText(value);
            holder.tvRange.setVisibility(View.VISIBLE);
        }else {
            holder.tvRange.setVisibility(View.GONE);
        }


        // position and job are captured when the row is bound, so the callback receives the values
        // from that bind.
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
        // The old size is taken before adding so it marks where the new rows start: with 10 rows
        // and 5 new ones, rows 10 to 14 are announced as inserted and rows 0 to 9 are not rebound.
        int oldSize = jobList.size();
        jobList.addAll(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }


    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again; the ids must exist in item_job.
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
