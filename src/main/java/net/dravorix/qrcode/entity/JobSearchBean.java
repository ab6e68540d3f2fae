package net.dravorix.qrcode.entity;

/**
 * One page of job search results: the same page of jobs as JobData.
 */
public class JobSearchBean extends JobData {
}
