/*
 * Carries one answer from the server's JSON to a list row, and between Android components as a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * after the BaseListBean part that super handles. Adding or moving a field therefore means
 * changing both methods in step. Nullable ids travel as values, and counts and flags travel as
 * primitives.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.zhiyicx.baseproject.base.BaseListBean;

/**
 * An answer as a row of the question screen's answer list.
 */
public class QuestionDetailBean extends BaseListBean {
    private Long id;
    private Long user_id;
    private Long question_id;
    /**
     * The feed of the answer: likes go through it.
     */
    private int feed_id;
    private String body;
    /**
     * 1 when the answer was given anonymously.
     */
    private int anonymity;
    private int likes_count;
    private int comments_count;
    private String created_at;
    /**
     * Gson fills this from the JSON key has_like; fields without the annotation use their own name
     * as the key.
     */
    @SerializedName("has_like")
    private boolean liked;
    private UserInfoBean user;

    public QuestionDetailBean() {
    }

    /**
     * Reads back what writeToParcel wrote; the base class must read its part first, because a
     * Parcel is read strictly in sequence.
     */
    protected QuestionDetailBean(Parcel in) {
        super(in);
        // readValue returns the boxed Long or null, so an absent id survives the round trip;
        // readLong could not carry null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        user_id = (Long) in.readValue(Long.class.getClassLoader());
        question_id = (Long) in.readValue(Long.class.getClassLoader());
        feed_id = in.readInt();
        body = in.readString();
        anonymity = in.readInt();
        likes_count = in.readInt();
        comments_count = in.readInt();
        created_at = in.readString();
        // The flag was written as one byte, 1 or 0; any non-zero byte reads back as true.
        liked = in.readByte() != 0;
        user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild the bean, or an array of them, from a Parcel; the platform looks up
     * this field by the name CREATOR.
     */
    public static final Creator<QuestionDetailBean> CREATOR = new Creator<QuestionDetailBean>() {
        @Override
        public QuestionDetailBean createFromParcel(Parcel in) {
            return new QuestionDetailBean(in);
        }

        @Override
        public QuestionDetailBean[] newArray(int size) {
            return new QuestionDetailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue records a type tag along with the value, which lets readValue give back null
        // for a null id.
        dest.writeValue(id);
        dest.writeValue(user_id);
        dest.writeValue(question_id);
        dest.writeInt(feed_id);
        dest.writeString(body);
        dest.writeInt(anonymity);
        dest.writeInt(likes_count);
        dest.writeInt(comments_count);
        dest.writeString(created_at);
        dest.writeByte((byte) (liked ? 1 : 0));
        // The user is written last and read last; a null user passes through writeParcelable and
        // comes back as null.
        dest.writeParcelable(user, flags);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(Long question_id) {
        this.question_id = question_id;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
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

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
