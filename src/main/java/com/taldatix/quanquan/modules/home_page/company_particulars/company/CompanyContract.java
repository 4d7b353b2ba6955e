/*
 * Defines the view/presenter pair for a company page that lists JobNtInfoBean.UserNtBean items.
 * The view supplies the company id and receives header details, advertisements and collect
 * results. The presenter adds advertisement loading and collect handling for a HomeFirstBean at a
 * list position; collectSuccess reports the new state together with such a position.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

public interface CompanyContract {

    interface View extends ITSListView<JobNtInfoBean.UserNtBean, CompanyContract.Presenter> {

        int getCompanyId();

        void setHeadData(CompanyDetailBean result);

        void setAdvertising(List<AdvertisingBean> result);

        void collectSuccess(boolean isCollect, int followPosition);

    }

    interface Presenter extends ITSListPresenter<JobNtInfoBean.UserNtBean> {

        void getAdvertising();

        void handleCollect(HomeFirstBean listBean, int followPosition);
    }
}
