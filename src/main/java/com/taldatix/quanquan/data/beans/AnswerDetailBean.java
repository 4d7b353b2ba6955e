/*
 * Holds one answer with its question, author, counts and the viewer's like and collect flags. Gson
 * fills it from JSON, mapping has_like, has_collect and user through SerializedName. Parcelable
 * carries it between screens: the parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both in step.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An answer to a question, passed to the answer screen under "dynamic_detail_data".
 */
public class AnswerDetailBean implements Parcelable {
    private long id;
    private long user_id;
    private String feed_mark;
    /**
     * The feed of the answer: likes go through it.
     */
    private int feed_id;
    private long question_id;
    private QuestionBean question;
    private String body;
    /**
     * 1 when the answer was given anonymously.
     */
    private int anonymity;
    /**
     * The counts come from JSON and change only through setLikes_count and setComments_count;
     * nothing here keeps them in step with liked.
     */
    private int likes_count;
    private int comments_count;
    private String created_at;
    @SerializedName("has_like")
    private boolean liked;
    @SerializedName("has_collect")
    private boolean collected;
    @SerializedName("user")
    private UserInfoBean userInfoBean;

    /**
     * Leaves every field at its default (zero ids, null strings and objects, false flags); Gson
     * can use it to build the bean before filling the fields.
     */
    public AnswerDetailBean() {
    }

    protected AnswerDetailBean(Parcel in) {
        id = in.readLong();
        user_id = in.readLong();
        feed_mark = in.readString();
        feed_id = in.readInt();
        question_id = in.readLong();
        // Uses QuestionBean's class loader so the nested Parcelable can be found; a null question
        // written by writeParcelable reads back as null.
        question = in.readParcelable(QuestionBean.class.getClassLoader());
        body = in.readString();
        anonymity = in.readInt();
        likes_count = in.readInt();
        comments_count = in.readInt();
        created_at = in.readString();
        // Any nonzero byte means true, matching the 1 or 0 written below.
        liked = in.readByte() != 0;
        collected = in.readByte() != 0;
        userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<AnswerDetailBean> CREATOR = new Creator<AnswerDetailBean>() {
        @Override
        public AnswerDetailBean createFromParcel(Parcel in) {
            return new AnswerDetailBean(in);
        }

        @Override
        public AnswerDetailBean[] newArray(int size) {
            return new AnswerDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // The answer holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(user_id);
        dest.writeString(feed_mark);
        // feed_id is an int, so it travels through writeInt while the other ids use writeLong;
        // swapping these would shift every later field.
        dest.writeInt(feed_id);
        dest.writeLong(question_id);
        dest.writeParcelable(question, flags);
        dest.writeString(body);
        dest.writeInt(anonymity);
        dest.writeInt(likes_count);
        dest.writeInt(comments_count);
        dest.writeString(created_at);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeByte((byte) (collected ? 1 : 0));
        // Last in the order, matching the final read in the parcel constructor.
        dest.writeParcelable(userInfoBean, flags);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * The mark of the feed of the answer's question.
     */
    public String getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(String feed_mark) {
        this.feed_mark = feed_mark;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getAnonymity() {
        return anonymity;
    }

    public void setAnonymity(int anonymity) {
        this.anonymity = anonymity;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * The two flags use isX getters and the rest use getX, so these Java names differ from the
     * JSON keys has_like and has_collect.
     */
    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * Null when the JSON has no user object; nothing here fills in a default.
     */
    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    /**
     * The question an answer belongs to, as the answer brings it along.
     */
    public static class QuestionBean implements Parcelable {
        /**
         * Keeps only the id and subject of the question; no other question data is stored here.
         */
        private long id;
        private String subject;

        public QuestionBean() {
        }

        /**
         * Same two-field order as writeToParcel: id, then subject.
         */
        protected QuestionBean(Parcel in) {
            id = in.readLong();
            subject = in.readString();
        }

        public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
            @Override
            public QuestionBean createFromParcel(Parcel in) {
                return new QuestionBean(in);
            }

            @Override
            public QuestionBean[] newArray(int size) {
                return new QuestionBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(subject);
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * May be null when the JSON omits it; writeString and readString carry null through the
         * parcel.
         */
        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
