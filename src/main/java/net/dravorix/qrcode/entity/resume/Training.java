package net.dravorix.qrcode.entity.resume;

/**
 * @ClassName: Training
 * @Description: 培训
 */
@lombok.Data
public class Training {
    private long id;
    private long rid;
    /**
     * 名称
     */
    private String name;
}
