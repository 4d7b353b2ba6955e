/*
 * Holds the report reply's messages as a list; the bean itself does not check that the list is
 * non-null or non-empty.
 */
package com.taldatix.quanquan.data.beans;

import java.util.List;

/**
 * The server's answer to a report: the messages to show, the first one foremost.
 */
public class ReportResultBean {
    private List<String> message;

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }
}
