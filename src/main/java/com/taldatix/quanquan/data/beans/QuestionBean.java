/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step. CREATOR rebuilds a bean equal to one made by the no-argument
 * constructor.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The question a feed belongs to.
 */
public class QuestionBean implements Parcelable {
    public QuestionBean() {
    }

    /**
     * Any field that is added must be read here in the same order that writeToParcel writes it.
     */
    protected QuestionBean(Parcel in) {
    }

    public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel in) {
            return new QuestionBean(in);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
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
