/*
 * Lists what the search-by-name view and presenter ask of each other. The view exposes the typed
 * query and shows follow changes and hot keywords. The presenter searches with a page number,
 * follows or unfollows, and reads, deletes or clears stored search history.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import com.taldatix.quanquan.data.beans.SearchKeyBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

import java.util.List;

/**
 * 按名字找人：搜索、推荐的人、搜索历史、热门搜索词，关注与取消关注
 */
public interface SearchSomeOneContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * Returns the trimmed query; an empty string means no search is running.
         */
        String getSearchInput();

        void upDateFollowFansState(int position);

        /**
         * 前五个热门搜索词
         */
        void setFirstSearchKey(List<SearchKeyBean> searchKeys);

        void setSearchKey(List<SearchKeyBean> searchKeys);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void requestNetData(Long maxId, boolean isRefresh, int page);

        void followUser(int position, UserInfoBean userInfoBean);

        void cancleFollowUser(int position, UserInfoBean userInfoBean);

        List<CircleSearchHistoryBean> getFirstShowHistory();

        List<CircleSearchHistoryBean> getAllSearchHistory();

        void deleteSearchHistory(CircleSearchHistoryBean historyBean);

        void cleaerAllSearchHistory();

        void getRecommentUser();

        void getSearchKey();
    }
}
