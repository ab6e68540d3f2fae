package net.dravorix.qrcode.entity.resume;

/**
 * @ClassName: Training
 * @Description: 培训
 */
public class Training {
}
