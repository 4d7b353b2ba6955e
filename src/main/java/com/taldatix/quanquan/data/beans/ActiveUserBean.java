/*
 * Holds a circle member's activity record: its ids, when it was last active, two follow flags, and
 * a nested User with a name and a deletion time. Everything is read-only except the follower flag,
 * which only setFollower can change in place.
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

/**
 * A member of a circle, in the list of its recently active users, with the signed-in user's follow
 * state towards them.
 */
public class ActiveUserBean extends BaseListBean {
    /**
     * A nullable Long, so a record without an id stays null rather than 0.
     */
    private Long id;
    private long user_id;
    private boolean following;
    private boolean follower;
    /**
     * Kept as the raw string it arrives in; nothing here parses it.
     */
    private String active_at;
    private User user;

    public Long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    /**
     * The member follows the signed-in user.
     */
    public boolean getFollowing() {
        return following;
    }

    /**
     * The signed-in user follows the member.
     */
    public boolean getFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public String getActive_at() {
        return active_at;
    }

    public User getUser() {
        return user;
    }

    /**
     * The member's name and, for a closed account, when it was deleted.
     */
    public static class User {
        private long id;
        private String name;
        /**
         * A plain string, never parsed here, so any emptiness or date check falls to the caller.
         */
        private String deleted_at;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDeleted_at() {
            return deleted_at;
        }
    }
}
