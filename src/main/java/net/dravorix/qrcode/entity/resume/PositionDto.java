/*
 * Serializable Lombok @Data bean carrying one intended job position; PositionList and ResumeDto
 * each hold a list of it.
 */
package net.dravorix.qrcode.entity.resume;

import java.io.Serializable;

import lombok.Data;

/**    
 * @ClassName:  PositionDto   
 * @Description:意向岗位
 */
@Data
public class PositionDto implements Serializable {

	private Long	id;
	private Long	rid;
	private Long	uid;
	private Long	category1;
	private Long	category2;
	private Long	category3;
	private Long	category;
	private String	positionText;
	private Long	nature;
	private String	natureText;
	private Integer	minwage;
	private Integer	maxwage;
	/**
	 * Every new instance starts with this range string, and nothing here derives it from minwage
	 * or maxwage.
	 */
	private String	wageText = "2000~5000";
	private String	industryIds;
	private String	industryText;
	private String	tagIds;
	private String	tagText;

	public PositionDto() {
	}

	/**
	 * Sets id and positionText only, so the other fields stay null.
	 */
	public PositionDto(Long id, String positionText) {
		this.id = id;
		this.positionText = positionText;
	}

}
