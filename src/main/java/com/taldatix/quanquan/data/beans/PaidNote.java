/*
 * Carries paid, node and amount for a paid feed and moves them through an Android Parcel. The
 * Parcel constructor and writeToParcel must keep the same field order, and CREATOR is how the
 * platform rebuilds instances from a parcel.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a paid feed costs and whether the user has paid for it.
 */
public class PaidNote implements Parcelable {
    private boolean paid;
    private int node;
    private long amount;

    public PaidNote() {
    }

    protected PaidNote(Parcel in) {
        // The byte is read back as true for any non-zero value, which matches the 1 or 0 written
        // in writeToParcel.
        paid = in.readByte() != 0;
        node = in.readInt();
        amount = in.readLong();
    }

    public static final Creator<PaidNote> CREATOR = new Creator<PaidNote>() {
        @Override
        public PaidNote createFromParcel(Parcel in) {
            return new PaidNote(in);
        }

        @Override
        public PaidNote[] newArray(int size) {
            return new PaidNote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(paid ? (byte) 1 : (byte) 0);
        dest.writeInt(node);
        dest.writeLong(amount);
    }

    public boolean isPaid() {
        return paid;
    }

    public int getNode() {
        return node;
    }

    public long getAmount() {
        return amount;
    }
}
