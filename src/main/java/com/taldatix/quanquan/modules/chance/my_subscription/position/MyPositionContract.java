/*
 * Declares the two sides of the position-subscription list screen: a View built on ITSListView of
 * HomeFirstBean, and a Presenter built on ITSListPresenter.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

public class MyPositionContract {

    /**
     * Package-private, so only types in this package can implement it.
     */
    interface View extends ITSListView<HomeFirstBean, Presenter> {

        /**
         * 获取类型
         */
        String getType();


        /**
         * Returns a second type string, separate from getType.
         */
        String getFragmentType();


        /**
         * 获取广告数量
         */
        int getAdvertisingNumber();

        /**
         * 设置广告
         */

        void setAdvertisingBean(List<AdvertisingBean> data);

        /**
         * The isRefresh flag lets the view tell a refresh apart from more data loaded onto the
         * list.
         */
        void onNetSuccess(List<HomeFirstBean> data, boolean isRefresh);

        /**
         * 收藏成功
         */
        void collectSuccess(boolean isCollect, int position);

        /**
         * 获取城市名称
         */
        String getCityName();


        /**
         * check list view
         */
        void checkEmptyView();

        /**
         * Returns whether the search input has changed.
         */
        boolean getSearchIsChange();
    }

    interface Presenter extends ITSListPresenter<HomeFirstBean> {
        /**
         * oldStatus passes in the item's collect state from before the request.
         */
        void handleCollect(HomeFirstBean data, int oldStatus);
    }
}
