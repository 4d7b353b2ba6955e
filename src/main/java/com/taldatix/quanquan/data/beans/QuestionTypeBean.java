/*
 * Carries one question from the server's JSON into the question screen, and across Android
 * components as a Parcel. Gson fills the fields by name, and SerializedName maps has_like,
 * has_collect, has_follow and user onto the Java names. The Parcel constructor reads every field
 * in the same order writeToParcel writes them. Those two lists form the contract and must change
 * together.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A question, passed to the question screen under "dynamic_detail_data".
 */
public class QuestionTypeBean implements Parcelable {
    /**
     * The ids are boxed so they can be null, and they travel through the Parcel with writeValue
     * and readValue, which keep null.
     */
    private Long id;
    private Long user_id;
    /**
     * The feed of the question: likes and collections go through it.
     */
    private int feed_id;
    private String subject;
    private String body;
    /**
     * 1 when the question was asked anonymously.
     */
    private int anonymity;
    private int likes_count;
    private int answers_count;
    private int views_count;
    private String created_at;
    @SerializedName("has_like")
    private boolean liked;
    @SerializedName("has_collect")
    private boolean collected;
    /**
     * Whether the viewer follows the asker.
     */
    @SerializedName("has_follow")
    private boolean followed;
    /**
     * The JSON object under the key user lands here rather than in a field named user.
     */
    @SerializedName("user")
    private UserInfoBean userInfoBean;

    public QuestionTypeBean() {
    }

    /**
     * Fields come back in write order: two boxed ids, feed_id, subject, body, four ints,
     * created_at, three flag bytes, then the user.
     */
    protected QuestionTypeBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        user_id = (Long) in.readValue(Long.class.getClassLoader());
        feed_id = in.readInt();
        subject = in.readString();
        body = in.readString();
        anonymity = in.readInt();
        likes_count = in.readInt();
        answers_count = in.readInt();
        views_count = in.readInt();
        created_at = in.readString();
        // Each flag was written as a single byte, 1 for true and 0 for false, and reads back as
        // true when non-zero; for example, liked true and collected false give the bytes 1 then 0.
        liked = in.readByte() != 0;
        collected = in.readByte() != 0;
        followed = in.readByte() != 0;
        userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild QuestionTypeBean objects and
     * arrays from a Parcel.
     */
    public static final Creator<QuestionTypeBean> CREATOR = new Creator<QuestionTypeBean>() {
        @Override
        public QuestionTypeBean createFromParcel(Parcel in) {
            return new QuestionTypeBean(in);
        }

        @Override
        public QuestionTypeBean[] newArray(int size) {
            return new QuestionTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor line for line. Swapping likes_count and
     * answers_count, for example, would silently exchange them on the other side, since both are
     * ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(user_id);
        dest.writeInt(feed_id);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeInt(anonymity);
        dest.writeInt(likes_count);
        dest.writeInt(answers_count);
        dest.writeInt(views_count);
        dest.writeString(created_at);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeByte((byte) (collected ? 1 : 0));
        dest.writeByte((byte) (followed ? 1 : 0));
        // The asker goes last; flags is passed on so the nested bean writes under the same
        // conditions.
        dest.writeParcelable(userInfoBean, flags);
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

    public int getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public int getAnswers_count() {
        return answers_count;
    }

    public void setAnswers_count(int answers_count) {
        this.answers_count = answers_count;
    }

    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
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

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * The asker, shown before the question loads.
     */
    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
