/*
 * Carries a referrer and their quota on one position between screens, either as a Parcelable or as
 * a Serializable. Every Parcelable class here writes its superclass state first and then its own
 * fields. Its protected Parcel constructor reads them back in the same order and types, so a
 * change on one side must be mirrored on the other or later fields are misread. Each class's
 * CREATOR is what Parcel uses to rebuild it, and the no-argument constructors let a reflective
 * deserializer build an empty instance.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A referrer (内推官) of a position, with the pivot of that position: how many referrals the
 * referrer offers on it (number) and how many are taken (use_number).
 */
public class NTSBean extends BaseListBean implements Parcelable, Serializable {
    private int id;
    private String nt_bio;
    private int nt_num;
    private UserInfoBean user;
    private PivotBean pivot;
    private List<EducationBean> education;
    private IntentionBean intention;

    public NTSBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNt_bio() {
        return nt_bio;
    }

    public void setNt_bio(String nt_bio) {
        this.nt_bio = nt_bio;
    }

    public int getNt_num() {
        return nt_num;
    }

    public void setNt_num(int nt_num) {
        this.nt_num = nt_num;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public PivotBean getPivot() {
        return pivot;
    }

    public void setPivot(PivotBean pivot) {
        this.pivot = pivot;
    }

    public List<EducationBean> getEducation() {
        return education;
    }

    public void setEducation(List<EducationBean> education) {
        this.education = education;
    }

    public IntentionBean getIntention() {
        return intention;
    }

    public void setIntention(IntentionBean intention) {
        this.intention = intention;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first; super(in) in the Parcel constructor must consume exactly
        // what this writes.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.nt_bio);
        dest.writeInt(this.nt_num);
        // writeParcelable records the class name, and a null user, pivot or intention round-trips
        // as null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.pivot, flags);
        // writeTypedList writes a count and then each item without its class name; a null list is
        // written as -1 and read back as null by createTypedArrayList.
        dest.writeTypedList(this.education);
        dest.writeParcelable(this.intention, flags);
    }

    protected NTSBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.nt_bio = in.readString();
        this.nt_num = in.readInt();
        // The class loader lets the parcel find UserInfoBean's creator; reads follow the write
        // order one for one.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.pivot = in.readParcelable(PivotBean.class.getClassLoader());
        // Uses EducationBean.CREATOR directly, since a typed list stores no class names.
        this.education = in.createTypedArrayList(EducationBean.CREATOR);
        this.intention = in.readParcelable(IntentionBean.class.getClassLoader());
    }

    /**
     * Parcel finds this field by name, so it must stay public, static and called CREATOR.
     */
    public static final Creator<NTSBean> CREATOR = new Creator<NTSBean>() {
        @Override
        public NTSBean createFromParcel(Parcel source) {
            return new NTSBean(source);
        }

        @Override
        public NTSBean[] newArray(int size) {
            return new NTSBean[size];
        }
    };

    public static class PivotBean extends BaseListBean implements Parcelable, Serializable {
        /**
         * number is the referrals offered and use_number those taken; e.g. 5 and 2 leave 3 open, a
         * difference this class does not compute.
         */
        private int number;
        private int use_number;

        public PivotBean() {
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getUse_number() {
            return use_number;
        }

        public void setUse_number(int use_number) {
            this.use_number = use_number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order rule as the outer class: super state, then number, then use_number.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.number);
            dest.writeInt(this.use_number);
        }

        protected PivotBean(Parcel in) {
            super(in);
            this.number = in.readInt();
            this.use_number = in.readInt();
        }

        public static final Creator<PivotBean> CREATOR = new Creator<PivotBean>() {
            @Override
            public PivotBean createFromParcel(Parcel source) {
                return new PivotBean(source);
            }

            @Override
            public PivotBean[] newArray(int size) {
                return new PivotBean[size];
            }
        };
    }

    public static class EducationBean extends BaseListBean implements Parcelable, Serializable {
        private String collegeName;

        public EducationBean() {
        }

        public String getCollegeName() {
            return collegeName;
        }

        public void setCollegeName(String collegeName) {
            this.collegeName = collegeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Super state first, then the single name, which the Parcel constructor reads back in
            // that order.
            super.writeToParcel(dest, flags);
            dest.writeString(this.collegeName);
        }

        protected EducationBean(Parcel in) {
            super(in);
            this.collegeName = in.readString();
        }

        /**
         * The outer constructor also calls this directly through createTypedArrayList.
         */
        public static final Creator<EducationBean> CREATOR = new Creator<EducationBean>() {
            @Override
            public EducationBean createFromParcel(Parcel source) {
                return new EducationBean(source);
            }

            @Override
            public EducationBean[] newArray(int size) {
                return new EducationBean[size];
            }
        };
    }

    /**
     * The field the referrer refers for, e.g. "产品".
     */
    public static class IntentionBean extends BaseListBean implements Parcelable, Serializable {
        private int id;
        private String intention;

        public IntentionBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntention() {
            return intention;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id is written before intention, and the Parcel constructor must read them in that
            // order.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.id);
            dest.writeString(this.intention);
        }

        protected IntentionBean(Parcel in) {
            super(in);
            this.id = in.readInt();
            this.intention = in.readString();
        }

        public static final Creator<IntentionBean> CREATOR = new Creator<IntentionBean>() {
            @Override
            public IntentionBean createFromParcel(Parcel source) {
                return new IntentionBean(source);
            }

            @Override
            public IntentionBean[] newArray(int size) {
                return new IntentionBean[size];
            }
        };
    }
}
