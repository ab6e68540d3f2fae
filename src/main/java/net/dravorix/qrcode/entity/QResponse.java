package net.dravorix.qrcode.entity;

import lombok.Data;

/**
 * The backend's response envelope: code 200 or 0 means success (see BaseViewModel.checkSuccess).
 */
@Data
public class QResponse<T> {
    private int code;
    private String msg;
    private T data;
    private boolean success;
}
