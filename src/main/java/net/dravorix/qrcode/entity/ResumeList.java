/*
 * One page of resume search results with paging counts, filled by Gson from the @SerializedName
 * keys.
 */
package net.dravorix.qrcode.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ResumeList implements Serializable {

    @SerializedName("totalPage")
    private int totalPage;
    /**
     * Declared as Object, so Gson keeps whatever JSON type the value arrives as.
     */
    @SerializedName("currentPage")
    private Object currentPage;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("total")
    private int total;
    @SerializedName("list")
    private List<ResumeBean> list;

}
