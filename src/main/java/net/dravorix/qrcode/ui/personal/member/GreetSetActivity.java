/*
 * Lets the user choose an automatic greeting. It fetches the user's greeting settings, groups
 * every greeting by category id into categoryGreetMap, and shows two linked lists: categories and
 * the greetings of the highlighted category. Tapping a category swaps the greeting list's data
 * from the map. Tapping a greeting writes the choice into the shared personalGreet object, updates
 * the label on screen and posts the choice to the server. Both adapters are created only inside
 * the getGreet callback, so personalGreet is already set when any list click handler can run.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.Context;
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
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityGreetSetBinding;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.im.ImGreet;
import net.dravorix.qrcode.entity.im.ImGreetCategory;
import net.dravorix.qrcode.entity.im.ImPersonalGreet;
import net.dravorix.qrcode.ui.chat.ImApiRequestUtils;

public class GreetSetActivity extends AppCompatActivity {

    private ActivityGreetSetBinding binding;


    private RecyclerView rvGreet,rvGreetCategory;
    private GreetAdapter greetAdapter;
    private GreetCategoryAdapter greetCategoryAdapter;
    /**
     * Index into the category list, with -1 meaning none is highlighted. GreetCategoryAdapter
     * reads and writes this outer field; GreetAdapter has its own field of the same name that
     * refers to greeting rows instead.
     */
    private int selectedPosition = -1;// 选中的分类位置

    /**
     * Set from the server response and then changed by greeting clicks, so a later updateData call
     * sees the most recently picked greetId.
     */
    ImPersonalGreet personalGreet;
    /**
     * Built once per response, keyed by category id; each list keeps the server's greeting order.
     */
    private Map<Integer, List<ImGreet>> categoryGreetMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityGreetSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EdgeToEdge lets content draw behind the system bars, so the root view is padded by their
        // insets to keep controls reachable.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left,systemBars.top,systemBars.right, systemBars.bottom);
            return insets;
        });
        rvGreet = findViewById(R.id.rv_greet);
        rvGreetCategory = findViewById(R.id.rv_greet_category);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GreetSetActivity.this.finish();
            }
        });

        // All list setup happens inside this callback, so both lists stay empty until the response
        // arrives.
        ImApiRequestUtils.getGreet(GreetSetActivity.this, new ImApiRequestUtils.OnGetGreetListener() {
            @Override
            public void onReceived(QResponse<ImPersonalGreet> response) {
                personalGreet = response.getData();
                List<ImGreet> imGreets = personalGreet.getImGreets();
                List<ImGreetCategory> categorys = personalGreet.getCategorys();
                // Each category scans the full greeting list, and greetings whose category matches
                // no category are left out of the map. Example: categories 1 and 2 with greetings
                // a(1), b(1), c(3) give {1:[a,b], 2:[]}.
                for (ImGreetCategory category : categorys) {
                    List<ImGreet> greets = new ArrayList<>();
                    for (ImGreet greet : imGreets) {
                        if (greet.getCategoryId() == category.getCategoryId()) {
                            greets.add(greet);
                        }
                    }
                    categoryGreetMap.put(category.getCategoryId(), greets);
                }
                // 首次加载设置选中状态
                long categoryId = personalGreet.getCategoryId();
                // Finds the row of the saved category; if none matches, selectedPosition stays -1
                // and no category is highlighted.
                for (int i = 0; i < categorys.size(); i++) {
                    if (categorys.get(i).getCategoryId() == categoryId) {
                        selectedPosition = i;
                        break;
                    }
                }
                // 加载分类列表
                rvGreetCategory.setLayoutManager(new LinearLayoutManager(GreetSetActivity.this));
                greetCategoryAdapter = new GreetCategoryAdapter(categorys);
                rvGreetCategory.setAdapter(greetCategoryAdapter);
                // 默认加载当前选中分类中的问候语
                // 初始化RecyclerView
                rvGreet.setLayoutManager(new LinearLayoutManager(GreetSetActivity.this));
                // The greeting list gets an adapter here only when the saved category was found;
                // otherwise it waits for the first category tap.
                if (selectedPosition != -1 && !categorys.isEmpty()) {
                    List<ImGreet> greets = categoryGreetMap.get(personalGreet.getCategoryId());
                    greetAdapter = new GreetAdapter(greets,personalGreet.getCategoryId(),personalGreet.getGreetId());
                    rvGreet.setAdapter(greetAdapter);
                }


            }
        });
    }

    /**
     * Adapter for the category column; highlighting depends entirely on the outer
     * selectedPosition.
     */
    class GreetCategoryAdapter extends RecyclerView.Adapter<GreetCategoryAdapter.GreetViewHolder> {
        private List<ImGreetCategory> categoryList; // 当前显示的分类列表

        public GreetCategoryAdapter(List<ImGreetCategory> categoryList) {
            this.categoryList = categoryList;
        }

        public List<ImGreetCategory> getCategoryList() {
            return categoryList;
        }

        static class GreetViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            private RelativeLayout rlEdit; // 编辑布局

            public GreetViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);

            }
        }

        @NonNull
        @Override
        public GreetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.greet_category_item, parent, false);
            return new GreetViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GreetViewHolder holder, int position) {
            ImGreetCategory category = categoryList.get(position);
            holder.tvName.setText(category.getCategoryName());

            // Both colour branches are always applied because recycled rows keep whatever colours
            // they were last bound with.
            boolean isSelected = (position == selectedPosition);
            holder.itemView.setSelected(isSelected);
            Context context = holder.itemView.getContext();
            if (isSelected) {
                holder.tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.bright_blue));
            } else {
                holder.tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the old and new rows are rebound, which moves the highlight without
                    // redrawing the whole list; position is the value captured when this row was
                    // bound.
                    int oldPosition = selectedPosition;
                    selectedPosition = position;
                    if (oldPosition != -1) {
                        notifyItemChanged(oldPosition);
                    }
                    notifyItemChanged(position);

                    ImGreetCategory selectedCategory = categoryList.get(position);
                    int categoryId = selectedCategory.getCategoryId();
                    // Null when the tapped category has no map entry, in which case the greeting
                    // list is left as it was.
                    List<ImGreet> newGreets = categoryGreetMap.get(categoryId);
                    if (newGreets != null) {
                        // The adapter is still null when the saved category matched nothing at
                        // load time.
                        if (greetAdapter == null) {
                            // 首次加载时没有匹配的分类，此时才创建问候语列表
                            greetAdapter = new GreetAdapter(newGreets, categoryId, personalGreet.getGreetId());
                            rvGreet.setAdapter(greetAdapter);
                        } else {
                            greetAdapter.updateData(newGreets, categoryId);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }
    }
    /**
     * Adapter for the greeting column of the current category; its selectedPosition indexes
     * greetList, and -1 means no tick is shown.
     */
    class GreetAdapter extends RecyclerView.Adapter<GreetAdapter.GreetViewHolder> {
        private List<ImGreet> greetList;
        private int categoryId;
        private long selectedGreetId;
        private int selectedPosition = -1;

        /**
         * Marks the row whose id equals the saved greeting id, or none if the list does not
         * contain it.
         */
        public GreetAdapter(List<ImGreet> greetList, int categoryId, long selectedGreetId) {
            this.greetList = greetList;
            this.categoryId = categoryId;
            this.selectedGreetId = selectedGreetId; // 初始化选中ID
            // 根据初始数据设置选中状态
            for (int i = 0; i < greetList.size(); i++) {
                if (greetList.get(i).getId() == selectedGreetId) {
                    selectedPosition = i;
                    break;
                }
            }
        }

        /**
         * Rebinds to another category's list and looks up the tick from personalGreet rather than
         * from the constructor argument, so a greeting picked earlier stays ticked when the user
         * returns to its category. Example: saved greetId 7 and new ids [5, 7] give
         * selectedPosition 1; ids [5, 6] give -1.
         */
        public void updateData(List<ImGreet> newGreets, int newCategoryId) {
            this.greetList = newGreets;
            this.categoryId = newCategoryId;
            // 重置选中状态
            selectedPosition = -1;
            // 根据新数据设置选中状态
            long selectedGreetId = personalGreet.getGreetId();
            for (int i = 0; i < newGreets.size(); i++) {
                if (newGreets.get(i).getId().longValue() == selectedGreetId) {
                    selectedPosition = i;
                    break;
                }
            }
            // A full refresh is needed because the new list can differ in size from the old one.
            notifyDataSetChanged();
        }

        static class GreetViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            ImageView ivSelect;

            public GreetViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                ivSelect = itemView.findViewById(R.id.iv_select);
            }
        }

        @NonNull
        @Override
        public GreetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.greet_item, parent, false);
            return new GreetViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GreetViewHolder holder, int position) {
            ImGreet greet = greetList.get(position);
            holder.tvName.setText(greet.getTitle());

            boolean isSelected = (position == selectedPosition);
            // Both states are set so a recycled row never keeps a stale tick.
            holder.ivSelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves the tick by rebinding just the previous and the tapped row.
                    int oldPosition = selectedPosition;
                    selectedPosition = position;
                    if (oldPosition != -1) {
                        notifyItemChanged(oldPosition);
                    }
                    notifyItemChanged(position);

                    ImGreet selectedGreet = greetList.get(position);

                    // 更新 personalGreet 并刷新 UI
                    personalGreet.setCategoryId(categoryId);
                    personalGreet.setGreetId(selectedGreet.getId());
                    personalGreet.setGreetText(selectedGreet.getTitle());
                    binding.tvGreet.setText(selectedGreet.getTitle());

                    // 请求 API
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", personalGreet.getId());
                    params.put("autoSend", personalGreet.isAutoSend());
                    params.put("vtype","2");
                    params.put("categoryId", categoryId);
                    params.put("greetId", selectedGreet.getId());
                    params.put("greetText", selectedGreet.getTitle());
                    // The response is ignored, so the local state and label already show the new
                    // choice whatever the server returns.
                    ImApiRequestUtils.setGreet(GreetSetActivity.this, params, new ImApiRequestUtils.OnSetGreetListener() {
                        @Override
                        public void onReceived(QResponse response) {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return greetList.size();
        }
    }
}
