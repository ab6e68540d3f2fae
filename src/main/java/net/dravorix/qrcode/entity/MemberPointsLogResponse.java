package net.dravorix.qrcode.entity;

import java.util.List;

import lombok.Data;

/**
 * Reply of the member points log: one record per points change.
 */
@Data
public class MemberPointsLogResponse {

    private List<PointsRecord> data;

    @Data
    public static class PointsRecord {
        private String content;
        private String addtimeText;
        /**
         * The signed change as text, e.g. "+10".
         */
        private String opText;
    }
}
