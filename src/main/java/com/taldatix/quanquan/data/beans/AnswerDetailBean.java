package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An answer to a question, passed to the answer screen under "dynamic_detail_data".
 */
public class AnswerDetailBean implements Parcelable {
    private Long id;
    private Long user_id;
    private String feed_mark;

    public AnswerDetailBean() {
    }

    protected AnswerDetailBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        user_id = (Long) in.readValue(Long.class.getClassLoader());
        feed_mark = in.readString();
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(user_id);
        dest.writeString(feed_mark);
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

    /**
     * The mark of the feed of the answer's question.
     */
    public String getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(String feed_mark) {
        this.feed_mark = feed_mark;
    }
}
