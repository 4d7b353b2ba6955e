/*
 * A Parcelable holding one int status, so the certification state can be passed between Android
 * components in an Intent or Bundle; the status is written and read as a single int.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The certification state of a user.
 */
public class VerifiedBean implements Parcelable {
    private int status;

    public VerifiedBean() {
    }

    protected VerifiedBean(Parcel in) {
        status = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild the object, which reads back the one int that
     * writeToParcel wrote.
     */
    public static final Creator<VerifiedBean> CREATOR = new Creator<VerifiedBean>() {
        @Override
        public VerifiedBean createFromParcel(Parcel in) {
            return new VerifiedBean(in);
        }

        @Override
        public VerifiedBean[] newArray(int size) {
            return new VerifiedBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
