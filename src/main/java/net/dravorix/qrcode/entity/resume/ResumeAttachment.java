package net.dravorix.qrcode.entity.resume;

import lombok.Data;

/**
 * An item of the attachment list: a resume file made from a template or uploaded.
 */
@Data
public class ResumeAttachment {
    private String name;
    private String addtime;
}
