/*
 * JSON response wrapping a list of industry tree nodes with status fields.
 */
package net.dravorix.qrcode.ui.personal.resume.adapter;

import java.util.List;

import lombok.Data;

@Data
public class IndustryNodeResponse {

    private List<IndustryNode> data;
    private boolean success;
    private int code;
    private String msg;
}
