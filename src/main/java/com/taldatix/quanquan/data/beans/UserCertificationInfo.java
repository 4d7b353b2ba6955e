/*
 * Stores one certification request both as a greenDAO row in USER_CERTIFICATION_INFO and as a
 * Parcelable. The id, status and name are plain columns. The nested DataBean with the submitted
 * details is turned into one text column by DataBeanConverter. UserCertificationInfoDao builds
 * rows back through the four-argument constructor and refills existing objects through the
 * setters. Parcel reading and writing must keep the same field order: id, status, name, then data.
 */
package com.taldatix.quanquan.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.source.model.converter.BaseGsonConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A certification request and its state.
 */
@Entity
public class UserCertificationInfo implements Parcelable {
    @Id
    private Long id;
    /**
     * Stored in a NOT NULL column and read without a null check, so a status that was never set is
     * saved and read back as 0.
     */
    private long status;
    private String certification_name;
    /**
     * With columnType String, the DAO stores this field as TEXT and uses the converter in both
     * directions. A null data stays NULL in the column.
     */
    @Convert(converter = DataBeanConverter.class, columnType = String.class)
    private DataBean data;

    public UserCertificationInfo() {
    }

    /**
     * Takes the values in column order; UserCertificationInfoDao.readEntity calls it with one
     * argument per cursor column.
     */
    public UserCertificationInfo(Long id, long status, String certification_name, DataBean data) {
        this.id = id;
        this.status = status;
        this.certification_name = certification_name;
        this.data = data;
    }

    protected UserCertificationInfo(Parcel in) {
        // readValue allows a null id, which a plain readLong could not hold.
        id = (Long) in.readValue(Long.class.getClassLoader());
        status = in.readLong();
        certification_name = in.readString();
        // The nested DataBean may be null. Its class loader lets its CREATOR be found.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<UserCertificationInfo> CREATOR = new Creator<UserCertificationInfo>() {
        @Override
        public UserCertificationInfo createFromParcel(Parcel in) {
            return new UserCertificationInfo(in);
        }

        @Override
        public UserCertificationInfo[] newArray(int size) {
            return new UserCertificationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeLong(status);
        dest.writeString(certification_name);
        dest.writeParcelable(data, flags);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getCertification_name() {
        return certification_name;
    }

    public void setCertification_name(String certification_name) {
        this.certification_name = certification_name;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * What was submitted for the certification.
     */
    public static class DataBean implements Parcelable {
        private String name;
        private String phone;
        private String number;
        private String desc;
        private String org_name;
        private String org_address;

        /**
         * Reads the six strings in the order DataBean.writeToParcel writes them. Reordering one
         * side without the other would swap fields.
         */
        protected DataBean(Parcel in) {
            name = in.readString();
            phone = in.readString();
            number = in.readString();
            desc = in.readString();
            org_name = in.readString();
            org_address = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeString(number);
            dest.writeString(desc);
            dest.writeString(org_name);
            dest.writeString(org_address);
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getNumber() {
            return number;
        }

        public String getDesc() {
            return desc;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getOrg_address() {
            return org_address;
        }
    }

    /**
     * Ties BaseGsonConverter to DataBean so the DAO can turn the data field into column text and
     * back.
     */
    public static class DataBeanConverter extends BaseGsonConverter<DataBean> {
        public DataBeanConverter() {
            super(DataBean.class);
        }
    }
}
