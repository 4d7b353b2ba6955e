/*
 * Pairs the list view and presenter for the referral detail screen. The view shows NtPosition
 * rows, takes the whole record for its header through setHeadData and exposes the nt id through
 * getNtId.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import com.taldatix.quanquan.data.beans.nt.NtPeopleDetailBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface InterpolateDetailsContract {
    interface View extends ITSListView<NtPeopleDetailBean.NtPosition, InterpolateDetailsContract.Presenter>{
        void setHeadData(NtPeopleDetailBean ntPeopleDetailBean);

        int getNtId();
    }

    interface Presenter extends ITSListPresenter<NtPeopleDetailBean.NtPosition>{
    }
}
