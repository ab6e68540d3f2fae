/*
 * Greeting phrase with its type, category id and sort order; Lombok @Data generates the accessors.
 */
package net.dravorix.qrcode.entity.im;

import lombok.Data;

@Data
public class ImGreet {

    /**
     * A boxed Long, so unlike the int fields below it can be null when unset.
     */
    private Long id;

    private int vtype; //类型

    private int categoryId; //分类id

    private String title; //用语内容

    private int sort; //排序
}
