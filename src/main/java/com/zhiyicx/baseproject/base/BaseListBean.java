/*
 * An empty Parcelable and Serializable base, so list beans can pass through either mechanism
 * carrying only their subclass data.
 */
package com.zhiyicx.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the beans that TSListFragment lists. It holds no data itself; subclasses write their
 * own fields after calling writeToParcel and read them after the Parcel constructor.
 */
public class BaseListBean implements Parcelable, Serializable {

    public BaseListBean() {
    }

    /**
     * This reads nothing, so a subclass reads its own fields from in, in the same order it writes
     * them.
     */
    protected BaseListBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
