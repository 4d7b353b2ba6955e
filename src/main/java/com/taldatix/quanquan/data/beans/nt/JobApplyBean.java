/*
 * Carries the two ids of a referral state as strings. They are parcelled after BaseListBean's own
 * fields and read back in the same order by the Parcel constructor, and the class is also
 * Serializable for code that uses Java serialization.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * The state of the user's referral on a referrer's position: the offer (nt_position_id) and the
 * user's application on it, if there is one (apply_id).
 */
public class JobApplyBean extends BaseListBean implements Parcelable, Serializable {
    private String nt_position_id;
    /**
     * When there is no application this may be null; writeString and readString carry null through
     * unchanged.
     */
    private String apply_id;

    public JobApplyBean() {
    }

    public String getNt_position_id() {
        return nt_position_id;
    }

    public void setNt_position_id(String nt_position_id) {
        this.nt_position_id = nt_position_id;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nt_position_id);
        dest.writeString(this.apply_id);
    }

    /**
     * Reads nt_position_id and then apply_id, the order writeToParcel wrote them; because both are
     * strings, swapping the reads would silently exchange the two ids.
     */
    protected JobApplyBean(Parcel in) {
        super(in);
        this.nt_position_id = in.readString();
        this.apply_id = in.readString();
    }

    public static final Creator<JobApplyBean> CREATOR = new Creator<JobApplyBean>() {
        @Override
        public JobApplyBean createFromParcel(Parcel source) {
            return new JobApplyBean(source);
        }

        @Override
        public JobApplyBean[] newArray(int size) {
            return new JobApplyBean[size];
        }
    };
}
