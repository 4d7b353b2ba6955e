/*
 * Pairs the list view and presenter for this screen. The view shows CityThemeBean rows with either
 * an advertising header or an empty header and exposes a title, and the presenter adds
 * seedAdvertising to the list presenter.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

public interface HandpickSpecialContract {

    interface View extends ITSListView<CityThemeBean, Presenter> {
        void addHead(List<AdvertisingBean> list);

        void addEmptyHead();

        void setEmptyVisiable();

        String getTitle();
    }

    interface Presenter extends ITSListPresenter<CityThemeBean> {
        void seedAdvertising();
    }

}
