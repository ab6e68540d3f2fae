/*
 * Serializable Lombok holder tying resume and member ids to a current value, its text, and
 * PositionDto jobs.
 */
package net.dravorix.qrcode.entity.resume;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class IndxeIntentionJob implements Serializable {
    private Long resumeId;
    private Long memberId;
    private Long current;
    private String currentText;
    private List<PositionDto> jobs;
}
