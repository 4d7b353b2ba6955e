/*
 * Wraps the application returned when applying, as a nested ApplyBean that holds only the
 * application's id. Both classes parcel BaseListBean's part first and then their own field. The
 * outer class stores the inner one with writeParcelable, which records ApplyBean's class name so
 * that readParcelable can find its CREATOR through the given class loader.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * The answer to applying for a referral: the application.
 */
public class JobApplyIdBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Null when the response carried no application; writeParcelable then writes a null marker and
     * the constructor reads back null.
     */
    private ApplyBean apply;

    public JobApplyIdBean() {
    }

    public ApplyBean getApply() {
        return apply;
    }

    public void setApply(ApplyBean apply) {
        this.apply = apply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.apply, flags);
    }

    protected JobApplyIdBean(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the ApplyBean class name that
        // writeParcelable stored.
        this.apply = in.readParcelable(ApplyBean.class.getClassLoader());
    }

    public static final Creator<JobApplyIdBean> CREATOR = new Creator<JobApplyIdBean>() {
        @Override
        public JobApplyIdBean createFromParcel(Parcel source) {
            return new JobApplyIdBean(source);
        }

        @Override
        public JobApplyIdBean[] newArray(int size) {
            return new JobApplyIdBean[size];
        }
    };

    /**
     * Parcelable on its own because the outer writeToParcel nests it with writeParcelable, which
     * needs a public CREATOR here.
     */
    public static class ApplyBean extends BaseListBean implements Parcelable, Serializable {
        private String id;

        public ApplyBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.id);
        }

        protected ApplyBean(Parcel in) {
            super(in);
            this.id = in.readString();
        }

        public static final Creator<ApplyBean> CREATOR = new Creator<ApplyBean>() {
            @Override
            public ApplyBean createFromParcel(Parcel source) {
                return new ApplyBean(source);
            }

            @Override
            public ApplyBean[] newArray(int size) {
                return new ApplyBean[size];
            }
        };
    }
}
