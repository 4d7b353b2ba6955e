/*
 * MVP contract for the settings screen. The presenter measures or clears the cache and hands the
 * formatted size back through setCacheDirSize, and it signs the user out with loginOut. The view
 * also accepts a list of app versions through getAppNewVersionSuccess.
 */
package com.taldatix.quanquan.modules.settings;

import com.zhiyicx.appupdate.AppVersionBean;
import com.zhiyicx.baseproject.base.IBaseTouristPresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * Contract between the settings screen and its presenter.
 */
public interface SettingsContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The size of the app's cache, e.g. "1.25MB".
         */
        void setCacheDirSize(String size);

        void getAppNewVersionSuccess(List<AppVersionBean> datas);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Signs the user out on this device.
         *
         * @return true when the login is cleared
         */
        boolean loginOut();

        /**
         * Measures the cache; the size arrives through setCacheDirSize.
         */
        void getDirCacheSize();

        /**
         * Empties the cache; the new size arrives through setCacheDirSize.
         */
        void cleanCache();
    }
}
