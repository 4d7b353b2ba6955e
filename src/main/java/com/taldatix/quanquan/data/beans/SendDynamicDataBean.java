/*
 * Carries the settings of a feed to be sent between Android components as a Parcelable. Setters
 * fill it, writeToParcel flattens it, and CREATOR rebuilds it through the Parcel constructor,
 * which reads the fields back in the same order.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a feed is sent with: where it belongs, its type, its parent, the link it shares and the video
 * it carries.
 */
public class SendDynamicDataBean implements Parcelable {
    private int dynamicBelong;
    private int dynamicType;
    /**
     * Boxed so that a missing parent can be null, which is why it travels through writeValue and
     * readValue: they record a type tag and carry null, unlike writeLong.
     */
    private Long parent_id;
    private String type;
    private UrlBean urlBean;
    private VideoInfo videoInfo;

    public SendDynamicDataBean() {
    }

    /**
     * A Parcel has no field names, so these reads must match writeToParcel in order and kind; a
     * new field has to go at the same position in both.
     */
    protected SendDynamicDataBean(Parcel in) {
        dynamicBelong = in.readInt();
        dynamicType = in.readInt();
        parent_id = (Long) in.readValue(Long.class.getClassLoader());
        type = in.readString();
        // The class loaders let the parcel find the CREATOR of UrlBean and VideoInfo; either comes
        // back null if it was written as null.
        urlBean = in.readParcelable(UrlBean.class.getClassLoader());
        videoInfo = in.readParcelable(VideoInfo.class.getClassLoader());
    }

    public static final Creator<SendDynamicDataBean> CREATOR = new Creator<SendDynamicDataBean>() {
        @Override
        public SendDynamicDataBean createFromParcel(Parcel in) {
            return new SendDynamicDataBean(in);
        }

        @Override
        public SendDynamicDataBean[] newArray(int size) {
            return new SendDynamicDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dynamicBelong);
        dest.writeInt(dynamicType);
        dest.writeValue(parent_id);
        dest.writeString(type);
        // Each nested object writes its own fields through its own writeToParcel, passing the same
        // flags on.
        dest.writeParcelable(urlBean, flags);
        dest.writeParcelable(videoInfo, flags);
    }

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UrlBean getUrlBean() {
        return urlBean;
    }

    public void setUrlBean(UrlBean urlBean) {
        this.urlBean = urlBean;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
