/*
 * A greenDAO entity with a single Long key that can also be passed between Android components as a
 * Parcelable.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A user who liked a feed.
 */
@Entity
public class DynamicDigListBean implements Parcelable {
    @Id
    private Long id;

    /**
     * Used by greenDAO and Gson. It leaves id null until a key is assigned.
     */
    public DynamicDigListBean() {
    }

    public DynamicDigListBean(Long id) {
        this.id = id;
    }

    protected DynamicDigListBean(Parcel in) {
        // readValue pairs with writeValue in writeToParcel, so a null id comes back as null. The
        // two must stay in step if fields are added.
        id = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * createTypedArrayList(DynamicDigListBean.CREATOR) in DynamicDetailBeanV2 uses this to rebuild
     * its digUserInfoList.
     */
    public static final Creator<DynamicDigListBean> CREATOR = new Creator<DynamicDigListBean>() {
        @Override
        public DynamicDigListBean createFromParcel(Parcel in) {
            return new DynamicDigListBean(in);
        }

        @Override
        public DynamicDigListBean[] newArray(int size) {
            return new DynamicDigListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
