/*
 * Carries a local video's path, pixel size and length as a Parcelable so it can pass between
 * Android components. writeToParcel and the Parcel constructor must handle the four fields in the
 * same order: path, width, height, duration.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video on this device for a post: its file, its size in pixels and its length in ms.
 */
public class VideoInfo implements Parcelable {
    private String path;
    private int width;
    private int height;
    private long duration;

    public VideoInfo() {
    }

    /**
     * Reads in the exact order writeToParcel writes; swapping two reads would put width into
     * height or misalign the long read for duration.
     */
    protected VideoInfo(Parcel in) {
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
    }

    /**
     * Android rebuilds the object through createFromParcel; newArray only makes an empty array of
     * the given size.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    /**
     * Zero, since the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
