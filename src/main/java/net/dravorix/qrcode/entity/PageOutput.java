package net.dravorix.qrcode.entity;

import java.util.List;

import lombok.Data;

/**
 * One page of results, the same shape as JobData.
 */
@Data
public class PageOutput<T> {
    private int totalPage;
    /**
     * Typed Object like JobData's, so Gson yields a Double for a JSON number and a String for text.
     */
    private Object currentPage;
    private int pageSize;
    private int total;
    private List<T> list;
}
