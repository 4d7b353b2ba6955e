/*
 * Pairs the company list view and presenter. The view adds a request type string, an empty-state
 * hook and an advertising callback to the generic list view; the presenter adds nothing.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.CompanyListBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

public class CompanyContract {
    interface View extends ITSListView<CompanyListBean,Presenter> {

        String getType();

        void setEmptyVisiable();

        void setAdvertisingBean(List<AdvertisingBean> advertisingBeans);
    }

    interface Presenter extends ITSListPresenter<CompanyListBean> {
    }
}
