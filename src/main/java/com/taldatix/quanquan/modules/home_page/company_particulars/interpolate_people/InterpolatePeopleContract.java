/*
 * Pairs the list view and presenter for JobNtInfoBean.UserNtBean entries. The view adds
 * getCompanyId so the presenter can ask which company's people to load.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface InterpolatePeopleContract {
    interface View extends ITSListView<JobNtInfoBean.UserNtBean,Presenter> {
        int getCompanyId();
    }

    interface Presenter extends ITSListPresenter<JobNtInfoBean.UserNtBean> {

    }
}
