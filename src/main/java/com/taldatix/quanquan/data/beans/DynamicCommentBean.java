/*
 * Holds one comment both as a server-parsed object and as a DYNAMIC_COMMENT_BEAN row. Gson
 * annotations let the same field read either of two JSON keys, and the two UserInfoBean fields are
 * stored as text through UserInfoBeanConverter. DynamicCommentBeanDao.readEntity calls the
 * ten-argument constructor with columns 0 to 9 in order, and that constructor delegates to the
 * six-argument one for the first six.
 */
package com.taldatix.quanquan.data.beans;

import com.google.gson.annotations.SerializedName;
import com.taldatix.quanquan.data.source.model.converter.UserInfoBeanConverter;
import com.zhiyicx.baseproject.base.BaseListBean;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A comment on a feed or an answer.
 */
@Entity
public class DynamicCommentBean extends BaseListBean {
    /**
     * This is the primary key and the _id column. JSON may carry it as comment_id or id, and a
     * null value lets SQLite assign the row id on insert.
     */
    @Id
    @SerializedName(value = "comment_id", alternate = {"id"})
    private Long comment_id;
    /**
     * This is a nullable Long, so FEED_MARK may be NULL, unlike the primitive columns below, which
     * are NOT NULL and default to 0 or false when never set.
     */
    private Long feed_mark;
    private long user_id;
    private String created_at;
    private int like_count;
    private boolean has_like;
    @SerializedName(value = "comment_content", alternate = {"body"})
    private String comment_content;
    /**
     * The user this comment replies to, 0 for a comment on the item itself.
     */
    @SerializedName(value = "reply_to_user_id", alternate = {"reply_user"})
    private long reply_to_user_id;
    /**
     * Stored in COMMENT_USER as the text that UserInfoBeanConverter produces; a null user leaves
     * the column NULL.
     */
    @SerializedName("user")
    @Convert(converter = UserInfoBeanConverter.class, columnType = String.class)
    private UserInfoBean commentUser;
    @SerializedName("reply")
    @Convert(converter = UserInfoBeanConverter.class, columnType = String.class)
    private UserInfoBean replyUser;

    public DynamicCommentBean() {
    }

    public DynamicCommentBean(Long comment_id, Long feed_mark, long user_id, String created_at, int like_count, boolean has_like,
                              String comment_content, long reply_to_user_id, UserInfoBean commentUser, UserInfoBean replyUser) {
        // Runs the six-field constructor first, then sets the four remaining fields in column
        // order 6 to 9.
        this(comment_id, feed_mark, user_id, created_at, like_count, has_like);
        this.comment_content = comment_content;
        this.reply_to_user_id = reply_to_user_id;
        this.commentUser = commentUser;
        this.replyUser = replyUser;
    }

    /**
     * Sets only the six scalar fields; comment_content and both users stay null and
     * reply_to_user_id stays 0.
     */
    public DynamicCommentBean(Long comment_id, Long feed_mark, long user_id, String created_at, int like_count, boolean has_like) {
        this.comment_id = comment_id;
        this.feed_mark = feed_mark;
        this.user_id = user_id;
        this.created_at = created_at;
        this.like_count = like_count;
        this.has_like = has_like;
    }

    public Long getComment_id() {
        return comment_id;
    }

    public void setComment_id(Long comment_id) {
        this.comment_id = comment_id;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean isHas_like() {
        return has_like;
    }

    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public long getReply_to_user_id() {
        return reply_to_user_id;
    }

    public void setReply_to_user_id(long reply_to_user_id) {
        this.reply_to_user_id = reply_to_user_id;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(UserInfoBean commentUser) {
        this.commentUser = commentUser;
    }

    public UserInfoBean getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(UserInfoBean replyUser) {
        this.replyUser = replyUser;
    }
}
