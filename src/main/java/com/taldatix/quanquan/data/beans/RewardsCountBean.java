/*
 * Lets the reward count object travel between Android components as a Parcel. It has no fields, so
 * writeToParcel writes nothing and the Parcel constructor reads nothing, which keeps the two in
 * step.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rewards a feed received.
 */
public class RewardsCountBean implements Parcelable {
    public RewardsCountBean() {
    }

    protected RewardsCountBean(Parcel in) {
    }

    public static final Creator<RewardsCountBean> CREATOR = new Creator<RewardsCountBean>() {
        @Override
        public RewardsCountBean createFromParcel(Parcel in) {
            return new RewardsCountBean(in);
        }

        @Override
        public RewardsCountBean[] newArray(int size) {
            return new RewardsCountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
