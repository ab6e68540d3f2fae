/*
 * Plain Lombok data holder for one voice-call message; @Data supplies getters, setters, equals,
 * hashCode and toString.
 */
package net.dravorix.qrcode.ui.chat.entity;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TrtcVoiceDto {
    private String voiceType; // 通话类型
    private String target; // 消息接收方
    private String clientId; // 消息发送方
    private String sdp; // sdp 描述
    private String sdpMid;
    /**
     * As an int it reads 0 when never set, so an unset value can't be told from index 0.
     */
    private int sdpMLineIndex;
    private String candidate; // 候选人
}
