package net.dravorix.qrcode.entity.resume;

/**
 * @ClassName: Training
 * @Description: 培训
 */
@lombok.Data
public class Training {
    /**
     * 名称
     */
    private String name;
}
