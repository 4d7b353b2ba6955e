/*
 * Carries one referrer's profile and the positions they can refer to, either as a Parcelable or
 * through Java serialization. writeToParcel and the Parcel constructor form a pair. Each writes or
 * reads the BaseListBean part first, then every field of its own in one fixed order. CREATOR is
 * what Android uses to rebuild the object from that stream. The nested NtPosition follows the same
 * pattern and is written as a typed list inside its parent, so any change to either class's field
 * order must be made on both the write side and the read side.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.beans.NTSBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A referrer's page: who they are and the positions they can refer to (nt_position), each with
 * its pivot of offered and taken referrals.
 */
public class NtPeopleDetailBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Primitive int, so an unset value is 0 rather than null; it is parcelled with writeInt and
     * read back with readInt.
     */
    private int id;
    private String nt_bio;
    private int nt_num;
    /**
     * Written with writeParcelable, which accepts null, so a profile without a user parcels and
     * unparcels as null.
     */
    private UserInfoBean user;
    private List<JobNtInfoBean.UserNtBean.EducationBean> education;
    private NTSBean.IntentionBean intention;
    /**
     * May be null. writeTypedList writes a null marker for a null list, and createTypedArrayList
     * reads that marker back as null, not as an empty list, so readers must check for both.
     */
    private List<NtPosition> nt_position;

    public NtPeopleDetailBean() {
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

    public List<JobNtInfoBean.UserNtBean.EducationBean> getEducation() {
        return education;
    }

    public void setEducation(List<JobNtInfoBean.UserNtBean.EducationBean> education) {
        this.education = education;
    }

    public NTSBean.IntentionBean getIntention() {
        return intention;
    }

    public void setIntention(NTSBean.IntentionBean intention) {
        this.intention = intention;
    }

    public List<NtPosition> getNt_position() {
        return nt_position;
    }

    public void setNt_position(List<NtPosition> nt_position) {
        this.nt_position = nt_position;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first, because the Parcel constructor calls super(in) before it
        // reads any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.nt_bio);
        dest.writeInt(this.nt_num);
        // writeParcelable records the concrete class name before the object's data, which is why
        // the reader passes a class loader that can find that class.
        dest.writeParcelable(this.user, flags);
        // Writes the list length or a null marker, then each element through its own
        // writeToParcel, so EducationBean must stay Parcelable for this call to compile.
        dest.writeTypedList(this.education);
        dest.writeParcelable(this.intention, flags);
        dest.writeTypedList(this.nt_position);
    }

    protected NtPeopleDetailBean(Parcel in) {
        // Consumes exactly what super.writeToParcel wrote; skipping it would shift every following
        // read.
        super(in);
        this.id = in.readInt();
        this.nt_bio = in.readString();
        this.nt_num = in.readInt();
        // Reads must mirror writeToParcel one for one. Swapping two reads of the same type
        // silently mixes up fields, and swapping reads of different types misreads the rest of the
        // stream.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.education = in.createTypedArrayList(JobNtInfoBean.UserNtBean.EducationBean.CREATOR);
        this.intention = in.readParcelable(NTSBean.IntentionBean.class.getClassLoader());
        // Uses NtPosition.CREATOR to build each element, so the nested class's parcel layout is
        // part of this one.
        this.nt_position = in.createTypedArrayList(NtPosition.CREATOR);
    }

    public static final Creator<NtPeopleDetailBean> CREATOR = new Creator<NtPeopleDetailBean>() {
        @Override
        public NtPeopleDetailBean createFromParcel(Parcel source) {
            return new NtPeopleDetailBean(source);
        }

        @Override
        public NtPeopleDetailBean[] newArray(int size) {
            return new NtPeopleDetailBean[size];
        }
    };

    public static class NtPosition extends BaseListBean implements Parcelable, Serializable {
        /**
         * Boxed Long so the id can be null; that is why it is parcelled with writeValue, which
         * tags the type and supports null, instead of writeLong.
         */
        private Long id;
        private String name;
        private String city;
        /**
         * Salary bounds are kept as strings, so nothing here checks that they are numbers or that
         * min is not above max.
         */
        private String min_salary;
        private String max_salary;
        /**
         * Kept as raw text; nothing in this class parses or compares it.
         */
        private String expired_at;
        private CompanyBean company;
        private NTSBean.PivotBean pivot;

        public NtPosition() {
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMin_salary() {
            return min_salary;
        }

        public void setMin_salary(String min_salary) {
            this.min_salary = min_salary;
        }

        public String getMax_salary() {
            return max_salary;
        }

        public void setMax_salary(String max_salary) {
            this.max_salary = max_salary;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public NTSBean.PivotBean getPivot() {
            return pivot;
        }

        public void setPivot(NTSBean.PivotBean pivot) {
            this.pivot = pivot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // NtPosition also extends BaseListBean, so its base part comes before its own fields
            // in the stream, just as in the parent.
            super.writeToParcel(dest, flags);
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeString(this.city);
            dest.writeString(this.min_salary);
            dest.writeString(this.max_salary);
            dest.writeString(this.expired_at);
            dest.writeParcelable(this.company, flags);
            dest.writeParcelable(this.pivot, flags);
        }

        protected NtPosition(Parcel in) {
            super(in);
            // readValue returns whatever writeValue tagged: a Long, or null when id was null, so
            // the cast holds for data written by this class.
            this.id = (Long) in.readValue(Long.class.getClassLoader());
            this.name = in.readString();
            this.city = in.readString();
            this.min_salary = in.readString();
            this.max_salary = in.readString();
            this.expired_at = in.readString();
            this.company = in.readParcelable(CompanyBean.class.getClassLoader());
            this.pivot = in.readParcelable(NTSBean.PivotBean.class.getClassLoader());
        }

        /**
         * Passed to createTypedArrayList when the parent reads nt_position, so the parent's
         * unparcelling depends on this field by name.
         */
        public static final Creator<NtPosition> CREATOR = new Creator<NtPosition>() {
            @Override
            public NtPosition createFromParcel(Parcel source) {
                return new NtPosition(source);
            }

            @Override
            public NtPosition[] newArray(int size) {
                return new NtPosition[size];
            }
        };
    }
}
