/*
 * A Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance survives being sent through a Bundle or Intent as an empty object. Any
 * field added later must be written and read in the same order in both places.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A like on a feed.
 */
public class DynamicLikeBean implements Parcelable {
    public DynamicLikeBean() {
    }

    /**
     * Reads nothing, mirroring writeToParcel; the two must stay in step or later values in the
     * same Parcel will be misread.
     */
    protected DynamicLikeBean(Parcel in) {
    }

    public static final Creator<DynamicLikeBean> CREATOR = new Creator<DynamicLikeBean>() {
        @Override
        public DynamicLikeBean createFromParcel(Parcel in) {
            return new DynamicLikeBean(in);
        }

        @Override
        public DynamicLikeBean[] newArray(int size) {
            return new DynamicLikeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
