/*
 * Serializable wrapper that holds a list of PositionDto in its data field.
 */
package net.dravorix.qrcode.entity.resume;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PositionList implements Serializable {

	private List<PositionDto>	data;
}
