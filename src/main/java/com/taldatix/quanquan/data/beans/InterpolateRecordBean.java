/*
 * Holds one referral application for the records list, with its position in nt_position. It
 * travels between Android components as a Parcelable. writeToParcel writes the base fields and
 * then its own in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * One of the user's referral applications, in the records list: its step (0 no resume sent, 1
 * resume not yet read, 2/4/6/7 being evaluated, 3/5 a question to answer, 8 decided), is_success
 * (at step 8: 0 talent pool, 1 referred to an interview) and the pass card's colour "1".."5".
 */
public class InterpolateRecordBean extends BaseListBean implements Parcelable, Serializable {
    private int id;
    private int step;
    private int is_success;
    private String card_color;
    /**
     * A nested Parcelable that may be null; writeParcelable and readParcelable carry a null
     * through as null.
     */
    private JobNtInfoBean nt_position;

    public InterpolateRecordBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public String getCard_color() {
        return card_color;
    }

    public void setCard_color(String card_color) {
        this.card_color = card_color;
    }

    public JobNtInfoBean getNt_position() {
        return nt_position;
    }

    public void setNt_position(JobNtInfoBean nt_position) {
        this.nt_position = nt_position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first and the Parcel constructor reads them first through super(in); any
        // field added here needs a write and a read at the same position.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.step);
        dest.writeInt(this.is_success);
        dest.writeString(this.card_color);
        dest.writeParcelable(this.nt_position, flags);
    }

    protected InterpolateRecordBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.step = in.readInt();
        this.is_success = in.readInt();
        this.card_color = in.readString();
        // The class loader of JobNtInfoBean lets the Parcel find that type's CREATOR when
        // rebuilding the position.
        this.nt_position = in.readParcelable(JobNtInfoBean.class.getClassLoader());
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild an instance and newArray
     * when it needs an array of them.
     */
    public static final Creator<InterpolateRecordBean> CREATOR = new Creator<InterpolateRecordBean>() {
        @Override
        public InterpolateRecordBean createFromParcel(Parcel source) {
            return new InterpolateRecordBean(source);
        }

        @Override
        public InterpolateRecordBean[] newArray(int size) {
            return new InterpolateRecordBean[size];
        }
    };
}
