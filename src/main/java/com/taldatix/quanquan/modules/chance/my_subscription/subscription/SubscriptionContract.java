/*
 * Pairs the subscription list's view and presenter on top of the generic list contract. The view
 * also accepts advertising beans, exposes an empty-state hook and reports a type string. The
 * presenter adds nothing of its own.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.MySubscriptionBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

/**
 * <pre>
  @Describe 订阅列表
 </pre>
 */
public class SubscriptionContract {
    //View
    interface View extends ITSListView<MySubscriptionBean, Presenter> {
        //数据为空显示empty view
        void setEmptyVisiable();

        void setAdvertisingBean(List<AdvertisingBean> advertisingBeans);

        /**
         * The implementation returns a fixed value.
         */
        String getType();
    }

    //Presenter
    interface Presenter extends ITSListPresenter<MySubscriptionBean> {
    }
}
