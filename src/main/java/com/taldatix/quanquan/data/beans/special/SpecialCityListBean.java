/*
 * Holds two lists for a city view, the city themes and the city names, and moves them between
 * Android components as a Parcel. The base list bean writes its part first, then the two lists
 * follow as typed lists. The constructor must read them back in that same order.
 */
package com.taldatix.quanquan.data.beans.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class SpecialCityListBean extends BaseListBean implements Parcelable, Serializable {

    /**
     * Elements are rebuilt through CityThemeBean.CREATOR, so that type must stay Parcelable for
     * this bean to parcel.
     */
    private List<CityThemeBean> city_theme;
    private List<CityNameListBean.CityNameBean> city_name_list;

    public SpecialCityListBean() {
    }

    /**
     * Mirrors writeToParcel: base fields, then city_theme, then city_name_list. Swapping either
     * pair would make each list decode with the other's CREATOR.
     */
    protected SpecialCityListBean(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written and a new ArrayList
        // otherwise, so an empty list comes back empty rather than null.
        this.city_theme = in.createTypedArrayList(CityThemeBean.CREATOR);
        this.city_name_list = in.createTypedArrayList(CityNameListBean.CityNameBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records the element count, or a null marker for a null list, before the
        // elements; this is what lets the reader above tell null apart from empty.
        dest.writeTypedList(this.city_theme);
        dest.writeTypedList(this.city_name_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpecialCityListBean> CREATOR = new Creator<SpecialCityListBean>() {
        @Override
        public SpecialCityListBean createFromParcel(Parcel source) {
            return new SpecialCityListBean(source);
        }

        @Override
        public SpecialCityListBean[] newArray(int size) {
            return new SpecialCityListBean[size];
        }
    };

    public List<CityThemeBean> getCity_theme() {
        return city_theme;
    }

    public void setCity_theme(List<CityThemeBean> city_theme) {
        this.city_theme = city_theme;
    }

    public List<CityNameListBean.CityNameBean> getCity_name_list() {
        return city_name_list;
    }

    public void setCity_name_list(List<CityNameListBean.CityNameBean> city_name_list) {
        this.city_name_list = city_name_list;
    }
}
