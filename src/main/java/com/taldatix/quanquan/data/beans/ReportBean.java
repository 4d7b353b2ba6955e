/*
 * Holds the list of report reasons as data, each reason an id and its text; getData returns null
 * when nothing has been set.
 */
package com.taldatix.quanquan.data.beans;

import java.util.List;

/**
 * The reasons a user can choose from when reporting something, in the server's order.
 */
public class ReportBean {
    private List<ReportItemBean> data;

    public List<ReportItemBean> getData() {
        return data;
    }

    public void setData(List<ReportItemBean> data) {
        this.data = data;
    }

    /**
     * One reason.
     */
    public static class ReportItemBean {
        /**
         * A primitive long, so a reason with no id set holds 0, never null.
         */
        private long id;
        private String content;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
