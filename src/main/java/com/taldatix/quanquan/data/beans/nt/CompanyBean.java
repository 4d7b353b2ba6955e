/*
 * Carries a company between Android components as a Parcelable and through Java serialization,
 * extending BaseListBean. writeToParcel first lets BaseListBean write its own fields, then writes
 * this class's fields in a fixed order that the Parcel constructor reads back in the same order;
 * CREATOR is the entry point Android uses to rebuild the object. The nested BrandBean follows the
 * same pattern, and the position list is written as HomeFirstBean parcels, which in turn carry
 * their own company.
 */
package com.taldatix.quanquan.data.beans.nt;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A company as lists and positions show it: names, logo, trade, size, type, the comma separated
 * tags, its brand and its latest positions.
 */
public class CompanyBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * An int, so an unset id is 0 rather than null, unlike the Long id of HomeFirstBean.
     */
    private int id;
    private String name;
    private String shortname;
    private String logo;
    private String trade_name;
    private String worker_num;
    private String company_type;
    private String tags;
    private String address;
    private BrandBean brand;
    /**
     * Each HomeFirstBean here holds a CompanyBean again, so parceling writes every level of
     * nesting that the objects actually hold.
     */
    private List<HomeFirstBean> position;

    public CompanyBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public String getWorker_num() {
        return worker_num;
    }

    public void setWorker_num(String worker_num) {
        this.worker_num = worker_num;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public List<HomeFirstBean> getPosition() {
        return position;
    }

    public void setPosition(List<HomeFirstBean> position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, the only content Parcelable
        // marks with a flag bit.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseListBean's fields go first, matching super(in) in the Parcel constructor; moving
        // either call shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortname);
        dest.writeString(this.logo);
        dest.writeString(this.trade_name);
        dest.writeString(this.worker_num);
        dest.writeString(this.company_type);
        dest.writeString(this.tags);
        dest.writeString(this.address);
        // A null brand is written as a null marker and reads back as null.
        dest.writeParcelable(this.brand, flags);
        // writeTypedList records the size (or -1 for null) and then each item's fields without its
        // class name, so the reader has to name HomeFirstBean.CREATOR.
        dest.writeTypedList(this.position);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a new field must be added at
     * the same position in both methods.
     */
    protected CompanyBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.name = in.readString();
        this.shortname = in.readString();
        this.logo = in.readString();
        this.trade_name = in.readString();
        this.worker_num = in.readString();
        this.company_type = in.readString();
        this.tags = in.readString();
        this.address = in.readString();
        // The class loader lets readParcelable find BrandBean from the class name that
        // writeParcelable stored.
        this.brand = in.readParcelable(BrandBean.class.getClassLoader());
        this.position = in.createTypedArrayList(HomeFirstBean.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild CompanyBean objects and arrays from a
     * Parcel, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
        @Override
        public CompanyBean createFromParcel(Parcel source) {
            return new CompanyBean(source);
        }

        @Override
        public CompanyBean[] newArray(int size) {
            return new CompanyBean[size];
        }
    };

    /**
     * The brand the company recruits under.
     */
    public static class BrandBean extends BaseListBean implements Parcelable, Serializable {
        private int id;
        private String name;

        public BrandBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same ordering rule as the outer class: BaseListBean's part first, then id and name,
            // mirrored by the constructor below.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        protected BrandBean(Parcel in) {
            super(in);
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
            @Override
            public BrandBean createFromParcel(Parcel source) {
                return new BrandBean(source);
            }

            @Override
            public BrandBean[] newArray(int size) {
                return new BrandBean[size];
            }
        };
    }
}
