package net.dravorix.qrcode.entity.resume;

import lombok.Data;

/**
 * An item of the attachment list; the screen reads none of its fields.
 */
@Data
public class ResumeAttachment {
}
