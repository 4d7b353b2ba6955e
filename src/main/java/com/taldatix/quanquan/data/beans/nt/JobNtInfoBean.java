/*
 * Describes a referrer's offer on one position and parcels it as a tree. JobNtInfoBean holds a
 * HomeFirstBean position and a UserNtBean referrer, and UserNtBean in turn holds a UserInfoBean, a
 * list of EducationBean schools and an NTSBean.IntentionBean. Every class writes BaseListBean's
 * part first and then its own fields, and its protected Parcel constructor reads them back in the
 * same order. The nested objects go through writeParcelable with class loaders, while the
 * education list goes through writeTypedList and EducationBean.CREATOR.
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
 * A referrer's offer on one position (nt_position): the position and the referrer (user_nt).
 */
public class JobNtInfoBean extends BaseListBean implements Parcelable, Serializable {
    private int id;
    /**
     * An int like id, so it is 0 when absent; position_id below is a Long so it can be null.
     */
    private int nt_id;
    /**
     * Nullable, so it goes through writeValue and readValue rather than writeInt, and it stays
     * null across a parcel.
     */
    private Long position_id;
    private String created_at;
    /**
     * The full position; position_id is kept alongside it, and nothing here checks that the two
     * agree.
     */
    private HomeFirstBean position;
    private UserNtBean user_nt;

    public JobNtInfoBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNt_id() {
        return nt_id;
    }

    public void setNt_id(int nt_id) {
        this.nt_id = nt_id;
    }

    public Long getPosition_id() {
        return position_id;
    }

    public void setPosition_id(Long position_id) {
        this.position_id = position_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public HomeFirstBean getPosition() {
        return position;
    }

    public void setPosition(HomeFirstBean position) {
        this.position = position;
    }

    public UserNtBean getUser_nt() {
        return user_nt;
    }

    public void setUser_nt(UserNtBean user_nt) {
        this.user_nt = user_nt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.nt_id);
        // writeValue stores a type tag before the Long, so a null position_id survives and reads
        // back as null.
        dest.writeValue(this.position_id);
        dest.writeString(this.created_at);
        // Each nested bean writes its class name first; readParcelable uses the passed class
        // loader to find that class and its CREATOR, and returns null where null was written.
        dest.writeParcelable(this.position, flags);
        dest.writeParcelable(this.user_nt, flags);
    }

    /**
     * Mirrors writeToParcel after BaseListBean's part: id, nt_id, position_id, created_at,
     * position, user_nt.
     */
    protected JobNtInfoBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.nt_id = in.readInt();
        this.position_id = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readString();
        this.position = in.readParcelable(HomeFirstBean.class.getClassLoader());
        this.user_nt = in.readParcelable(UserNtBean.class.getClassLoader());
    }

    public static final Creator<JobNtInfoBean> CREATOR = new Creator<JobNtInfoBean>() {
        @Override
        public JobNtInfoBean createFromParcel(Parcel source) {
            return new JobNtInfoBean(source);
        }

        @Override
        public JobNtInfoBean[] newArray(int size) {
            return new JobNtInfoBean[size];
        }
    };

    /**
     * A referrer: the user, a short bio, how many people they referred (nt_num), schools and field.
     */
    public static class UserNtBean extends BaseListBean implements Parcelable, Serializable {
        private int id;
        private String nt_bio;
        private int nt_num;
        private UserInfoBean user;
        /**
         * Each school is an EducationBean holding only a college name; the list is parceled with
         * writeTypedList, so no per-item class name is written and the reader must use
         * EducationBean.CREATOR.
         */
        private List<EducationBean> education;
        /**
         * The type comes from NTSBean, so its parcel format is whatever NTSBean.IntentionBean
         * defines.
         */
        private NTSBean.IntentionBean intention;

        public UserNtBean() {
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

        public List<EducationBean> getEducation() {
            return education;
        }

        public void setEducation(List<EducationBean> education) {
            this.education = education;
        }

        public NTSBean.IntentionBean getIntention() {
            return intention;
        }

        public void setIntention(NTSBean.IntentionBean intention) {
            this.intention = intention;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is BaseListBean's part, id, nt_bio, nt_num, user, education, intention;
            // the constructor below reads in that order, and a mismatch shifts every later field.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.id);
            dest.writeString(this.nt_bio);
            dest.writeInt(this.nt_num);
            dest.writeParcelable(this.user, flags);
            dest.writeTypedList(this.education);
            dest.writeParcelable(this.intention, flags);
        }

        protected UserNtBean(Parcel in) {
            super(in);
            this.id = in.readInt();
            this.nt_bio = in.readString();
            this.nt_num = in.readInt();
            this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
            // createTypedArrayList returns null when the writer stored -1 for a null list, and an
            // empty list when an empty one was written.
            this.education = in.createTypedArrayList(EducationBean.CREATOR);
            this.intention = in.readParcelable(NTSBean.IntentionBean.class.getClassLoader());
        }

        public static final Creator<UserNtBean> CREATOR = new Creator<UserNtBean>() {
            @Override
            public UserNtBean createFromParcel(Parcel source) {
                return new UserNtBean(source);
            }

            @Override
            public UserNtBean[] newArray(int size) {
                return new UserNtBean[size];
            }
        };

        /**
         * One school of the referrer; only collegeName is kept, and it may be null.
         */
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
                // BaseListBean's part goes first, then collegeName, matching the constructor
                // below.
                super.writeToParcel(dest, flags);
                dest.writeString(this.collegeName);
            }

            protected EducationBean(Parcel in) {
                super(in);
                this.collegeName = in.readString();
            }

            /**
             * Public, static and named CREATOR so that UserNtBean can pass it to
             * createTypedArrayList.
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
    }
}
