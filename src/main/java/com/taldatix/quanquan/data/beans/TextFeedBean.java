/*
 * Holds a long text feed as parsed from JSON, read only through getters. Field names double as
 * JSON keys except for the author, and the object can also go through Java serialization.
 */
package com.taldatix.quanquan.data.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A long text feed ("feed-texts"): its title, its rich text, its author and the mark its comments
 * are kept under.
 */
public class TextFeedBean implements Serializable {
    /**
     * A fixed version number, so serialized copies stay readable as long as the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String title;
    private String richtext;
    private String feed_mark;
    /**
     * Kept as the raw string it arrives as; nothing here parses it into a date.
     */
    private String created_at;
    /**
     * Maps the JSON key "user" onto this field; the other fields match their JSON keys by name,
     * such as "feed_mark".
     */
    @SerializedName("user")
    private UserInfoBean userInfoBean;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRichtext() {
        return richtext;
    }

    public String getFeed_mark() {
        return feed_mark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }
}
