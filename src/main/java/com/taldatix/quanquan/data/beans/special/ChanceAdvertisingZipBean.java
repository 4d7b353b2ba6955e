/*
 * Bundles one ChanceSpecialBean with a list of AdvertisingBean into a single holder. The
 * constructor sets both, and each can then be read or replaced on its own. Both references are
 * stored as passed, so the list is shared with the caller and either may be null.
 */
package com.taldatix.quanquan.data.beans.special;

import java.util.List;

public class ChanceAdvertisingZipBean {

    private List<AdvertisingBean> mAdvertisingBean;

    private ChanceSpecialBean mChanceSpecialBean;

    /**
     * The argument order is the special bean first, then the list, which is the reverse of the
     * field order.
     */
    public ChanceAdvertisingZipBean(ChanceSpecialBean chanceSpecialBean, List<AdvertisingBean>
            advertisingBeanList) {
        mAdvertisingBean = advertisingBeanList;
        mChanceSpecialBean = chanceSpecialBean;
    }

    public List<AdvertisingBean> getAdvertisingBean() {
        return mAdvertisingBean;
    }

    public void setAdvertisingBean(List<AdvertisingBean> advertisingBean) {
        mAdvertisingBean = advertisingBean;
    }

    public ChanceSpecialBean getSpecialDetailBean() {
        return mChanceSpecialBean;
    }

    public void setSpecialDetailBean(ChanceSpecialBean specialDetailBean) {
        mChanceSpecialBean = specialDetailBean;
    }
}
