/*
 * Lets the user pick position tags that come in titled groups, where each group is either
 * single-choice or multiple-choice, and hands the picks back to the caller. onCreate reads a
 * positionId and any tags chosen earlier from the starting intent, then fetches the tag groups
 * through ResumeApiUtils and builds the adapter once they arrive. Each row draws its sub-tags as
 * TextView chips inside a LinearLayout. Every click changes the single activity-wide selectTags
 * list, which all rows share. Save returns that list as the "selectPositionTags" extra with
 * RESULT_OK, while close finishes without setting a result.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivitySelectPositionTagBinding;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.entity.PositionTagItem;
import net.dravorix.qrcode.entity.QResponse;

public class SelectPositionTagActivity_bak extends AppCompatActivity {
    private ActivitySelectPositionTagBinding binding;
    private PositionTagAdapter adapter;
    private List<PositionTagItem> positionTagItems;
    /**
     * Holds the tags picked across all groups. It is filled first from the incoming extra, changed
     * by chip clicks in every row, and sent back as a whole on save.
     */
    private List<PositionTag> selectTags=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPositionTagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentResult = new Intent();
                // The cast picks the Serializable overload of putExtra, and the ArrayList behind
                // the field is Serializable.
                intentResult.putExtra("selectPositionTags", (Serializable)selectTags);
                setResult(RESULT_OK, intentResult);
                finish();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        positionTagItems = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        Intent intent = getIntent();
        // With no positionId, no request is made and the list never gets an adapter, so save can
        // only return the incoming selection, which is empty in this case.
        if (intent.hasExtra("positionId")) {
            String positionId = intent.getStringExtra("positionId");
            params.put("positionId", positionId);
            if(intent.hasExtra("selectPositionTags")) {
                // These are the tags picked earlier, merged in before the groups load so their
                // chips draw as selected when first bound.
                selectTags.addAll((List<PositionTag>) intent.getSerializableExtra("selectPositionTags"));
            }
            ResumeApiUtils.getPositionTags(this,params, new ResumeApiUtils.OnPositionTagsListener() {
                @Override
                public void onReceived(QResponse<List<PositionTagItem>> res) {
                    positionTagItems = res.getData();
                    // The adapter copies the received items into its own list, so later changes to
                    // the activity field do not reach it.
                    adapter = new PositionTagAdapter(positionTagItems);
                    recyclerView.setAdapter(adapter);
                }
            });
        }
    }

    private class PositionTagAdapter extends RecyclerView.Adapter<PositionTagAdapter.PositionTagViewHolder> {
        private List<PositionTagItem> positionTagItems = new ArrayList<>();

        public PositionTagAdapter(List<PositionTagItem> positionTagItems) {
            this.positionTagItems.addAll(positionTagItems);
        }

        @NonNull
        @Override
        public PositionTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_position_tags_item, parent, false);
            return new PositionTagViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PositionTagViewHolder holder, int position) {
            PositionTagItem item = positionTagItems.get(position);
            holder.tvTitle.setText(item.getTitle());
            // handleSubTags, which clears the chip row, only runs when the item has at least one
            // sub-tag; otherwise the chip row is cleared here.
            if (item.getSubTags() != null && item.getSubTags().size() > 0) {
                handleSubTags(holder, item);
            } else {
                holder.rlPositionTag.removeAllViews();
            }
            // Only a value of 1 marks a group as multi-select; any other value, 0 included, gets
            // the single-select label.
            if (item.getMultiple() == 1) {
                holder.tvMultiple.setText("【多选】");
            } else {
                holder.tvMultiple.setText("【单选】");
            }
        }

        @Override
        public int getItemCount() {
            return positionTagItems.size();
        }

        private void handleSubTags(@NonNull PositionTagViewHolder holder, PositionTagItem item) {
            // Recycled holders still carry the chips of whatever row they showed before, so the
            // row is rebuilt from empty on every bind.
            holder.rlPositionTag.removeAllViews();
            if (item.getMultiple() == 1) {
                item.getSubTags().forEach(subTag -> {
                    TextView subTagTextView = createSubTagTextView(holder.itemView.getContext(), subTag);
                    // In multi-select mode the starting state is matched by id, so an incoming tag
                    // that is a different object but has the same id still shows as selected.
                    boolean finalSelected = isTagInSelectTags(subTag, selectTags);
                    subTagTextView.setSelected(finalSelected);
                        updateTagViewBackground(subTagTextView, finalSelected);
                            subTagTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 切换选中状态
                            boolean selected = subTagTextView.isSelected();
                            subTagTextView.setSelected(!selected);
                            // Going from unselected to selected adds the tag only if no tag with
                            // the same id is already present, which avoids duplicates. Deselecting
                            // uses List.remove, which matches by equals.
                            if (!selected) {
                                if (!isTagInSelectTags(subTag, selectTags)) {
                                    selectTags.add(subTag);
                                }
                            } else {
                                selectTags.remove(subTag);
                            }
                            updateTagViewBackground(subTagTextView, !selected);
                        }
                    });
                    holder.rlPositionTag.addView(subTagTextView);
                });

            } else {
                // In single-select mode a chip's starting colour comes only from
                // createSubTagTextView. setSelected is not called here, so the first click reads
                // every chip as unselected.
                item.getSubTags().forEach(subTag -> {
                    TextView subTagTextView = createSubTagTextView(holder.itemView.getContext(), subTag);
                    subTagTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unselect all tags
                            for (int i = 0; i < holder.rlPositionTag.getChildCount(); i++) {
                                TextView tv = (TextView) holder.rlPositionTag.getChildAt(i);
                                tv.setSelected(false);
                                updateTagViewBackground(tv, false);
                            }

                            // Remove all other sub tags from selectTags
                            item.getSubTags().forEach(tag -> {
                                if (tag.getId() != subTag.getId()) {
                                    selectTags.remove(tag);
                                }

                            });

                            // Select the clicked tag
                            TextView selectedTagTextView = (TextView) v;
                            selectedTagTextView.setSelected(true);
                            // The chip's index in the row maps back to its sub-tag, because chips
                            // are added in the same order as getSubTags.
                            int position = holder.rlPositionTag.indexOfChild(selectedTagTextView);
                            PositionTag actualSubTag = item.getSubTags().get(position);
                            if (selectTags.contains(actualSubTag)) { // toggle the selected status, remove if selected
                                selectTags.remove(actualSubTag);
                                updateTagViewBackground(selectedTagTextView, false);
                            } else {
                                selectTags.add(actualSubTag);
                                updateTagViewBackground(selectedTagTextView, true);
                            }
                        }
                    });
                    holder.rlPositionTag.addView(subTagTextView);
                });
            }
        }

        /**
         * Returns true on the first tag whose getId equals the given tag's id under ==. Null
         * entries and a null subTag never match.
         */
        private boolean isTagInSelectTags(PositionTag subTag,List<PositionTag> selectTags){
            for(PositionTag tag:selectTags){
                if(tag!=null&&subTag!=null&&tag.getId()==subTag.getId()){
                    return true;
                }
            }
            return false;
        }


        /**
         * Builds one wrap-content, centred chip with padding and an end margin taken from
         * dimension resources, then colours it by whether selectTags already contains the tag.
         */
        private TextView createSubTagTextView(Context context, PositionTag subTag) {
            TextView subTagTextView = new TextView(context);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            subTagTextView.setLayoutParams(layoutParams);
            subTagTextView.setGravity(Gravity.CENTER);

            subTagTextView.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.text_tag_padding_horizontal_8),
                    getResources().getDimensionPixelSize(R.dimen.text_tag_padding_vertical_4),
                    getResources().getDimensionPixelSize(R.dimen.text_tag_padding_horizontal_8),
                    getResources().getDimensionPixelSize(R.dimen.text_tag_padding_vertical_4)
            );

            // 设置MarginEnd
            int marginEnd = getResources().getDimensionPixelSize(R.dimen.text_tag_margin_end_8);
            // getLayoutParams returns the LinearLayout.LayoutParams set above, which extends
            // MarginLayoutParams, so this cast succeeds. The null branch is only a fallback.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) subTagTextView.getLayoutParams();
            if (marginLayoutParams == null) {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            marginLayoutParams.setMarginEnd(marginEnd);
            subTagTextView.setLayoutParams(marginLayoutParams);

            // This check uses equals through contains, unlike the id-based check in
            // isTagInSelectTags.
            boolean isSelected = selectTags.contains(subTag);
            updateTagViewBackground(subTagTextView, isSelected);
            subTagTextView.setText(subTag.getName());
            subTagTextView.setTextSize(12);

            return subTagTextView;
        }

        /**
         * Only changes how the chip looks: blue background and text when selected, dark background
         * with black text otherwise. It never touches selectTags.
         */
        private void updateTagViewBackground(TextView textView, boolean isSelected) {
            if (isSelected) {
                textView.setBackgroundResource(R.drawable.round_text_tag_blue);
                textView.setTextColor(getResources().getColor(R.color.bright_blue));
            } else {
                textView.setBackgroundResource(R.drawable.round_text_tag_dark);
                textView.setTextColor(getResources().getColor(R.color.black));
            }
        }



        /**
         * Caches the row's title, its chip container and its single- or multi-select label so
         * binding does not look them up again.
         */
        public class PositionTagViewHolder extends RecyclerView.ViewHolder {

            TextView tvTitle;
            LinearLayout rlPositionTag;
            TextView tvMultiple;

            public PositionTagViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tv_title);
                rlPositionTag = view.findViewById(R.id.rl_position_tag);
                tvMultiple = view.findViewById(R.id.tv_multiple);
            }
        }
    }

}
