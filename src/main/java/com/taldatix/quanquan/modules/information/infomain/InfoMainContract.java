/*
 * Declares the two view and presenter pairs of the news home. The container presenter loads the
 * channel set and pushes it to its view. Each list view reports its own channel id, so its
 * presenter pages news for that channel alone.
 */
package com.taldatix.quanquan.modules.information.infomain;

import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 资讯首页：the channel tabs (container) and the news list of one channel.
 */
public interface InfoMainContract {

    interface InfoContainerView extends IBaseView<InfoContainerPresenter> {
        /**
         * Builds one tab per channel of mine, in order.
         */
        void setInfoType(InfoTypeBean infoType);
    }

    interface InfoContainerPresenter extends IBasePresenter {
        /**
         * InfoContainerPresenter answers through setInfoType, and may call it twice per request:
         * once with the saved channels, once with the server's.
         */
        void getInfoType();
    }

    interface InfoListView extends ITSListView<InfoListDataBean, InfoListPresenter> {
        /**
         * The channel of this list.
         */
        Long getInfoType();
    }

    interface InfoListPresenter extends ITSListPresenter<InfoListDataBean> {
    }
}
