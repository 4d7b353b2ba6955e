/*
 * Wraps a list of token strings so it can be parcelled or serialized as one object. After the base
 * part, the list is written with writeStringList and rebuilt with createStringArrayList.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's tokens for the resume service; the second one signs its pages and calls.
 */
public class TaldatixTokenBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * The list is positional and parcelling keeps element order. A null list comes back as null,
     * so reading an entry by index needs a null check and a size check first.
     */
    private List<String> taldatix_token;

    public TaldatixTokenBean() {
    }

    public List<String> getTaldatix_token() {
        return taldatix_token;
    }

    public void setTaldatix_token(List<String> taldatix_token) {
        this.taldatix_token = taldatix_token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.taldatix_token);
    }

    protected TaldatixTokenBean(Parcel in) {
        super(in);
        this.taldatix_token = in.createStringArrayList();
    }

    public static final Creator<TaldatixTokenBean> CREATOR = new Creator<TaldatixTokenBean>() {
        @Override
        public TaldatixTokenBean createFromParcel(Parcel source) {
            return new TaldatixTokenBean(source);
        }

        @Override
        public TaldatixTokenBean[] newArray(int size) {
            return new TaldatixTokenBean[size];
        }
    };
}
