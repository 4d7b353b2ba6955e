/*
 * Holds a CompanyBean alongside three int fields and a string field, and moves the whole record
 * through an Android Parcel or Java serialization. writeToParcel starts with the BaseListBean
 * fields via super and ends with the CompanyBean written through writeValue. The Parcel
 * constructor reads the same sequence and casts the last value back to CompanyBean.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.beans.nt.CompanyBean;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * user_notice is parceled along with the ids and user_notice_type, so all of them survive
 * unparceling.
 */
public class CompanyListBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Parcel uses this public static CREATOR to rebuild the class, and createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<CompanyListBean> CREATOR = new Creator<CompanyListBean>() {
        @Override
        public CompanyListBean createFromParcel(Parcel source) {
            return new CompanyListBean(source);
        }

        @Override
        public CompanyListBean[] newArray(int size) {
            return new CompanyListBean[size];
        }
    };
    private int id;
    private int user_id;
    private String user_notice_type;
    private int user_notice_id;
    private CompanyBean user_notice;

    /**
     * Order is BaseListBean fields, id, user_id, user_notice_type, user_notice_id, then
     * user_notice; it must stay the same as writeToParcel.
     */
    protected CompanyListBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.user_notice_type = in.readString();
        this.user_notice_id = in.readInt();
        // readValue reads the type tag that writeValue stored and rebuilds the object with the
        // CompanyBean class loader. A written null comes back as null, which the cast lets
        // through.
        this.user_notice = (CompanyBean) in.readValue(CompanyBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.user_notice_type);
        dest.writeInt(this.user_notice_id);
        // writeValue chooses an encoding from the runtime type of user_notice. CompanyBean must
        // therefore be a type Parcel can write, such as Parcelable or Serializable, or this call
        // throws.
        dest.writeValue(this.user_notice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_notice_type() {
        return user_notice_type;
    }

    public void setUser_notice_type(String user_notice_type) {
        this.user_notice_type = user_notice_type;
    }

    public int getUser_notice_id() {
        return user_notice_id;
    }

    public void setUser_notice_id(int user_notice_id) {
        this.user_notice_id = user_notice_id;
    }

    public CompanyBean getUser_notice() {
        return user_notice;
    }

    public void setUser_notice(CompanyBean user_notice) {
        this.user_notice = user_notice;
    }
}
