/*
 * Defines how the intention screen and its presenter talk. The view supplies the selected child
 * ids through getList, reports sending progress through setState, and is told when sending
 * succeeds. The presenter sends the selection and saves a HomeWindowBean.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import com.taldatix.quanquan.data.beans.nt.HomeWindowBean;
import com.taldatix.quanquan.data.beans.nt.PositionIntentionBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

public interface PositionIntentionContract {

    interface View extends ITSListView<PositionIntentionBean, Presenter> {

        List<Integer> getList();

        void setState(int state, String message);

        void doSendPositionIntentionSuccess();

    }

    interface Presenter extends ITSListPresenter<PositionIntentionBean> {

        void doSendPositionIntention();

        void saveOneData(HomeWindowBean windowBean);
    }
}
