/*
 * Holds two optional integer keys and carries them across Android Parcels on top of the base list
 * bean's own state. writeToParcel and the Parcel constructor must stay in step: the base part
 * comes first, then each key in turn.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

public class SearchKeyBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Nullable, like key2. A null key travels as a 0 byte with no int after it, and it comes back
     * null.
     */
    private Integer key1;
    private Integer key2;

    public SearchKeyBean(Integer key1, Integer key2) {
        this.key1 = key1;
        this.key2 = key2;
    }

    /**
     * Leaves both keys null; a parcel written from such a bean holds just the base part and two 0
     * bytes.
     */
    public SearchKeyBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // each key is preceded by a byte telling whether it is present
        if (this.key1 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.key1);
        }
        if (this.key2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.key2);
        }
    }

    /**
     * Reads in the same order as writeToParcel. For key1 = null and key2 = 5, the parcel holds
     * bytes 0, 1 and then int 5, and this constructor restores exactly null and 5.
     */
    protected SearchKeyBean(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            this.key1 = null;
        } else {
            this.key1 = in.readInt();
        }
        if (in.readByte() == 0) {
            this.key2 = null;
        } else {
            this.key2 = in.readInt();
        }
    }

    /**
     * Android looks up this field to rebuild beans from a parcel; newArray only allocates, so
     * every slot starts null.
     */
    public static final Creator<SearchKeyBean> CREATOR = new Creator<SearchKeyBean>() {
        @Override
        public SearchKeyBean createFromParcel(Parcel source) {
            return new SearchKeyBean(source);
        }

        @Override
        public SearchKeyBean[] newArray(int size) {
            return new SearchKeyBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getKey1() {
        return key1;
    }

    public void setKey1(Integer key1) {
        this.key1 = key1;
    }

    public Integer getKey2() {
        return key2;
    }

    public void setKey2(Integer key2) {
        this.key2 = key2;
    }
}
