/*
 * Defines the MVP contract for position search: the presenter loads hot searches, runs searches,
 * fetches suggestions for typed text and manages stored search history, then reports results back
 * through the view callbacks.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.SearchHistoryBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

public interface PositionSearchContract {
    interface View extends IBaseView<PositionSearchContract.Presenter> {

        void sendHotSearchSuccess(List<AdvertisingBean> data);

        /**
         * Receives the suggestion strings together with the input text they were produced for.
         */
        void setSearchList(List<String> data, String input);

        void doNotifyDataSetChanged();

        void doStartActivity(String className);

        String getSearchType();


    }

    interface Presenter extends IBasePresenter {

        void sendHotSearch();

        void doSearch(String searchKey);

        void getSearchList(String searchName);

        List<SearchHistoryBean> getAllSearchHistory();

        void delAllHistory();

        void delOneHistory(SearchHistoryBean bean);

        List<SearchHistoryBean> getFristSearchHistory();

    }
}
