/*
 * Serializable resume bean that pairs a Base object and a list of expected PositionDto jobs with a
 * jobid and a jobname.
 */
package net.dravorix.qrcode.entity.resume;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**    
 * @ClassName:  ResumeDto   
 * @Description:简历
 */
@Data
public class ResumeDto implements Serializable {

	private Base				base;
	private List<PositionDto>			expectJobs;
	private long jobid;
	private String jobname;

}
