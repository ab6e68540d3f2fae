/*
 * Lists greeting phrases in a RecyclerView and adds a sort mode in which rows can be dragged up
 * and down. The list is built when ImApiRequestUtils.getGreet calls back. After that, the
 * sort/done button flips one edit-mode flag, passes it to GreetAdapter and decides whether the
 * ItemTouchHelper is attached. Drags swap entries in the adapter's own list, so the on-screen
 * order is the order held in memory. Sorting can only start once the adapter exists.
 */
package net.dravorix.qrcode.ui.personal.member;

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

/**
 * 个人－常用语设置
 */
public class PhraseSetActivity extends AppCompatActivity {
    private RecyclerView rvGreet;
    private ActivityPhraseSetBinding binding;
    private TextView tvSave;
    /**
     * Copied into GreetAdapter.setEditMode; getMovementFlags reads this copy, while the adapter
     * reads its own copy to lay out rows.
     */
    private boolean isEditMode = false;
    private GreetAdapter greetAdapter;
    /**
     * Created at the end of onCreate; the button handler only touches it on click, after onCreate
     * has returned.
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
        // The list below is filled with three fixed phrases and the response content is not read,
        // so the call only decides when the list appears.
        ImApiRequestUtils.getGreet(this, new ImApiRequestUtils.OnGetGreetListener() {
            @Override
            public void onReceived(QResponse response) {
                List<GreetDto> lstGreet = new ArrayList<>();
                lstGreet.add(new GreetDto("您好！"));
                lstGreet.add(new GreetDto("早上好！"));
                lstGreet.add(new GreetDto("下午好！"));
                // The layout manager and adapter are set only here, so until this callback runs
                // the list is empty and greetAdapter stays null.
                rvGreet.setLayoutManager(new LinearLayoutManager(PhraseSetActivity.this));
                greetAdapter = new GreetAdapter(lstGreet);
                rvGreet.setAdapter(greetAdapter);
            }
        });
        tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener((v) -> {
            // Handles a tap before getGreet has answered: with no adapter there is nothing to
            // sort, and edit mode stays off.
            if (greetAdapter == null) {
                return;
            }
            isEditMode = !isEditMode;
            if(isEditMode == true) {
                tvSave.setText("完成");
            } else {
                tvSave.setText("排序");
            }
            greetAdapter.setEditMode(isEditMode);
            // Attaching with null detaches the helper, so drags cannot start outside edit mode;
            // getMovementFlags returning 0 covers the same case.
            if(isEditMode == true) {
                itemTouchHelper.attachToRecyclerView(rvGreet);
            } else {
                itemTouchHelper.attachToRecyclerView(null);
            }
        });
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (isEditMode) {
                    // Allows only vertical drag (UP | DOWN) and no swipe directions, which is why
                    // onSwiped is empty.
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                } else {
                    return 0;
                }
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // The helper calls onMove for each row crossed, so swapping neighbours step by
                // step carries the dragged row. For example, dragging row 0 past row 1 swaps
                // indices 0 and 1, 您好！ ends at index 1, and notifyItemMoved(0, 1) animates it.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // 交换位置
                Collections.swap(greetAdapter.getGreetList(), fromPosition, toPosition);
                greetAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // 不需要实现
            }
        };
        itemTouchHelper = new ItemTouchHelper(callback);
    }

    class GreetAdapter extends RecyclerView.Adapter<GreetAdapter.GreetViewHolder> {
        /**
         * The same list instance built in the getGreet callback, handed out by getGreetList and
         * reordered in place by onMove.
         */
        private List<GreetDto> greetList;
        private boolean isEditMode;

        public GreetAdapter(List<GreetDto> greetList) {
            this.greetList = greetList;
            this.isEditMode = false;
        }

        public List<GreetDto> getGreetList() {
            return greetList;
        }

        public void setEditMode(boolean editMode) {
            isEditMode = editMode;
            // Every row must rebind, because whether the edit area or the sort handle shows
            // depends on the mode.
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
            GreetDto greet = greetList.get(position);
            holder.tvName.setText(greet.getContent());
            // Edit mode hides the edit area and shows the sort handle, and the empty listener
            // keeps the row clickable but inert. Normal mode does the reverse and clears the
            // listener.
            if (isEditMode) {
                holder.rlEdit.setVisibility(View.GONE);
                holder.ivSort.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener((v) -> {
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
         * Caches the name text, sort handle and edit area, each looked up once per inflated
         * phrase_item view.
         */
        static class GreetViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            ImageView ivSort;
            private RelativeLayout rlEdit;

            public GreetViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                rlEdit = itemView.findViewById(R.id.rl_edit);
                ivSort = itemView.findViewById(R.id.iv_sort);
            }
        }
    }
}
