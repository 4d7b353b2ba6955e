/*
 * Pairs the city selection view with its presenter. The presenter's sendCity starts the load, and
 * the view then gets either sendCitySuccess with the city list or sendCityFailter.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface CityHandpickContract {

    interface View extends IBaseView<Presenter> {

        void sendCitySuccess(SpecialCityListBean specialCityListBean);

        void sendCityFailter();

    }

    interface Presenter extends IBasePresenter {
        void sendCity();
    }
}
