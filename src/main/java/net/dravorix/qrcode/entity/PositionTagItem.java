/*
 * Serializable tag entry holding a title, weight, level, rank and a list of PositionTag children;
 * Lombok @Data generates accessors and value equality over every field.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PositionTagItem implements Serializable {

    /**
     * Boxed Long, so it stays null after the no-arg constructor, while both other constructors
     * autobox a primitive long.
     */
    private Long id;

    private Long pid;
    /**
     * 名称
     */
    private String title;
    /**
     * 权值
     */
    private int multiple;

    private String multipleText;
    /**
     * 阶层
     */
    private Integer level;
    /**
     * 排序
     */
    private Integer vrank;

    private List<PositionTag> subTags;

    public PositionTagItem() {
    }

    public PositionTagItem(long id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Keeps the passed subTags list itself; pid, level, vrank and multipleText are left unset.
     */
    public PositionTagItem(long id, String title, int multiple, List<PositionTag> subTags) {
        this.id = id;
        this.title = title;
        this.multiple = multiple;
        this.subTags = subTags;
    }

}
