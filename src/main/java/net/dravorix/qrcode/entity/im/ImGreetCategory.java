/*
 * Greeting category that pairs an int id with a name; Lombok @Data adds getters and setters.
 */
package net.dravorix.qrcode.entity.im;

import lombok.Data;

@Data
public class ImGreetCategory {

    private int categoryId;

    private String categoryName;
}
