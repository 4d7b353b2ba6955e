/*
 * MVP contract for the search result screen: the presenter exposes one request call, and the view
 * receives filter categories or a failure, a city list, and a cue to build the city picker.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import com.taldatix.quanquan.data.beans.special.PositionSearchBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

/**
 * @Describe 职位搜索结果页
 */
public interface PositionResultContract {
    interface View extends IBaseView<Presenter> {
        void sendSearchCatesSuccess(PositionSearchBean positionSearchBeans);
        void sendSearchCatesFailed();
        void sendAllCitySuccess(List<String> cityList);
        void initCityPicker();
    }

    interface Presenter extends IBasePresenter {
        void sendSearchCates();
    }
}
