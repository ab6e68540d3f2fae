/*
 * Serializable Lombok bean for one project experience; id and rid are primitives that default to
 * 0, while starttime and endtime may be null.
 */
package net.dravorix.qrcode.entity.resume;

import lombok.Data;

/**
 * @ClassName: ProjectDto
 * @Description: 项目经验
 */
@Data
public class ProjectDto implements java.io.Serializable {
	
	private long id;
	private long rid;
	private String projectname;
	private String role;
	private Long starttime;
	private Long endtime;
	private int todate;
	private String description;
	private String performance;
	private String link;

}
