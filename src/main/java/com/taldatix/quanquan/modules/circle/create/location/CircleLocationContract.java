/*
 * Contract for the location screen: the view asks once for the device's place, and the presenter
 * answers later through setCurrentLocation.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 圈子位置: where the device is, for the place of a new circle.
 */
public interface CircleLocationContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The place the device is at, or null when it cannot be found.
         */
        void setCurrentLocation(String place);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * The answer comes later through the view, never as a return value.
         */
        void getCurrentLocation();
    }
}
