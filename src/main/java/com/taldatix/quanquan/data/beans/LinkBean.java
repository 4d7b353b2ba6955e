/*
 * A title and a resource name with no setters, so values only arrive through the Parcel
 * constructor or by reflection; the no-argument constructor leaves both null. writeToParcel writes
 * title then resource, and the Parcel constructor reads them in that same order; swapping either
 * side would exchange the two values without any error.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A web link a feed shares: its title and the name of its icon resource.
 */
public class LinkBean implements Parcelable {
    private String title;
    private String resource;

    public LinkBean() {
    }

    protected LinkBean(Parcel in) {
        title = in.readString();
        resource = in.readString();
    }

    public static final Creator<LinkBean> CREATOR = new Creator<LinkBean>() {
        @Override
        public LinkBean createFromParcel(Parcel in) {
            return new LinkBean(in);
        }

        @Override
        public LinkBean[] newArray(int size) {
            return new LinkBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(resource);
    }

    public String getTitle() {
        return title;
    }

    public String getResource() {
        return resource;
    }
}
