/*
 * Links the position list screen and its presenter. The view supplies every query input: list
 * type, category id, search text, filter, city and a boolean search type. It also receives collect
 * results. The presenter loads HomeFirstBean pages and toggles collects.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.SearchBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

public interface PositionContract {
    interface View extends ITSListView<HomeFirstBean, Presenter> {
        String getType();
        int getPositionCateId();
        String getSearchContent();
        SearchBean getFiltrate();
        String getCityName();
        boolean getSearchType();
        void collectSuccess(boolean isCollect,int position);
    }

    interface Presenter extends ITSListPresenter<HomeFirstBean> {
        void handleCollect(HomeFirstBean jobDetailBean, int position);
    }

}
