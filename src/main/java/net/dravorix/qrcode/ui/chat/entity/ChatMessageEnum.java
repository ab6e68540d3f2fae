/*
 * Lists the chat message kinds, each pairing a code string with a Chinese label, grouped as
 * connection events, media content, real-time voice and video, and recruiting exchanges such as
 * phone, WeChat, resume, location and interview.
 */
package net.dravorix.qrcode.ui.chat.entity;

public enum ChatMessageEnum {
    HEARTBEAT("HEARTBEAT", "心跳包"),
    BROADCAST("BROADCAST", "广播"),
    ONLINE("ONLINE", "上线"),
    DOWNLINE("DOWNLINE", "下线"),
    ALERT("ALERT", "通知"),
    UNREAD("UNREAD", "未读消息通知"),

    TEXT("TEXT", "文字/表情"),
    IMAGE("IMAGE", "图片/拍照"),
    VOICE("VOICE", "声音"),
    VIDEO("VIDEO", "视频"),
    LOCATION("LOCATION", "位置"),
    COLLECTION("COLLECTION", "收藏"),
    CARD("CARD", "名片"),
    FILE("FILE", "文件"),

    TRTC_VOICE("TRTC_VOICE", "实时语音"),
    TRTC_VOICE_START("TRTC_VOICE_START", "实时语音开始"),
    TRTC_VOICE_END("TRTC_VOICE_END", "实时语音结束"),

    TRTC_VIDEO("TRTC_VIDEO", "实时视频"),
    TRTC_VIDEO_START("TRTC_VIDEO_START", "实时视频开始"),
    TRTC_VIDEO_END("TRTC_VIDEO_END", "实时视频结束"),

    JOB("JOB", "职位"),
    REQUEST_JOB("REQUEST_JOB", "请求沟通职位"),

    REQUEST_CHANGE_MOBILE("REQUEST_CHANGE_MOBILE", "请求换电话"),
    CHANGE_MOBILE_AGREE("CHANGE_MOBILE_AGREE", "同意换电话"),
    CHANGE_MOBILE_REJECT("CHANGE_MOBILE_REJECT", "拒绝换电话"),
    VIEW_MOBILE("VIEW_MOBILE", "查看电话"),
    /**
     * This is the only constant whose code differs from its name, so matching by code needs
     * "CHANGE_PHONE" while valueOf expects "CHANGE_MOBILE".
     */
    CHANGE_MOBILE("CHANGE_PHONE", "换电话"),

    REQUEST_CHANGE_WECHAT("REQUEST_CHANGE_WECHAT", "请求换微信"),
    CHANGE_WECHAT_AGREE("CHANGE_WECHAT_AGREE", "同意换微信"),
    CHANGE_WECHAT_REJECT("CHANGE_WECHAT_REJECT", "拒绝换微信"),
    VIEW_WECHAT("VIEW_WECHAT", "查看微信"),

    REQUEST_SEND_RESUME("REQUEST_SEND_RESUME", "请求发简历"),
    SEND_RESUME("SEND_RESUME", "发简历"),

    SEND_JOB_LOCATION("SEND_JOB_LOCATION", "发送工作地址"),
    JOB_LOCATION_AGREE("JOB_LOCATION_AGREE", "接收工作位置"),
    JOB_LOCATION_REJECT("JOB_LOCATION_REJECT", "拒绝工作位置"),

    SEND_INTERVIEW("SEND_INTERVIEW", "发送面试"),
    INTERVIEW_AGREE("INTERVIEW_AGREE", "同意面试"),
    INTERVIEW_REJECT("INTERVIEW_REJECT", "拒绝面试");

    private String code;

    public String getCode() {
        return code;
    }

    /**
     * The info value is a descriptive Chinese label, for example "心跳包" for HEARTBEAT.
     */
    private String info;

    public String getInfo() {
        return info;
    }

    /**
     * Both fields are set only here and exposed only through getters, so each constant's code and
     * info stay fixed.
     */
    private ChatMessageEnum(String code, String info) {
        this.code = code;
        this.info = info;
    }

}
