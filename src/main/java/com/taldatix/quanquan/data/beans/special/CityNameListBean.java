/*
 * Describes a city entry made of a city_id string, a name_pinyin string and a nested CityNameBean
 * holding an int id and a name, all of which can move through an Android Parcel or Java
 * serialization. writeToParcel and the Parcel constructor pair up field by field after the
 * BaseListBean part written via super. A change to one of them needs the same change in the other.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * city_name is parceled after the other fields through CityNameBean's own Parcelable support.
 */
public class CityNameListBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Lets Parcel rebuild instances of this class, including typed reads of it, by handing the
     * Parcel to the protected constructor.
     */
    public static final Creator<CityNameListBean> CREATOR = new Creator<CityNameListBean>() {
        @Override
        public CityNameListBean createFromParcel(Parcel source) {
            return new CityNameListBean(source);
        }

        @Override
        public CityNameListBean[] newArray(int size) {
            return new CityNameListBean[size];
        }
    };

    private String city_id;
    private String name_pinyin;
    private CityNameBean city_name;

    /**
     * This public no-arg constructor leaves this class's own fields null, for code that fills the
     * bean through setters.
     */
    public CityNameListBean() {
    }

    /**
     * Read order is BaseListBean fields, city_id, name_pinyin, then city_name, the same as writeToParcel.
     */
    protected CityNameListBean(Parcel in) {
        super(in);
        this.city_id = in.readString();
        this.name_pinyin = in.readString();
        // The class loader lets readParcelable resolve CityNameBean's CREATOR from the class name
        // that writeParcelable stored. A null city_name round-trips as null.
        this.city_name = in.readParcelable(CityNameBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.city_id);
        dest.writeString(this.name_pinyin);
        dest.writeParcelable(this.city_name, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getName_pinyin() {
        return name_pinyin;
    }

    public void setName_pinyin(String name_pinyin) {
        this.name_pinyin = name_pinyin;
    }

    public CityNameBean getCity_name() {
        return city_name;
    }

    public void setCity_name(CityNameBean city_name) {
        this.city_name = city_name;
    }

    /**
     * A plain id and name pair without BaseListBean, so its Parcel form is just an int followed by
     * a string. writeToParcel writes them in that order and the constructor reads them in the same
     * order.
     */
    public static class CityNameBean implements Parcelable, Serializable {
        /**
         * readParcelable in CityNameListBean finds this when it meets a stored CityNameBean class
         * name.
         */
        public static final Creator<CityNameBean> CREATOR = new Creator<CityNameBean>() {
            @Override
            public CityNameBean createFromParcel(Parcel source) {
                return new CityNameBean(source);
            }

            @Override
            public CityNameBean[] newArray(int size) {
                return new CityNameBean[size];
            }
        };

        private int id;
        private String name;

        protected CityNameBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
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
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }
    }
}
