package net.dravorix.qrcode.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One option of NormalPop: its label, whether it starts selected, and the index reported back.
 */
@Data
@AllArgsConstructor
public class PopBean {
    private String name;
    private boolean selected;
    private String index;
}
