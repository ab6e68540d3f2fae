package net.dravorix.qrcode.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Response of member/company/get-job-list: one page of the company's jobs.
 */
@Data
public class PositionResponse {
    private boolean success;
    private String msg;
    private PageData data;

    @Data
    public static class PageData {
        private List<DateItem> list;
    }

    /**
     * One job row; Serializable because it is passed as the "job" extra.
     */
    @Data
    public static class DateItem implements Serializable {
        private String id;
        private String jobname;
        private String city;
        private String natureText;
        private int click;
        private int call;
        private int jobStatus;
    }
}
