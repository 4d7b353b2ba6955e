/*
 * Ties the points-history view and presenter to IntegrationDetailBean through the shared list
 * interfaces; neither sub-interface declares a method of its own.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import com.taldatix.quanquan.data.beans.IntegrationDetailBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * Contract of the points history, paged by the shared list view and presenter.
 */
public interface IntegrationDetailContract {
    interface View extends ITSListView<IntegrationDetailBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<IntegrationDetailBean> {
    }
}
