/*
 * Pairs the job collection list view and presenter. Beyond the list contracts for HomeFirstBean,
 * the view accepts a collect result and an empty-state update, and the presenter accepts collect
 * toggles.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface JobCollectContract {
    interface View extends ITSListView<HomeFirstBean, JobCollectContract.Presenter> {
        void collectSuccess(boolean b,int position);
        void setEmptyVisiable();
    }

    interface Presenter extends ITSListPresenter<HomeFirstBean> {
        void handleCollect(HomeFirstBean dataBean, int position);
    }
}
