/*
 * Shows industry groups in an ExpandableListView where each group has at most one child row, and
 * that row is a GridView listing every sub-industry of the group. Selection is single-choice and
 * is kept twice: as the isSelected flag on nodes and as the selectedNode field, which the grid
 * also matches by id. A grid tap clears every flag, marks the tapped node, stores it as
 * selectedNode and refreshes all rows. It then fires a click on that group's child row of the
 * ExpandableListView so outside listeners learn of the change. Group headers show a badge with the
 * selection count.
 */
package net.dravorix.qrcode.ui.personal.resume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import net.dravorix.qrcode.R;

public class IndustryExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<IndustryNode> industryNodes;
    /**
     * Read and written directly by the nested GridAdapter, which highlights any node whose id
     * equals this one's, even a different instance.
     */
    private IndustryNode selectedNode; // 当前编辑中选中的标签
    private ExpandableListView expandableListView;

    public IndustryNode getSelectedNode() {
        return selectedNode;
    }

    public void setSelectedNode(IndustryNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    /**
     * When a preselected node is passed, all flags are cleared first so it ends up the only
     * flagged node; if it is not an instance inside industryNodes, only the id match in the grid
     * highlights it.
     */
    public IndustryExpandableListAdapter(Context context, List<IndustryNode> industryNodes, IndustryNode selectedNode,ExpandableListView expandableListView) {
        this.context = context;
        this.industryNodes = industryNodes;
        this.selectedNode = selectedNode;
        if (selectedNode != null) {
            clearAllChildSelections();
            selectedNode.setSelected(true);
        }

        this.expandableListView = expandableListView;
    }

    @Override
    public int getGroupCount() {
        return industryNodes.size();
    }

    /**
     * The whole children list is shown as one grid row, so this is 1 for any non-null list, even
     * an empty one, and 0 only for null.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (industryNodes.get(groupPosition).getChildren() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return industryNodes.get(groupPosition);
    }

    /**
     * Returns the group's entire children list, not a single node, matching the one-row layout.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        IndustryNode group = industryNodes.get(groupPosition);
        if (group.getChildren() != null) {
            return group.getChildren();
        } else {
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, so they change when the list changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.industry_group_layout, parent, false);
        }
        TextView groupText = convertView.findViewById(R.id.group_text);
        TextView selectedCountText = convertView.findViewById(R.id.selected_count_text);

        IndustryNode group = industryNodes.get(groupPosition);
        groupText.setText(group.getName());

        // 显示选中标签的数量
        int selectedCount = getSelectedCountForGroup(group);
        if (selectedCount > 0) {
            selectedCountText.setText(String.valueOf(selectedCount));
            selectedCountText.setVisibility(View.VISIBLE);
        } else {
            selectedCountText.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * The layout is reused but a new GridAdapter is built on each call, so the grid always
     * reflects the current flags and selectedNode.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.industry_child_grid_layout, parent, false);
        }
        GridView childGrid = convertView.findViewById(R.id.child_grid_view);
        IndustryNode group = industryNodes.get(groupPosition);
        if (group.getChildren() != null) {
            List<IndustryNode> children = group.getChildren();
            childGrid.setAdapter(new GridAdapter(context, children, this,expandableListView,groupPosition));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // 获取组内选中标签的数量
    private int getSelectedCountForGroup(IndustryNode group) {
        int count = 0;
        List<IndustryNode> children = group.getChildren();
        if (children != null) {
            for (IndustryNode child : children) {
                if (child.isSelected()) {
                    count++;
                }
            }
        }

        // 检查当前选中的标签是否属于这个组
        if (selectedNode != null && selectedNode.getParentId().equals(group.getId())) {
            count = 1; // 只有一个标签可以被选中
        }

        return count;
    }

    // 清除所有子标签的选中状态
    public void clearAllChildSelections() {
        // Walks every group's children and clears the flag; selectedNode itself is left unchanged.
        for (IndustryNode group : industryNodes) {
            List<IndustryNode> children = group.getChildren();
            if (children != null) {
                for (IndustryNode child : children) {
                    child.setSelected(false);
                }
            }
        }
    }

    // 辅助方法：查找组的位置
    public int findGroupPositionForNode(IndustryNode node, List<IndustryNode> groups) {
        for (int i = 0; i < groups.size(); i++) {
            List<IndustryNode> children = groups.get(i).getChildren();
            if (children != null) {
                for (IndustryNode child : children) {
                    if (child.getId().equals(node.getId())) {
                        return i;
                    }
                }
            }
        }
        return -1; // 没有找到
    }
    
    // GridAdapter 内部类
    private static class GridAdapter extends BaseAdapter {
        private Context context;
        private List<IndustryNode> childNodes; // 注意：这里使用 childNodes 而不是 children
        private IndustryExpandableListAdapter parentAdapter;
        private ExpandableListView expandableListView;
        private int groupPosition;

        public GridAdapter(Context context, List<IndustryNode> childNodes,
                          IndustryExpandableListAdapter parentAdapter, 
                          ExpandableListView expandableListView,
                          int groupPosition) {
            this.context = context;
            this.childNodes = childNodes;
            this.parentAdapter = parentAdapter;
            this.expandableListView = expandableListView;
            this.groupPosition = groupPosition;
        }

        @Override
        public int getCount() {
            return childNodes.size();
        }

        @Override
        public Object getItem(int position) {
            return childNodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.industry_child_grid_item, parent, false);
                holder = new ViewHolder();
                holder.childGridItemText = convertView.findViewById(R.id.child_grid_item_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            IndustryNode node = childNodes.get(position);
            holder.childGridItemText.setText(node.getName());

            // 设置选中状态样式
            if (node.isSelected() || (parentAdapter.selectedNode != null &&
                    parentAdapter.selectedNode.getId().equals(node.getId()))) {
                // 选中状态：蓝色背景，白色文字
                holder.childGridItemText.setBackgroundColor(context.getResources().getColor(R.color.bright_blue));
                holder.childGridItemText.setTextColor(context.getResources().getColor(android.R.color.white));
            } else {
                // 未选中状态：透明背景，黑色文字
                holder.childGridItemText.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                holder.childGridItemText.setTextColor(context.getResources().getColor(android.R.color.black));
            }

            // 设置点击事件
            convertView.setOnClickListener(v -> {
                // 更新选择状态：清除所有选中状态
                // 1. 清除ExpandableListAdapter中所有标签的选中状态
                parentAdapter.clearAllChildSelections();

                // 2. 设置当前标签为选中
                node.setSelected(true);

                // 3. 更新父适配器的选中节点
                parentAdapter.selectedNode = node;

                // 4. 通知所有视图更新
                parentAdapter.notifyDataSetChanged();


                // The grid sits in child 0 of its group; converting to a flat position and
                // subtracting the first visible position gives the on-screen child index, e.g.
                // flat 7 with first visible 3 gives getChildAt(4).
                long packedPosition = ExpandableListView.getPackedPositionForChild(groupPosition, 0);
                int flatPosition = expandableListView.getFlatListPosition(packedPosition);
                expandableListView.performItemClick(expandableListView.getChildAt(flatPosition - expandableListView.getFirstVisiblePosition()), flatPosition, expandableListView.getItemIdAtPosition(flatPosition));
            });

            return convertView;
        }

        private static class ViewHolder {
            TextView childGridItemText;
        }
    }
}
