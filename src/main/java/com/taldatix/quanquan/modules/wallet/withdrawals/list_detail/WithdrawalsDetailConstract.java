/*
 * Pairs the view and presenter contracts for a paged list of WithdrawalsListBean items, with the
 * view typed to this presenter interface.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import com.taldatix.quanquan.data.beans.WithdrawalsListBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface WithdrawalsDetailConstract {
    interface View extends ITSListView<WithdrawalsListBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<WithdrawalsListBean> {
    }
}
