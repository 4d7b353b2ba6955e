/*
 * Declares the contract between the interpolate record list view and its presenter: the view
 * reports its tab type and ad number and receives ads, the empty state and a passed apply check,
 * while the presenter adds checkApply.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import com.taldatix.quanquan.data.beans.InterpolateRecordBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

public interface InterpolateContract {
    interface View extends ITSListView<InterpolateRecordBean,Presenter> {
        int getType();

        void setEmptyVisiable();//设置空背景图

        void checkSuccess(int position);

        int getAdvertisingNumber();

        void setAdvertisingBean(List<AdvertisingBean> advertisingBean);
    }

    interface Presenter extends ITSListPresenter<InterpolateRecordBean> {
        void checkApply(String user_nt_id, String position_id, int position);
    }
}
