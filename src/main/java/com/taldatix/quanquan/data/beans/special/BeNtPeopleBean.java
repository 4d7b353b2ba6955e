/*
 * Holds the fields of a referrer application as plain getters and setters. The proof photos reuse
 * the feedback bean's file type, and entryTime is kept as text with no parsing or checks here.
 */
package com.taldatix.quanquan.data.beans.special;

import com.taldatix.quanquan.data.beans.FeedbackBean;

import java.util.List;

/**
 * 内推人认证：an application to become a referrer, with the company, the job, the entry date
 * ("yyyyMMdd") and the uploaded proof photos.
 */
public class BeNtPeopleBean {
    private String companyName;
    private String jobName;
    private String entryTime;
    /**
     * The getter returns this same list, not a copy, so adding to the returned list changes the
     * application itself.
     */
    private List<FeedbackBean.FilesBean> proveImg;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public List<FeedbackBean.FilesBean> getProveImg() {
        return proveImg;
    }

    public void setProveImg(List<FeedbackBean.FilesBean> proveImg) {
        this.proveImg = proveImg;
    }
}
