/*
 * MVP contract for the special details list. The presenter also subscribes to a special, collects
 * positions and shares the special. The view receives the combined loaded data, supplies the
 * current id, and gets the collect and subscribe results.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.SpecialAdvertisingZipBean;
import com.taldatix.quanquan.data.beans.special.SpecialDetailBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface SpecialDetailsContract {
    interface Presenter extends ITSListPresenter<HomeFirstBean> {

        void doSubscription(int advertisingId,boolean hasSubscribe);
        void handleCollect(HomeFirstBean data,int position,boolean fromList);
        void shareOther(SpecialDetailBean detailBean);
    }

    interface View extends ITSListView<HomeFirstBean, SpecialDetailsContract.Presenter> {
        void allDataReady(SpecialAdvertisingZipBean zipBean);

        /**
         * @return 当前专场id
         */
        int getSpecialId();
        /**
         * fromList tells the view whether the collect came from the footer's recommended list,
         * where it is passed as true.
         */
        void collectSuccess(boolean hadCollect,int position,boolean fromList);

        void doSubscriptionSuccess(boolean hasSubscribe);
    }
}
