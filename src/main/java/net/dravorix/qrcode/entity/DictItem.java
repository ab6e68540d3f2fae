/*
 * Serializable code and label pair, set only through the two-argument constructor shown.
 */
package net.dravorix.qrcode.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictItem implements Serializable {

	private String id; // 数据字典的Code

	private String name; // 数据字典的中文描述

	public DictItem(String id, String name){
		this.id = id;
		this.name = name;
	}
}
