/*
 * City entry holding a display name, a sort key, pinyin with its first letter, and an area code;
 * Lombok @Data generates the accessors.
 */
package net.dravorix.qrcode.entity.resume;

import java.io.Serializable;

import lombok.Data;

@Data
public class CityBean implements Serializable {

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this
     * no-argument constructor must be written out.
     */
    public CityBean() {

    }

    /**
     * Fills only name and key, so pinyin, first and cityCode stay null until their setters run.
     */
    public CityBean(String name, String key) {
        this.name = name;
        this.key = key;
    }

    /**
     * 该城市的名称
     */
    private String name;
    /**
     * 界面排序依据
     */
    private String key;
    /**
     * 城市名拼音
     */
    private String pinyin;
    /**
     * 拼音首字母
     */
    private String first;
    /**
     * 区域编号
     */
    private String cityCode;
}
