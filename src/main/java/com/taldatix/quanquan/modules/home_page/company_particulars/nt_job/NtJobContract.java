/*
 * Pairs the view and presenter of a company's job list of HomeFirstBean items; the view supplies
 * the company id and receives collect results.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface NtJobContract {

    interface View extends ITSListView<HomeFirstBean,Presenter> {
        int getCompanyId();
         /**
          * position is the index into the list data, not the adapter position that includes
          * headers.
          */
         void collectSuccess(boolean isSuccess, int position);
    }

    interface Presenter extends ITSListPresenter<HomeFirstBean>{
        void handleCollect(HomeFirstBean item, int position);
    }
}
