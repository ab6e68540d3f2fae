package net.dravorix.qrcode.entity;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class CompanyMemberProfile {

	private Long memberId; // 用户id

	private String fullname; // 姓名

	private String avatar; // 头像

	/**
	 * sex is a primitive and reads as 0 when unset, while the Long ids can be null.
	 */
	private int sex; // 性别

	private String sexText; // 性别名称

	private Long nationId; // 国家

	private String nationText; // 国家名称

	private String enterJobTime; // 入职时间

	private String mobile; // 手机号码

	private String weixin; // 微信号码

	private String birthYearMonth; // 生日

	private String email; // 邮箱

	private String regdate; // 注册时间

	private String companyId; // 公司id

	private String companyName; // 公司名称
}
