/*
 * Declares the channel screen's contract. The view needs no callbacks. The presenter saves a
 * channel bean locally and subscribes a joined id string, and the repository side carries the
 * subscribe call.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.zhiyicx.common.base.BaseJsonV2;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import rx.Observable;

/**
 * 资讯频道：订阅与排序
 */
public interface InfoChannelConstract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        void updateLocalInfoType(InfoTypeBean data);

        void doSubscribe(String typeIds);

        void handleSubscribe(String typeIds);
    }

    interface Reppsitory {
        /**
         * Returns the server call as an Observable, while handleSubscribe returns nothing.
         */
        Observable<BaseJsonV2<Object>> doSubscribe(String follows);

        void handleSubscribe(String appendTags);
    }
}
