package net.dravorix.qrcode.entity;

import lombok.Data;

/**
 * Paging request: limit is the page number (from 1), size the page size.
 */
@Data
public class PageInput {
    private int limit = 1;
    private int size = 20;
}
