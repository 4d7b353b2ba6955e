/*
 * Collects what the user enters for an article to submit, held in plain fields with getters and
 * setters and no checks, so any field may be null until it is set. Being Serializable, an instance
 * can be handed whole between screens in a Bundle or Intent.
 */
package com.taldatix.quanquan.data.beans;

import java.io.Serializable;

/**
 * An article to contribute: body, details, category and tags (as typed, comma-separated), and the cover's file id.
 */
public class InfoPublishBean implements Serializable {
    private String title;
    private String subject;
    private String content;
    private String from;
    private String author;
    /**
     * Long rather than long, so null can mark a category that has not been chosen yet.
     */
    private Long cate_id;
    /**
     * Also a Long, so null means no cover has been set.
     */
    private Long image;
    private String tags;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Long getCate_id() {
        return cate_id;
    }

    public void setCate_id(Long cate_id) {
        this.cate_id = cate_id;
    }

    public Long getImage() {
        return image;
    }

    public void setImage(Long image) {
        this.image = image;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Stored exactly as given; nothing here splits, trims or removes duplicate tags.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }
}
