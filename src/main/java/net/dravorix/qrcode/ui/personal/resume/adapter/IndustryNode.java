/*
 * Node in an industry tree, built by parent id and child list, with a UI selection flag; Lombok
 * generates accessors, including setSelected for the flag.
 */
package net.dravorix.qrcode.ui.personal.resume.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class IndustryNode implements Serializable {
    private Long id;
    private Long parentId;
    private String code;
    private String name;
    private String tip;
    private String firstChar;
    private String pinyin;
    private Boolean isLeaf;
    /**
     * Starts as an empty list so addChild works right away; a null list makes the adapter show no
     * child row.
     */
    private List<IndustryNode> children = new ArrayList<>();
    private boolean isSelected; // 标记是否被当前选中

    public void addChild(IndustryNode child) {
        this.children.add(child);
    }

    public boolean isSelected() {
        return isSelected;
    }
}
