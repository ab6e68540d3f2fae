package net.dravorix.qrcode.entity;

import java.util.List;

import lombok.Data;

/**
 * Reply of the job-category tree endpoints: one level of categories per call.
 */
@Data
public class JobCategoryResponse {

    private List<DataItem> data;

    @Data
    public static class DataItem {
        private int id;
        private int parentId;
        private int code;
        private String name;
        /**
         * true when the category has no sub-level.
         */
        private boolean leaf;
    }
}
