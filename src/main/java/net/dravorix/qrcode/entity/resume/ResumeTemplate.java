/*
 * A resume template with its id, name and file URL, with Lombok-generated accessors and equality.
 */
package net.dravorix.qrcode.entity.resume;

import lombok.Data;

@Data
public class ResumeTemplate {
    private Long id;
    private String name;
    private String fileUrl;
}
