/*
 * Lombok @Data bean for an intended-position tag; it is not Serializable, and the int fields vrank
 * and level default to 0.
 */
package net.dravorix.qrcode.entity.resume;

import lombok.Data;

/**    
 * @ClassName:  PositionTag   
 * @Description:意向岗位标签   
 */
@Data
public class PositionTag {

	private Long	id;
	private Long	pid;
	private Long	positionId;
	private Long	tagId;
	private int		vrank;
	private int		level;
	private String	name;
}
