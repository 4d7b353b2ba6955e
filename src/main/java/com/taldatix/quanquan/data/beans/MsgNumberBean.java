/*
 * Holds three counts, one per message list, with no setters, so values come only from
 * deserialization; a key absent from the input leaves its count at 0.
 */
package com.taldatix.quanquan.data.beans;

/**
 * The signed-in user's new messages, by kind: unread notifications, likes and comments received
 * since the user last opened each list.
 */
public class MsgNumberBean {
    private int notifications;
    private int likes;
    private int comments;

    public int getNotifications() {
        return notifications;
    }

    public int getLikes() {
        return likes;
    }

    public int getComments() {
        return comments;
    }
}
