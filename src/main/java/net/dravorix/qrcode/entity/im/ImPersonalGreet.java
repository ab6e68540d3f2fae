/*
 * Personal greeting settings: an auto-send flag plus the chosen category and greeting, held both
 * as an id and as text, bundled with category and greeting lists.
 */
package net.dravorix.qrcode.entity.im;

import java.util.List;

import lombok.Data;

@Data
public class ImPersonalGreet {

    private long id;

    private boolean autoSend;
    private int categoryId;
    private Long greetId;
    private String greetText;

    List<ImGreetCategory> categorys;
    List<ImGreet> imGreets;
}
