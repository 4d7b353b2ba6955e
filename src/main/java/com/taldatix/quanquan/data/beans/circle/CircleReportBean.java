/*
 * A report on a circle post as a list item, extending BaseListBean: post id and title, reporter
 * name, reason, a status holding one of the three STATUS_ constants, and the creation time. All
 * fields have getters, and status alone has a setter, so it is the only field code can change
 * after the object is filled.
 */
package com.taldatix.quanquan.data.beans.circle;

import com.zhiyicx.baseproject.base.BaseListBean;

/**
 * A report of a post in a circle, as its founder reviews it: the post, who reported it and why,
 * and the state of the review.
 */
public class CircleReportBean extends BaseListBean {
    /** Not reviewed yet. */
    public static final int STATUS_PENDING = 0;
    /** The report was upheld and the post removed. */
    public static final int STATUS_ACCEPTED = 1;
    /** The report was turned down. */
    public static final int STATUS_REJECTED = 2;

    /**
     * Boxed, so it may be null; post_id is primitive and is 0 when never set.
     */
    private Long id;
    private long post_id;
    private String post_title;
    private String reporter_name;
    private String reason;
    private int status;
    private String created_at;

    public Long getId() {
        return id;
    }

    public long getPost_id() {
        return post_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getReporter_name() {
        return reporter_name;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Takes any int; nothing here checks that it is one of the STATUS_ constants.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
