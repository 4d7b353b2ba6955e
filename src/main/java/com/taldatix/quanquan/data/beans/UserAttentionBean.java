/*
 * Holds one entry of a user list as read-only data, with a nested FeedBean for the user's latest
 * feed. Only follower can change after loading, through setFollower, so a holder can flip that
 * flag without reloading the list.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

/**
 * A user in a follow or fans list: who they are, their latest feed, and whether the signed-in user
 * follows them ({@link #isFollower()}) and they follow the signed-in user ({@link #isFollowing()}).
 */
public class UserAttentionBean extends BaseListBean {
    private long id;
    private String nickname;
    private String college;
    private String bio;
    private boolean following;
    private boolean follower;
    /**
     * Null when the data carries no feed, so check it before reading the feed's fields.
     */
    private FeedBean feed;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCollege() {
        return college;
    }

    public String getBio() {
        return bio;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public FeedBean getFeed() {
        return feed;
    }

    /**
     * The user's latest feed.
     */
    public static class FeedBean {
        /**
         * Kept as the text it arrived in; nothing here parses it into a date.
         */
        private String created_at;
        private String feed_content;

        public String getCreated_at() {
            return created_at;
        }

        public String getFeed_content() {
            return feed_content;
        }
    }
}
