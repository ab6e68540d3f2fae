/*
 * Response model for position categories; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for each of the three classes.
 */
package net.dravorix.qrcode.ui.personal.resume.adapter;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectPositionResponse {

    /**
     * Position categories; level-1 entries carry their positions in children.
     */
    private List<MainData> data;

    @Data
    public static class MainData {
        private int level;
        private String name;
        private List<Position> children;

        /**
         * Serializable, so a Position can be passed as an Intent extra.
         */
        @Data
        public static class Position implements Serializable {
            private String code;
            private String name;
        }
    }
}
