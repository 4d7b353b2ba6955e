/*
 * A Parcelable carrying the text fields of an embedded item together with its comment count and
 * id. writeToParcel writes title, richtext, feed_content, subject, body, comments_count and id in
 * that order, and the Parcel constructor reads them back in exactly the same order. Changing the
 * order on only one side would assign values to the wrong fields. Instances outside a Parcel get
 * values only through deserialization, since the class has getters but no setters.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The item a feed embeds: a text, another feed, a question or an answer.
 */
public class FeedableBean implements Parcelable {
    private String title;
    private String richtext;
    private String feed_content;
    private String subject;
    private String body;
    private int comments_count;
    /**
     * An int, so an absent id reads as 0, not null.
     */
    private int id;

    public FeedableBean() {
    }

    /**
     * Must read in the same order writeToParcel writes; the five strings come first, then
     * comments_count, then id.
     */
    protected FeedableBean(Parcel in) {
        title = in.readString();
        richtext = in.readString();
        feed_content = in.readString();
        subject = in.readString();
        body = in.readString();
        // The two ints follow all five strings; reading an int before the strings would shift
        // every later value.
        comments_count = in.readInt();
        id = in.readInt();
    }

    public static final Creator<FeedableBean> CREATOR = new Creator<FeedableBean>() {
        @Override
        public FeedableBean createFromParcel(Parcel in) {
            return new FeedableBean(in);
        }

        @Override
        public FeedableBean[] newArray(int size) {
            return new FeedableBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, and they come back as null in the constructor.
        dest.writeString(title);
        dest.writeString(richtext);
        dest.writeString(feed_content);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeInt(comments_count);
        dest.writeInt(id);
    }

    public String getTitle() {
        return title;
    }

    public String getRichtext() {
        return richtext;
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

    public int getComments_count() {
        return comments_count;
    }

    /**
     * The id of the embedded question or answer.
     */
    public int getId() {
        return id;
    }
}
