/*
 * Lets the user reorder a list of phrases by dragging. The list is filled when
 * ImApiRequestUtils.getGreet answers, with three fixed greetings built locally rather than read
 * from the response. The tv_save button toggles an edit mode kept both in the activity and in the
 * adapter. In edit mode the ItemTouchHelper is attached and allows vertical drags, and each row
 * shows its sort handle and hides its edit area. Leaving edit mode detaches the helper and
 * restores the rows. Drags reorder the adapter's backing list in place.
 */
package net.dravorix.qrcode.ui.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPhraseSetBinding;
import net.dravorix.qrcode.entity.GreetDto;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.ui.chat.ImApiRequestUtils;

public class HrPhraseSetActivity extends AppCompatActivity {

    private ActivityPhraseSetBinding binding;
    private RecyclerView rvGreet;
    private GreetAdapter greetAdapter;
    private TextView tvSave;
    /**
     * Gates getMovementFlags; the adapter keeps its own copy, which is updated through setEditMode
     * on each toggle.
     */
    private boolean isEditMode = false;
    /**
     * Assigned at the end of onCreate; the click listener reads it only when tapped, which happens
     * after onCreate has finished.
     */
    private ItemTouchHelper itemTouchHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityPhraseSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
       ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        rvGreet = findViewById(R.id.rv_greet);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImApiRequestUtils.getGreet(HrPhraseSetActivity.this,new ImApiRequestUtils.OnGetGreetListener() {
            @Override
            public void onReceived(QResponse response) {
                List<GreetDto> greetList = new ArrayList<>();
                greetList.add(new GreetDto("您好！"));
                greetList.add(new GreetDto("早上好！"));
                greetList.add(new GreetDto("下午好！"));
                rvGreet.setLayoutManager(new LinearLayoutManager(HrPhraseSetActivity.this));
                greetAdapter = new GreetAdapter(greetList);
                rvGreet.setAdapter(greetAdapter);
            }
        });


        tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(v -> {
            // A tap before the response arrives does nothing, so edit mode cannot start while
            // there are no rows.
            if (greetAdapter == null) {
                return;
            }
            isEditMode = !isEditMode;
            if (isEditMode) {
                // The label shows the next action: 完成 while editing, 排序 otherwise.
                tvSave.setText("完成");
            } else {
                tvSave.setText("排序");
            }
            greetAdapter.setEditMode(isEditMode);

            if (isEditMode) {
                // Passing null detaches the helper so that no drag gesture is tracked outside edit
                // mode.
                itemTouchHelper.attachToRecyclerView(rvGreet);
            } else {
                itemTouchHelper.attachToRecyclerView(null);
            }
        });

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Returning 0 when not editing blocks drags even if the helper is still attached.
                // In edit mode only UP and DOWN drags are allowed and swiping is off.
                if (isEditMode) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    return 0;
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // ItemTouchHelper calls onMove each time the dragged row passes a neighbor, so
                // swapping the two adjacent positions step by step moves it. For example, dragging
                // row 0 to row 2 gives the swaps 0↔1, then 1↔2.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                Collections.swap(greetAdapter.getGreetList(), fromPosition, toPosition);
                // notifyItemMoved animates the move without rebinding, keeping the view in step
                // with the swapped list.
                greetAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 不适用，这里暂不处理
            }
        };
        itemTouchHelper = new ItemTouchHelper(callback);

    }

    class GreetAdapter extends RecyclerView.Adapter<GreetAdapter.GreetViewHolder> {
        private List<GreetDto> greetList;
        private boolean isEditMode;

        public GreetAdapter(List<GreetDto> greetList) {
            this.greetList = greetList;
            this.isEditMode = false;
        }

        public List<GreetDto> getGreetList() {
            return greetList;
        }

        /**
         * notifyDataSetChanged rebinds every visible row so each switches between the edit area
         * and the sort handle.
         */
        public void setEditMode(boolean editMode) {
            isEditMode = editMode;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public GreetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phrase_item, parent, false);
            return new GreetViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GreetViewHolder holder, int position) {
            GreetDto item = greetList.get(position);
            holder.tvName.setText(item.getContent());

            // In edit mode each row gets an empty click listener; outside it the listener is
            // cleared with null.
            if (isEditMode) {
                holder.rlEdit.setVisibility(View.GONE);
                holder.ivSort.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(v -> {
                });
            } else {
                holder.rlEdit.setVisibility(View.VISIBLE);
                holder.ivSort.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return greetList.size();
        }

        /**
         * Holds the three views a row toggles: the text, the rl_edit area and the iv_sort handle.
         */
        static class GreetViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            private RelativeLayout rlEdit;
            ImageView ivSort;

            public GreetViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                rlEdit = itemView.findViewById(R.id.rl_edit);
                ivSort = itemView.findViewById(R.id.iv_sort);
            }
        }
    }
}
