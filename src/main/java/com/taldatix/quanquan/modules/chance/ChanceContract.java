/*
 * Contract between the chance screen and its presenter. The view is a list of city themes that
 * also receives the recommended special, advertisements, a token, resume list data and the city
 * list. The presenter adds the requests that produce them. getResume takes the token delivered to
 * getTaldaTixTokenSuccess, and sendReSpecial takes a city name.
 */
package com.taldatix.quanquan.modules.chance;

import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.ChanceSpecialBean;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

/**
 * @Describe 机会模块契约类
 */
public interface ChanceContract {

    interface View extends ITSListView<CityThemeBean, Presenter> {
        /**
         * 获取当前城市
         *
         * @return
         */
        String getCity();

        /**
         * 获取推荐专题成功
         *
         * @param bean
         */
        void sendRecommendSpecialSuccess(ChanceSpecialBean bean);

        /**
         * 获取广告成功
         *
         * @param adList
         */
        void sendAdvertisingSuccess(List<AdvertisingBean> adList);

        /**
         * 获取token成功
         *
         * @param token
         */
        void getTaldaTixTokenSuccess(String token);

        /**
         * 获取简历列表成功
         *
         * @param list
         */
        void getResumeListSuccess(List<ResumeNtListBean.DataBean> list);


        /**
         * Receives the city list; the fragment takes the first entry as its current city.
         */
        void sendCitySuccess(SpecialCityListBean bean);
    }


    interface Presenter extends ITSListPresenter<CityThemeBean> {

        void sendRecommendSpecial();

        void getToken();

        void sendCity();

        void getResume(String token);

        void sendReSpecial(String city);
    }
}
