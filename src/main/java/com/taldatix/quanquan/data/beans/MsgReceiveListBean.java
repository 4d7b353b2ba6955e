/*
 * Holds one received comment and the item it sits on, filled by deserialization since most fields
 * have only getters. A reader branches on getCommentable_type and then takes feed_content, subject
 * or body from the nested CommentableBean. has_like and like_count are the only fields with
 * setters, so a caller can change them in place after liking or unliking. Images reuse
 * MsgLikeListBean.FileBean, so their ids may arrive under "id" or "file".
 */
package com.taldatix.quanquan.data.beans;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment the signed-in user received: written on their content or replying to them. It names
 * what it was written on by commentable_type ("feeds", "questions", "question-answers", ...) and
 * commentable_id, and carries that item as commentable. It can be liked.
 */
public class MsgReceiveListBean extends BaseListBean {
    private int id;
    private long user_id;
    private long target_user;
    /**
     * The user the comment answers, 0 for none.
     */
    private long reply_user;
    private String body;
    private long commentable_id;
    /**
     * A plain string; the reader must match it before choosing which CommentableBean text to show.
     */
    private String commentable_type;
    private String created_at;
    /**
     * Nothing here keeps this and like_count consistent; a caller that flips it must also move
     * like_count by one, e.g. false with 4 becomes true with 5.
     */
    private boolean has_like;
    private int like_count;
    private UserInfoBean user;
    /**
     * The user named by reply_user, or null.
     */
    private UserInfoBean reply;
    /**
     * Null when the JSON has no images key; each entry holds only a file id.
     */
    private List<MsgLikeListBean.FileBean> images;
    private CommentableBean commentable;

    public int getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public long getReply_user() {
        return reply_user;
    }

    public String getBody() {
        return body;
    }

    public long getCommentable_id() {
        return commentable_id;
    }

    public String getCommentable_type() {
        return commentable_type;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String getCreated_at() {
        return created_at;
    }

    public boolean isHas_like() {
        return has_like;
    }

    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public UserInfoBean getReply() {
        return reply;
    }

    public List<MsgLikeListBean.FileBean> getImages() {
        return images;
    }

    public CommentableBean getCommentable() {
        return commentable;
    }

    /**
     * The commented item: a feed (with feed_content), a question (subject) or an answer (body);
     * the feed of a question names the question by feedable_id.
     */
    public static class CommentableBean implements Serializable {
        private long id;
        private long user_id;
        /**
         * Defaults to 0 when the JSON lacks it, so 0 stands for no linked item.
         */
        private long feedable_id;
        private String feed_content;
        private String subject;
        private String body;
        /**
         * Same FileBean as the outer images list; null when absent.
         */
        private List<MsgLikeListBean.FileBean> images;

        public long getId() {
            return id;
        }

        public long getUser_id() {
            return user_id;
        }

        public long getFeedable_id() {
            return feedable_id;
        }

        public String getFeed_content() {
            return feed_content;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }

        public List<MsgLikeListBean.FileBean> getImages() {
            return images;
        }
    }
}
