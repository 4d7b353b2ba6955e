/*
 * Defines the contract between the company screen's view and its presenter. The view supplies the
 * company id and shows loaded details or a follow result; the presenter loads the data, shares,
 * and toggles following.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface CompanyParticularsContract {

    interface View extends IBaseView<CompanyParticularsContract.Presenter> {
        void showCompanyInfo(CompanyDetailBean companyDetailBean);
        int getCompanyId();

        void doAttentionCompanySuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        void sendCompanyData();
        void shareOther(CompanyDetailBean companyDetail);

        /**
         * isNoticed is the current follow state, not the target state.
         */
        void doAttentionCompany(boolean isNoticed );
    }
}
