/*
 * Holds one received like as the server sends it, with the liked item nested in likeable. Most
 * fields have only getters, so deserialization alone fills them. A reader branches first on
 * getLikeable_type. It then reads either the comment fields of LikeableBean (body, commentable) or
 * its feed fields, where feedable_type chooses between feedable and link. An answer reaches its
 * question through FeedableBean.question, and that question's feed through QuestionBean.feed.
 * Image lists hold FileBean ids, a type MsgReceiveListBean also uses.
 */
package com.taldatix.quanquan.data.beans;

import com.google.gson.annotations.SerializedName;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A like the signed-in user received: who liked, when, and the liked item. A liked comment has
 * likeable_type "comments" and carries the commented content; anything else is a feed, whose
 * feedable_type tells a text or feed ("feeds", "feed-texts"), a question ("questions"), an answer
 * ("question-answers") or a link.
 */
public class MsgLikeListBean extends BaseListBean {
    private long id;
    private long user_id;
    private long target_user;
    /**
     * A plain string compared against "comments"; any other value is handled as a feed.
     */
    private String likeable_type;
    private long likeable_id;
    private String created_at;
    private UserInfoBean user;
    private LikeableBean likeable;

    public long getId() {
        return id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String getCreated_at() {
        return created_at;
    }

    public String getLikeable_type() {
        return likeable_type;
    }

    public LikeableBean getLikeable() {
        return likeable;
    }

    /**
     * The liked comment or feed.
     */
    public static class LikeableBean implements Serializable {
        private long id;
        private long user_id;
        /**
         * 1 when posted anonymously.
         */
        private int anonymous;
        private UserInfoBean user;
        private String feed_content;
        /**
         * Each entry carries only a file id; null, not empty, when the JSON has no images key, so
         * check before iterating.
         */
        private List<FileBean> images;
        private String feedable_type;
        private long feedable_id;
        /**
         * Set for questions and answers; for an answer, question leads on to the asked question
         * and its feed_mark.
         */
        private FeedableBean feedable;
        /**
         * Filled when feedable_type names a link rather than a question or answer.
         */
        private LinkBean link;
        /**
         * The text of a liked comment.
         */
        private String body;
        /**
         * What a liked comment was written on.
         */
        private CommentableBean commentable;

        public long getId() {
            return id;
        }

        public long getUser_id() {
            return user_id;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public String getFeed_content() {
            return feed_content;
        }

        public List<FileBean> getImages() {
            return images;
        }

        public String getFeedable_type() {
            return feedable_type;
        }

        public long getFeedable_id() {
            return feedable_id;
        }

        public FeedableBean getFeedable() {
            return feedable;
        }

        public LinkBean getLink() {
            return link;
        }

        public String getBody() {
            return body;
        }

        public CommentableBean getCommentable() {
            return commentable;
        }
    }

    /**
     * The question or answer a feed stands for.
     */
    public static class FeedableBean implements Serializable {
        private String subject;
        private String body;
        /**
         * The question of an answer.
         */
        private QuestionBean question;

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }

        public QuestionBean getQuestion() {
            return question;
        }
    }

    /**
     * The question an answer belongs to, with its subject and the feed that carries it.
     */
    public static class QuestionBean implements Serializable {
        private long id;
        private String subject;
        private FeedBean feed;

        public String getSubject() {
            return subject;
        }

        public FeedBean getFeed() {
            return feed;
        }
    }

    /**
     * The feed that carries a question.
     */
    public static class FeedBean implements Serializable {
        private long id;
        /**
         * The one value kept from a question's feed; null when the key is absent.
         */
        private String feed_mark;

        public String getFeed_mark() {
            return feed_mark;
        }
    }

    /**
     * The feed a liked comment was written on.
     */
    public static class CommentableBean implements Serializable {
        private long id;
        private long user_id;
        private int anonymous;
        private UserInfoBean user;
        private String feed_content;
        private List<FileBean> images;

        public int getAnonymous() {
            return anonymous;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public String getFeed_content() {
            return feed_content;
        }

        public List<FileBean> getImages() {
            return images;
        }
    }

    /**
     * An image, by its file id ({@code api/v2/files/{id}}); a feed names it "file".
     */
    public static class FileBean implements Serializable {
        /**
         * alternate lets Gson take the id from either "id" or "file", so one class reads both
         * image lists; if both keys appear, the one read last wins.
         */
        @SerializedName(value = "id", alternate = "file")
        private long id;

        public long getId() {
            return id;
        }
    }
}
