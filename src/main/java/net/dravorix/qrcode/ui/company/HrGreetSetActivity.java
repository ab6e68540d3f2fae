/*
 * Shows greeting settings: the current greeting text, a list of greeting categories and a list of
 * greetings, all filled from one ImApiRequestUtils.getGreet response. The layout managers and
 * adapters are created inside that callback, so until it fires both lists are empty and the
 * adapter fields stay null. One category row is highlighted according to the activity field
 * selectedPosition. The category adapter reads that field while binding and rewrites it on click.
 * The greeting list only shows titles and handles no clicks.
 */
package net.dravorix.qrcode.ui.company;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityHrGreetSetBinding;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.im.ImGreet;
import net.dravorix.qrcode.entity.im.ImGreetCategory;
import net.dravorix.qrcode.entity.im.ImPersonalGreet;
import net.dravorix.qrcode.ui.chat.ImApiRequestUtils;

public class HrGreetSetActivity extends AppCompatActivity {

    private ActivityHrGreetSetBinding binding;
    private RecyclerView rvGreet;
    private GreetAdapter greetAdapter;
    private RecyclerView rvGreetCategory;
    private GreetCategoryAdapter greetCategoryAdapter;
    /**
     * Starts at 1, so the second category is highlighted on first display. With fewer than two
     * categories no row is highlighted until one is tapped.
     */
    private int selectedPosition = 1;

    ImPersonalGreet personalGreet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityHrGreetSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EdgeToEdge lets content draw behind the system bars, so the root is padded by the bar
        // insets to keep views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        rvGreet = findViewById(R.id.rv_greet);
        rvGreetCategory = findViewById(R.id.rv_greet_category);


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImApiRequestUtils.getGreet(HrGreetSetActivity.this,new ImApiRequestUtils.OnGetGreetListener() {
            @Override
            public void onReceived(QResponse<ImPersonalGreet> response) {
                // Expects a non-null data payload; every later line reads from personalGreet.
                personalGreet = response.getData();
                binding.tvGreet.setText(personalGreet.getGreetText());
                List<ImGreet> imGreets = personalGreet.getImGreets();
                // Categories and greetings come from the same response object, so both lists
                // always reflect one fetch.
                rvGreetCategory.setLayoutManager(new LinearLayoutManager(HrGreetSetActivity.this));
                greetCategoryAdapter = new GreetCategoryAdapter(personalGreet.getCategorys());
                rvGreetCategory.setAdapter(greetCategoryAdapter);

                rvGreet.setLayoutManager(new LinearLayoutManager(HrGreetSetActivity.this));
                greetAdapter = new GreetAdapter(imGreets);
                rvGreet.setAdapter(greetAdapter);

            }
        });
    }

    /**
     * An inner, non-static class, so the shared selectedPosition of the activity can be read while
     * binding and changed on click.
     */
    class GreetCategoryAdapter extends RecyclerView.Adapter<GreetCategoryAdapter.GreetViewHolder> {
        private List<ImGreetCategory> categoryList;
        private boolean isEditMode;

        public GreetCategoryAdapter(List<ImGreetCategory> categoryList) {
            this.categoryList = categoryList;
            this.isEditMode = false;
        }

        public List<ImGreetCategory> getCategoryList() {
            return categoryList;
        }


        @NonNull
        @Override
        public GreetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.greet_category_item, parent, false);
            return new GreetViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GreetViewHolder holder, @SuppressLint("RecyclerView") int position) {
            ImGreetCategory item = categoryList.get(position);
            holder.tvName.setText(item.getCategoryName());
            // Selection is by position, not by item. For example, with selectedPosition 1 the
            // second row gets a white background and bright blue text, while every other row gets
            // light gray and black.
            boolean isSelected = position == selectedPosition;
            // Colors are set on both branches because recycled holders keep the colors of their
            // last binding.
            holder.itemView.setSelected(isSelected);
            Context context = holder.itemView.getContext();
            if (isSelected) {
                holder.tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.bright_blue));
            } else {
                holder.tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

            // The listener captures the position at bind time, which the SuppressLint above
            // allows; it stays correct because this list is never reordered.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int previousSelectedPosition = selectedPosition;
                    selectedPosition = position;

                    // 刷新之前选中的项和当前点击的项
                    if (previousSelectedPosition!= -1) {
                        notifyItemChanged(previousSelectedPosition);
                    }

                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        /**
         * Only tv_name is looked up; rlEdit is never assigned here.
         */
        static class GreetViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            private RelativeLayout rlEdit;

            public GreetViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Read-only list of greetings that binds each title into tv_name.
     */
    class GreetAdapter extends RecyclerView.Adapter<GreetAdapter.GreetViewHolder> {
        private List<ImGreet> greetList;

        public GreetAdapter(List<ImGreet> greetList) {
            this.greetList = greetList;
        }

        public List<ImGreet> getGreetList() {
            return greetList;
        }


        @NonNull
        @Override
        public GreetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.greet_item, parent, false);
            return new GreetViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GreetViewHolder holder, int position) {
            ImGreet item = greetList.get(position);
            holder.tvName.setText(item.getTitle());
        }

        @Override
        public int getItemCount() {
            return greetList.size();
        }

        static class GreetViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            public GreetViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
