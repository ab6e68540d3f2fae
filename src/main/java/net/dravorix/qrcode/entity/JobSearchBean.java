package net.dravorix.qrcode.entity;

import java.util.List;

import lombok.Data;

/**
 * One page of job search results, the same shape as JobData.
 */
@Data
public class JobSearchBean {
    private int totalPage;
    private Object currentPage;
    private int pageSize;
    private int total;
    private List<JobBean> list;
}
