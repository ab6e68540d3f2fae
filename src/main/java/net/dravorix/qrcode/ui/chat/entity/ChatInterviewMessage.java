package net.dravorix.qrcode.ui.chat.entity;

import lombok.Data;

@Data
public class ChatInterviewMessage {
    private int vtype;//类型
    private Long companyId;//	企业uid
    private String companyname;//	企业名称
    private Long uid;//	个人uid
    private Long jobid;//	职位id
    private String jobname;//	职位名称
    private Long personalUid;// 	目标用户id
    private Long resumeId;//	简历id
    private String fullname;//	目标用户姓名
    private Long interviewTime;//	面试时间
    private String contact;//	联系人
    private String address;//	联系地址
    private String tel;//	联系电话
    private String note;//	备注
    private Long addtime;
}
