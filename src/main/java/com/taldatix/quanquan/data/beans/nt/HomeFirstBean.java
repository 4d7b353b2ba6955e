/*
 * Represents one entry of the job lists and parcels itself between screens; an entry may be a real
 * position or an advertisement slot, told apart only by the advertising flag. writeToParcel and
 * the Parcel constructor mirror each other field by field after BaseListBean's own part. Nullable
 * values (the Long id, the strings, the company, the nts list and the advertisement) are each
 * written in a form that reads back as null.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.taldatix.quanquan.data.beans.NTSBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A position in the job lists: name, city, daily salary (no max_salary means "at least
 * min_salary"), closing time, company and the referrers (nts) who can refer to it. The lists put an
 * advertisement among the positions as an item with advertising set and advertisingBean filled.
 */
public class HomeFirstBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * A Long, so it is written with writeValue, which stores a type tag and allows null; the
     * reader casts the result of readValue back to Long.
     */
    private Long id;
    private String name;
    private String city;
    /**
     * Salaries and the two times below stay as strings; nothing in this class parses, compares or
     * formats them.
     */
    private String min_salary;
    private String max_salary;
    private String expired_at;
    private String deleted_at;
    private boolean has_collect;
    private CompanyBean company;
    private List<NTSBean> nts;
    private boolean advertising;
    private AdvertisingBean advertisingBean;

    public HomeFirstBean() {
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

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public boolean isHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public List<NTSBean> getNts() {
        return nts;
    }

    public void setNts(List<NTSBean> nts) {
        this.nts = nts;
    }

    public boolean isAdvertising() {
        return advertising;
    }

    public void setAdvertising(boolean advertising) {
        this.advertising = advertising;
    }

    public AdvertisingBean getAdvertisingBean() {
        return advertisingBean;
    }

    public void setAdvertisingBean(AdvertisingBean advertisingBean) {
        this.advertisingBean = advertisingBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.city);
        dest.writeString(this.min_salary);
        dest.writeString(this.max_salary);
        dest.writeString(this.expired_at);
        dest.writeString(this.deleted_at);
        // Booleans go out as one byte, 1 or 0, and come back as true for any non-zero byte.
        dest.writeByte(this.has_collect ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.company, flags);
        // nts is written as a typed list: -1 for null, otherwise the count and each NTSBean's
        // fields, which are read back through NTSBean.CREATOR.
        dest.writeTypedList(this.nts);
        dest.writeByte(this.advertising ? (byte) 1 : (byte) 0);
        // The advertisement is the last value written, and the constructor reads it last too, so a
        // new field must go into the same slot on both sides.
        dest.writeParcelable(this.advertisingBean, flags);
    }

    protected HomeFirstBean(Parcel in) {
        super(in);
        // readValue returns Object; the cast holds because writeValue stored a Long or null in
        // this slot.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.city = in.readString();
        this.min_salary = in.readString();
        this.max_salary = in.readString();
        this.expired_at = in.readString();
        this.deleted_at = in.readString();
        this.has_collect = in.readByte() != 0;
        this.company = in.readParcelable(CompanyBean.class.getClassLoader());
        this.nts = in.createTypedArrayList(NTSBean.CREATOR);
        this.advertising = in.readByte() != 0;
        this.advertisingBean = in.readParcelable(AdvertisingBean.class.getClassLoader());
    }

    /**
     * CompanyBean and JobDetailBean pass this to createTypedArrayList, and JobNtInfoBean reaches
     * it through readParcelable, to rebuild positions.
     */
    public static final Creator<HomeFirstBean> CREATOR = new Creator<HomeFirstBean>() {
        @Override
        public HomeFirstBean createFromParcel(Parcel source) {
            return new HomeFirstBean(source);
        }

        @Override
        public HomeFirstBean[] newArray(int size) {
            return new HomeFirstBean[size];
        }
    };
}
