/*
 * Contract between the notification list screen and its presenter. The list view and presenter
 * extend the shared paged-list interfaces over NotiftcationBean. The presenter adds marking
 * notifications as seen and checking an application, and the view adds checkSuccess, which the
 * presenter calls when that check succeeds.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface ReceiveInformContract {

    interface View extends ITSListView<NotiftcationBean,Presenter> {
        void checkSuccess(String userId,String targetId,boolean isJob);
    }

    interface Presenter extends ITSListPresenter<NotiftcationBean> {
        void seeAllNotiftcation();

        void checkApply(String userId,String targetId,boolean isJob);
    }
}
