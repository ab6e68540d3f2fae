/*
 * Carries one page of job listings read by Gson, with paging counts beside the JobBean list.
 */
package net.dravorix.qrcode.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class JobData {
    @SerializedName("totalPage")
    private int totalPage;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives; a number becomes a Double.
     */
    @SerializedName("currentPage")
    private Object currentPage;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("total")
    private int total;

    @SerializedName("list")
    private List<JobBean> list;

}
