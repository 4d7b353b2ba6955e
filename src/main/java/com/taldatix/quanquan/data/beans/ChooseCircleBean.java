/*
 * Carries a circle's id, name and image URL between Android components as a Parcelable; it has no
 * table of its own.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The circle already chosen when the circle picker opens.
 */
public class ChooseCircleBean implements Parcelable {
    private long id;
    private String circleName;
    private String imageUrl;

    public ChooseCircleBean() {
    }

    /**
     * This is the only place the fields are assigned, so an instance built with the no-argument
     * constructor keeps id 0 and null strings.
     */
    protected ChooseCircleBean(Parcel in) {
        id = in.readLong();
        circleName = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<ChooseCircleBean> CREATOR = new Creator<ChooseCircleBean>() {
        @Override
        public ChooseCircleBean createFromParcel(Parcel in) {
            return new ChooseCircleBean(in);
        }

        @Override
        public ChooseCircleBean[] newArray(int size) {
            return new ChooseCircleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them: id, then name, then image URL.
        dest.writeLong(id);
        dest.writeString(circleName);
        dest.writeString(imageUrl);
    }

    public long getId() {
        return id;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
