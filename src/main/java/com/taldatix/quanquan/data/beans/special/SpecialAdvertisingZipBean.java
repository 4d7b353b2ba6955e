/*
 * Pairs one special-detail payload with a list of advertisements so both can be passed around as a
 * single value. It does no parcelling or serialization of its own.
 */
package com.taldatix.quanquan.data.beans.special;

import java.util.List;

public class SpecialAdvertisingZipBean {
    /**
     * 专场详情
     */
    private SpecialDetailBean mSpecialDetailBean;
    /**
     * 广告详情
     */
    private List<AdvertisingBean> mAdvertisingBean;


    /**
     * Stores both references as given, with no null check and no copy, so later edits to the
     * passed list show up here.
     */
    public SpecialAdvertisingZipBean(SpecialDetailBean specialDetailBean, List<AdvertisingBean> advertisingBean) {
        mAdvertisingBean = advertisingBean;
        mSpecialDetailBean = specialDetailBean;
    }

    public List<AdvertisingBean> getAdvertisingBean() {
        return mAdvertisingBean;
    }

    public void setAdvertisingBean(List<AdvertisingBean> advertisingBean) {
        mAdvertisingBean = advertisingBean;
    }

    public SpecialDetailBean getSpecialDetailBean() {
        return mSpecialDetailBean;
    }

    public void setSpecialDetailBean(SpecialDetailBean specialDetailBean) {
        mSpecialDetailBean = specialDetailBean;
    }
}
