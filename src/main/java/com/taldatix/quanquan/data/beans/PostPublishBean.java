/*
 * Mutable holder for a circle post about to be sent. Fields are set one by one through setters and
 * read back through getters, with no checks on them. Until set, circle_id is 0, sync_feed is
 * false, and title, body and summary are null.
 */
package com.taldatix.quanquan.data.beans;

/**
 * A post to be written into a circle: its circle, title, markdown body, the plain-text summary and
 * whether it is also shown in the feed.
 */
public class PostPublishBean {
    private long circle_id;
    private String title;
    private String body;
    private String summary;
    private boolean sync_feed;

    public long getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(long circle_id) {
        this.circle_id = circle_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isSync_feed() {
        return sync_feed;
    }

    public void setSync_feed(boolean sync_feed) {
        this.sync_feed = sync_feed;
    }
}
