/*
 * Shows groups of position tags, each marked single or multiple choice, lets the user toggle tags
 * and returns the chosen ones on save. initView copies any earlier choices from the
 * "selectPositionTags" extra into selectTags and, when a "positionId" extra exists, asks the view
 * model for that position's tags. initData observes tagGroups and installs a new adapter for each
 * non-null list. The inner adapter draws each group's sub-tags as TextViews and edits the shared
 * selectTags list directly on every tap; save returns that list under the same key, while close
 * finishes with no result.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivitySelectPositionTagBinding;
import net.dravorix.qrcode.entity.PositionTag;
import net.dravorix.qrcode.entity.PositionTagItem;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;

public class SelectPositionTagActivity extends BaseMVVMActivity<SelectPositionTagVM, ActivitySelectPositionTagBinding> {
    /**
     * The single selection list for the whole screen, shared by all groups; it starts from the
     * caller's tags and is changed in place by every click handler.
     */
    private List<PositionTag> selectTags = new ArrayList<>();
    @Override
    protected void initView() {
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        Intent intent = getIntent();
        // The extra is read once to test for null and again to copy its elements into selectTags.
        if (intent.getSerializableExtra("selectPositionTags") != null) {
            selectTags.addAll((List<PositionTag>) intent.getSerializableExtra("selectPositionTags"));
        }
        if (intent.hasExtra("positionId")) {
            String positionId = intent.getStringExtra("positionId");
            // Without a positionId no request is made and no tag groups appear.
            mViewModel.getPositionTags(positionId);
        }
    }

    @Override
    protected void initEvent() {
        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // selectTags is an ArrayList, so the cast to Serializable holds; the chosen tags
                // of every group are returned together.
                intent.putExtra("selectPositionTags", (Serializable) selectTags);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Each emission replaces the adapter with a fresh one; choices survive because they live
        // in selectTags rather than in the adapter.
        mViewModel.tagGroups.observe(this, new Observer<List<PositionTagItem>>() {
            @Override
            public void onChanged(List<PositionTagItem> positionTagItems) {
                if (positionTagItems != null) {
                    mViewBinding.recyclerView.setAdapter(new PositionTagAdapter(positionTagItems));
                    mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                }
            }
        });
    }

    private class PositionTagAdapter extends RecyclerView.Adapter<PositionTagAdapter.PositionTagViewHolder> {
        private List<PositionTagItem> positionTagItems;
        /**
         * The emitted list's elements are copied into a new list, so later changes to that list
         * object do not change what is shown.
         */
        public PositionTagAdapter(List<PositionTagItem> list) {
            positionTagItems = new ArrayList<>();
            positionTagItems.clear();
            positionTagItems.addAll(list);
        }

        @NonNull
        @Override
        public PositionTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_position_tags_item, parent, false);
            return new PositionTagViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PositionTagViewHolder holder, int position) {
            PositionTagItem item = positionTagItems.get(position);
            holder.tvTitle.setText(item.getTitle());
            // A group with a null or empty sub-tag list still has its row cleared, since a
            // recycled holder may hold another group's tag views.
            if (item.getSubTags() != null && item.getSubTags().size() > 0) {
                handleSubTags(holder, item);
            } else {
                holder.rlPositionTag.removeAllViews();
            }

            // Only the value 1 means multiple choice; any other value, 0 included, is treated as
            // single choice, the same split used in handleSubTags.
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

        /**
         * Rebuilds the tag row on every bind with new views, so each click listener captures the
         * current holder and item.
         */
        private void handleSubTags(PositionTagViewHolder holder, PositionTagItem item) {
            // 先清空子标签
            holder.rlPositionTag.removeAllViews();
            if (item.getMultiple() == 1) { //多选
                for (PositionTag subTag : item.getSubTags()) {
                    TextView subTagTextView = createSubTagTextView(holder.itemView.getContext(), subTag);
                    // Initial selection is decided by matching ids against selectTags, and the
                    // background set here replaces the one applied in createSubTagTextView.
                    boolean inSelectTags = isTagInSelectTags(subTag, selectTags);
                    subTagTextView.setSelected(inSelectTags);
                    updateTagViewBackground(subTagTextView, inSelectTags);

                    subTagTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The view's selected flag holds the toggle state: tapping an
                            // unselected tag adds it unless a tag with the same id is already
                            // listed, and tapping a selected one calls remove(), which matches by
                            // equals rather than id.
                            boolean isSelected = subTagTextView.isSelected();
                            subTagTextView.setSelected(!isSelected);
                            if (isSelected == false) {
                                if (isTagInSelectTags(subTag, selectTags) == false) {
                                    selectTags.add(subTag);
                                }
                            } else {
                                selectTags.remove(subTag);
                            }
                            updateTagViewBackground(subTagTextView, !isSelected);
                        }
                    });
                    holder.rlPositionTag.addView(subTagTextView);
                }
            } else { //单选
                for (PositionTag subTag : item.getSubTags()) {
                    TextView subTagTextView = createSubTagTextView(holder.itemView.getContext(), subTag);
                    subTagTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Every tag in the row is first drawn unselected, then every tag of
                            // this group whose id differs from the tapped one is removed from
                            // selectTags, so at most the tapped tag of this group can remain.
                            for (int i = 0; i < holder.rlPositionTag.getChildCount(); i++) {
                                TextView textView = (TextView) holder.rlPositionTag.getChildAt(i);
                                textView.setSelected(false);
                                updateTagViewBackground(textView, false);
                            }
                            item.getSubTags().forEach(st -> {
                                if (st.getId() != subTag.getId()) {
                                    selectTags.remove(st);
                                }
                            });
                            TextView currentTextView = (TextView) view;
                            currentTextView.setSelected(true);
                            // The tapped tag is looked up by its child index, which matches
                            // getSubTags() because the views were added in list order.
                            int index = holder.rlPositionTag.indexOfChild(currentTextView);
                            PositionTag clickedSubTag = item.getSubTags().get(index);
                            // Tapping the tag already chosen deselects it: in a group of A and B
                            // with A chosen, tapping A removes A and leaves nothing chosen, while
                            // tapping B drops A in the loop above and then adds B.
                            if (selectTags.contains(clickedSubTag)) {
                                selectTags.remove(clickedSubTag);
                                updateTagViewBackground(currentTextView, false);
                            } else {
                                selectTags.add(clickedSubTag);
                                updateTagViewBackground(currentTextView, true);
                            }
                        }
                    });
                    holder.rlPositionTag.addView(subTagTextView);
                }
            }
        }

        /**
         * Compares by id and skips null entries on either side; an empty list gives false.
         */
        private boolean isTagInSelectTags(PositionTag positionTag, List<PositionTag> selectTags) {
            for (PositionTag tag : selectTags) {
                if (tag != null && positionTag != null && tag.getId() == positionTag.getId()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds one tag chip: wrap-content size, centered 12sp text, padding and end margin from
         * dimension resources, and a background chosen by whether selectTags contains the tag.
         */
        private TextView createSubTagTextView(Context context, PositionTag subTag) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER); // 设置文字居中

            // 设置内边距
            int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.text_tag_padding_horizontal_8);
            int paddingVertical = getResources().getDimensionPixelSize(R.dimen.text_tag_padding_vertical_4);
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

            // 设置右边距
            int rightMargin = getResources().getDimensionPixelSize(R.dimen.text_tag_margin_end_8);
            // LinearLayout.LayoutParams extends MarginLayoutParams, so the params set above pass
            // this cast and receive the end margin.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            if (marginLayoutParams == null) {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            marginLayoutParams.setMarginEnd(rightMargin);
            textView.setLayoutParams(marginLayoutParams);

            updateTagViewBackground(textView, selectTags.contains(subTag));
            textView.setText(subTag.getName());
            textView.setTextSize(12);
            return textView;
        }

        // 更新标签的背景样式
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
         * Caches the group title, the single or multiple choice label and the row that holds that
         * group's tag views.
         */
        public class PositionTagViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvMultiple;
            LinearLayout rlPositionTag;
            public PositionTagViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                rlPositionTag=itemView.findViewById(R.id.rl_position_tag);
                tvMultiple=itemView.findViewById(R.id.tv_multiple);
            }
        }
    }
}
