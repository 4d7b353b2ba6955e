/*
 * Models a payload of three theme groups: a city entry, a notice group with a daily count, and a
 * list of local themes, each able to travel through an Android Parcel and through Java
 * serialization. ChanceSpecialBean writes city_theme and notice_theme with writeParcelable. That
 * call stores each object's class name so readParcelable can find the matching CREATOR. It writes
 * local_theme with writeTypedList, which is read back through CityThemeBean.CREATOR. The nested
 * NoticeThemeBean and CityBean write their BaseListBean fields first via super, then their own
 * fields. Each reader here consumes values in exactly the order its writer produced them.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Parcel form carries city_theme, notice_theme and local_theme.
 */
public class ChanceSpecialBean extends BaseListBean implements Parcelable, Serializable {

    private CityBean city_theme;
    private NoticeThemeBean notice_theme;
    private List<CityThemeBean> local_theme;

    public CityBean getCity_theme() {
        return city_theme;
    }

    public void setCity_theme(CityBean city_theme) {
        this.city_theme = city_theme;
    }

    public NoticeThemeBean getNotice_theme() {
        return notice_theme;
    }

    public void setNotice_theme(NoticeThemeBean notice_theme) {
        this.notice_theme = notice_theme;
    }

    public List<CityThemeBean> getLocal_theme() {
        return local_theme;
    }

    public void setLocal_theme(List<CityThemeBean> local_theme) {
        this.local_theme = local_theme;
    }

    public static class NoticeThemeBean extends BaseListBean implements Parcelable, Serializable {

        /**
         * Parcel looks up this public static CREATOR field by reflection when readParcelable meets
         * a NoticeThemeBean, and createFromParcel delegates to the Parcel constructor.
         */
        public static final Creator<NoticeThemeBean> CREATOR = new Creator<NoticeThemeBean>() {
            @Override
            public NoticeThemeBean createFromParcel(Parcel source) {
                return new NoticeThemeBean(source);
            }

            @Override
            public NoticeThemeBean[] newArray(int size) {
                return new NoticeThemeBean[size];
            }
        };

        private int today_count;

        /**
         * Has the same element type as the outer local_theme list, so both lists are parceled
         * through CityThemeBean.CREATOR.
         */
        private List<CityThemeBean> notice_theme;

        public NoticeThemeBean() {
        }

        /**
         * Reads the BaseListBean part first, then today_count, then the list. A null list, written
         * as -1 by writeTypedList, comes back as null rather than as an empty list.
         */
        protected NoticeThemeBean(Parcel in) {
            super(in);
            this.today_count = in.readInt();
            this.notice_theme = in.createTypedArrayList(CityThemeBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.today_count);
            dest.writeTypedList(this.notice_theme);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getToday_count() {
            return today_count;
        }

        public void setToday_count(int today_count) {
            this.today_count = today_count;
        }

        public List<CityThemeBean> getNotice_theme() {
            return notice_theme;
        }

        public void setNotice_theme(List<CityThemeBean> notice_theme) {
            this.notice_theme = notice_theme;
        }
    }

    public static class CityBean extends BaseListBean implements Parcelable, Serializable {
        public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
            @Override
            public CityBean createFromParcel(Parcel source) {
                return new CityBean(source);
            }

            @Override
            public CityBean[] newArray(int size) {
                return new CityBean[size];
            }
        };

        private String city_name;
        private int theme_count;
        private int theme_position_count;

        /**
         * The order is BaseListBean fields, city_name, theme_count, then theme_position_count,
         * matching writeToParcel. Adding a field to one method but not the other shifts every
         * later read.
         */
        protected CityBean(Parcel in) {
            super(in);
            this.city_name = in.readString();
            this.theme_count = in.readInt();
            this.theme_position_count = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.city_name);
            dest.writeInt(this.theme_count);
            dest.writeInt(this.theme_position_count);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getTheme_count() {
            return theme_count;
        }

        public void setTheme_count(int theme_count) {
            this.theme_count = theme_count;
        }

        public int getTheme_position_count() {
            return theme_position_count;
        }

        public void setTheme_position_count(int theme_position_count) {
            this.theme_position_count = theme_position_count;
        }
    }

    public ChanceSpecialBean() {
    }

    /**
     * Reads in the same order as writeToParcel: city_theme, notice_theme, then local_theme. Each
     * readParcelable gets the nested class's loader so the stored class name resolves, and a null
     * written by writeParcelable reads back as null.
     */
    protected ChanceSpecialBean(Parcel in) {
        this.city_theme = in.readParcelable(CityBean.class.getClassLoader());
        this.notice_theme = in.readParcelable(NoticeThemeBean.class.getClassLoader());
        this.local_theme = in.createTypedArrayList(CityThemeBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.city_theme, flags);
        dest.writeParcelable(this.notice_theme, flags);
        dest.writeTypedList(this.local_theme);
    }

    /**
     * Parcel looks up this static CREATOR to rebuild the class, and newArray supplies correctly
     * typed arrays when arrays of this bean are read.
     */
    public static final Creator<ChanceSpecialBean> CREATOR = new Creator<ChanceSpecialBean>() {
        @Override
        public ChanceSpecialBean createFromParcel(Parcel source) {return new ChanceSpecialBean(source);}

        @Override
        public ChanceSpecialBean[] newArray(int size) {return new ChanceSpecialBean[size];}
    };
}
