package net.dravorix.qrcode.entity;

import java.util.List;

import lombok.Data;

/**
 * One page of results: its rows.
 */
@Data
public class PageOutput<T> {
    private List<T> list;
}
