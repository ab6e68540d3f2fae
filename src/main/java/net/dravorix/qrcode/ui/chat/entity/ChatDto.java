/*
 * Carries one chat's summary as a serializable bean. It holds the ids and names of the member,
 * company, job and HR sides, the latest message, each side's unread count, and integer flags for
 * the mobile, WeChat and resume change exchanges. Lombok @Data supplies getters, setters, equals,
 * hashCode and toString.
 */
package net.dravorix.qrcode.ui.chat.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChatDto implements Serializable {
    private Long chatId;
    private Long memberId;
    private String fullname;
    private String memberAvatar;
    private int memberUnreadCount;
    private Long companyId;
    private String companyname;
    private Long jobId;
    private String jobName;
    private Long messageId;
    private String messageContent;
    private String messageType;
    private int isRead;
    private Long hrId;
    private String hrNickName;
    private String hrAvatar;
    private String hrTitle;
    private int hrUnreadCount;
    private Long resumeId;
    private int stick;
    private Long addtime;
    private Long updatetime;
    private int bothReplied;
    private int memberChangeMobile;
    private int hrChangeMobile;
    private int memberChangeWx;
    private int hrChangeWx;
    private int memberChangeResume;
    private int hrChangeResume;

    public ChatDto() {
    }

    /**
     * Fills only the chat id and HR nickname; the other object fields stay null and the ints stay
     * 0.
     */
    public ChatDto(Long chatId, String hrNickName) {
        this.hrNickName = hrNickName;
        this.chatId = chatId;
    }
}
