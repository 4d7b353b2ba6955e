/*
 * Extends the base list view and presenter contracts for DigedBean items, adding a paySuccess
 * callback on the view and a payNote action on the presenter.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import com.taldatix.quanquan.data.beans.DigedBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface MessageLikeContract {
    interface View extends ITSListView<DigedBean, Presenter> {
        void paySuccess();
    }

    interface Presenter extends ITSListPresenter<DigedBean> {
        void payNote(int type, long feedId, int paytype, int authCode, boolean isPaid);
    }
}
