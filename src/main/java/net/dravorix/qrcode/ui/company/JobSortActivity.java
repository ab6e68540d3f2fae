/*
 * One list, jobs, backs the adapter. It is replaced in full by the ViewModel observer and
 * reordered in place by the drag callback. The adapter reads straight from that list, so each
 * change is followed by the matching notify call. The adapter and the ItemTouchHelper are attached
 * before the observer and the load start.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.JobsortItem1Binding;
import net.dravorix.qrcode.entity.PositionBean;

/**
 * 职位排序: the company's open jobs (JobSortVM), one jobsort_item_1 row each; a long press drags a row to
 * another place. There is no endpoint to save the order, so it lasts while the screen is open.
 */
public class JobSortActivity extends AppCompatActivity {
    /**
     * The only data the adapter reads; its order is the order on screen.
     */
    private final List<PositionBean> jobs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_sort);
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        JobAdapter adapter = new JobAdapter();
        recyclerView.setAdapter(adapter);
        // Drag directions UP and DOWN with swipe flags 0: rows move only vertically and cannot be
        // swiped away, and ItemTouchHelper's default long-press drag starts each move.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // With jobs A, B and C, dragging A onto B swaps positions 0 and 1 to give B, A, C,
                // and notifyItemMoved animates the same change.
                Collections.swap(jobs, from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                adapter.notifyItemMoved(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                // Returning true tells ItemTouchHelper the move was applied, so the drag continues
                // from the new position.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);

        JobSortVM jobSortVM = new ViewModelProvider(this).get(JobSortVM.class);
        // Each emitted list replaces all rows, and a full notify redraws them; a later emission
        // would also discard any order set by dragging.
        jobSortVM.jobs.observe(this, list -> {
            jobs.clear();
            jobs.addAll(list);
            adapter.notifyDataSetChanged();
        });
        // Starts the load; the rows appear when the observer above receives the list.
        jobSortVM.getCompanyOpenJob();
    }

    /**
     * An inner, non-static class, so it reads the activity's jobs list directly and keeps no list
     * of its own.
     */
    private class JobAdapter extends RecyclerView.Adapter<JobAdapter.JobViewHolder> {

        @NonNull
        @Override
        public JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView attaches the row itself.
            return new JobViewHolder(JobsortItem1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull JobViewHolder holder, int position) {
            // Shows the job name and nature text for the job at this row's current position in
            // jobs.
            holder.binding.tvJobName.setText(jobs.get(position).getJobname());
            holder.binding.tvJobMore.setText(jobs.get(position).getNatureText());
        }

        @Override
        public int getItemCount() {
            return jobs.size();
        }

        class JobViewHolder extends RecyclerView.ViewHolder {
            /**
             * The row's binding is kept so binding a row reaches its views without looking them up
             * again.
             */
            final JobsortItem1Binding binding;

            JobViewHolder(JobsortItem1Binding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
