/*
 * Pairs a special-city list result with an advertising list so both can travel as one value. The
 * presenter builds one when its two requests have both returned, then reads each part separately
 * to update the view.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;

import java.util.List;

public class HandpickSpecialData {
    private SpecialCityListBean cityList;
    private List<AdvertisingBean> advertisingList;

    /**
     * Stores both references as given; either may be null, and the presenter checks each for null
     * before use.
     */
    public HandpickSpecialData(SpecialCityListBean cityListBean, List<AdvertisingBean> advertisingList){
        this.advertisingList = advertisingList;
        this.cityList = cityListBean;
    }

    public SpecialCityListBean getCityList() {
        return cityList;
    }

    public void setCityList(SpecialCityListBean cityList) {
        this.cityList = cityList;
    }

    public List<AdvertisingBean> getAdvertisingList() {
        return advertisingList;
    }

    public void setAdvertisingList(List<AdvertisingBean> advertisingList) {
        this.advertisingList = advertisingList;
    }
}
