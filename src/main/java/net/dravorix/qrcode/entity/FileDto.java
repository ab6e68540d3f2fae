package net.dravorix.qrcode.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileDto implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private Long id; // 文档id

	private Long folderId; // 文件夹id

	private String fileName; // 文件名称

	private String fileUrl; // 文件下载路径

	private Long fileSize; // 文件大小

	private String fileSuffiex; // 文件类型, 文档名称后缀, 如xls, doc

	private String fileType;    // 数据类型

	private Integer downloadCount; // 下载次数

	private String remark; // 备注

	private String duration;       // 时长
}
