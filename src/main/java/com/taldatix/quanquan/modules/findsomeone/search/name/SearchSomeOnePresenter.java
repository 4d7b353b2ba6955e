/*
 * Presents the search for users by name. It runs user searches through UserInfoRepository, keeps a
 * local search history through SearchHistoryDataSource, loads recommended users and search
 * keywords, and reports each result to the view. Network calls are RxJava subscriptions registered
 * with addSubscription, and only the user search is cancelled when a new one starts. A successful
 * search writes its input to history before the view is updated. Recommended users are kept in the
 * presenter after the first successful load.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import android.text.TextUtils;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.SearchKeyBean;
import com.taldatix.quanquan.data.beans.SearchKeyData;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.taldatix.quanquan.data.source.model.SearchHistoryDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

/**
 * 搜索好友列表
 */
public class SearchSomeOnePresenter extends BasePresenter<SearchSomeOneContract.View> implements SearchSomeOneContract.Presenter {
    /**
     * The injected fields are set by the members injector after the constructor returns, so they
     * are still null inside the constructor.
     */
    @Inject
    UserInfoRepository searchRepository;
    @Inject
    SearchHistoryDataSource searchHistoryRepository;
    @Inject
    BaseDynamicRepository dynamicRepository;

    /**
     * Holds the latest user search so that the next request can cancel it.
     */
    private Subscription searchSubscription;
    private String searchInput;
    /**
     * The cached recommended users. An empty list, or a null taken from a response, makes
     * getRecommentUser hit the network again.
     */
    private List<UserInfoBean> recommendedUsers = new ArrayList<>();
    /**
     * The first five keywords of a response go here; searchKeys below receives every keyword.
     */
    private List<SearchKeyBean> searchKeyWords = new ArrayList<>();
    private List<SearchKeyBean> searchKeys = new ArrayList<>();


    @Inject
    public SearchSomeOnePresenter(SearchSomeOneContract.View rootView) {
        super(rootView);
    }


    /**
     * maxId is unboxed with intValue, so a null maxId throws a NullPointerException.
     */
    @Override
    public void requestNetData(Long maxId, final boolean isRefresh) {
        // Cancels a search still in flight, so an older response cannot reach the view after a
        // newer query has started.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        String    input                 = mRootView.getSearchInput();
        final     String inputFinal     = input;
        // An empty input starts no request, and the view is not notified.
        if (!TextUtils.isEmpty(inputFinal)) {
            searchSubscription = searchRepository.searchUserInfo(null,input, maxId.intValue(), null, TSListFragment.DEFAULT_PAGE_SIZE)
                    .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                        @Override
                        protected void onSuccess(List<UserInfoBean> listBaseJson) {
                            // History is written only on success, and with the input captured when
                            // the request started, not the text shown now.
                            saveSearchHistory(inputFinal);
                            mRootView.onNetResponseSuccess(listBaseJson, isRefresh);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            // A failure passes null to the view as the error; an exception passes
                            // the Throwable itself.
                            super.onFailure(message, code);
                            mRootView.onResponseError(null, isRefresh);
                        }

                        @Override
                        protected void onException(Throwable throwable) {
                            mRootView.onResponseError(throwable, isRefresh);
                        }
                    });
            addSubscription(searchSubscription);
        }
    }

    @Override
    public void requestNetData(Long maxId, boolean isRefresh, int page) {

    }


    /**
     * Always reports an empty list, so nothing cached is ever shown for this search.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<UserInfoBean>(), isLoadMore);
    }

    /**
     * Stores nothing and simply echoes isLoadMore back.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return isLoadMore;
    }

    @Override
    public void followUser(int position, UserInfoBean userInfoBean) {
        searchRepository.handleFollow(userInfoBean);
        mRootView.showSnackSuccessMessage("关注成功");
        mRootView.upDateFollowFansState(position);
    }

    @Override
    public void cancleFollowUser(int position, UserInfoBean userInfoBean) {
        searchRepository.handleFollow(userInfoBean);
        mRootView.showSnackSuccessMessage("取消关注成功");
        mRootView.upDateFollowFansState(position);
    }

    @Override
    public List<CircleSearchHistoryBean> getFirstShowHistory() {
        // The list is returned as the data source gives it, which may be null or empty.
        List<CircleSearchHistoryBean> list = searchHistoryRepository.loadFirstShowHistory(3, 1, true);
        if (list == null || list.isEmpty()) {
        }
        return list;
    }

    /**
     * Inserts the key, reads the history back, wipes the store and saves the list that was read.
     * The read has to come before the clear, or an empty list would be saved. Afterwards the store
     * holds exactly what loadSearchHistory(1, true) returned.
     */
    private void saveSearchHistory(String key) {
        CircleSearchHistoryBean history = new CircleSearchHistoryBean(key, 1);
        history.setOutSideCircle(true);
        searchHistoryRepository.insertSearchHistory(history, 1);
        List<CircleSearchHistoryBean> searchHistoryBeen = searchHistoryRepository.loadSearchHistory(1, true);
        searchHistoryRepository.clearSearchHistory();
        searchHistoryRepository.saveMultiData(searchHistoryBeen);
    }


    @Override
    public List<CircleSearchHistoryBean> getAllSearchHistory() {
        return searchHistoryRepository.loadAllSearchHistory();
    }


    @Override
    public void deleteSearchHistory(CircleSearchHistoryBean historyBean) {
        searchHistoryRepository.deleteSearchHistory(historyBean);
    }

    @Override
    public void cleaerAllSearchHistory() {
        searchHistoryRepository.clearSearchHistory();
    }

    @Override
    public void getRecommentUser() {
        // A non-empty cached list is sent straight to the view with isRefresh false, and no
        // request is made.
        if (recommendedUsers != null && !recommendedUsers.isEmpty())
            mRootView.onNetResponseSuccess(recommendedUsers, false);
        else {
            Subscription  sub                   = searchRepository.getRecommendUserInfo().subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                @Override
                protected void onSuccess(List<UserInfoBean> listBaseJson) {
                    // The response is cached even if it is empty, and later calls then fetch
                    // again.
                    recommendedUsers = listBaseJson;
                    mRootView.onNetResponseSuccess(listBaseJson, false);
                }

                @Override
                protected void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.onResponseError(null, false);
                }

                @Override
                protected void onException(Throwable throwable) {
                    mRootView.onResponseError(throwable, false);
                }
            });
            addSubscription(sub);
        }
    }

    @Override
    public void getSearchKey() {
        // Only onSuccess is overridden, so errors reach the view through neither setFirstSearchKey
        // nor onResponseError.
        Subscription  sub                   = dynamicRepository.getSearchKey().subscribe(new BaseSubscriber<SearchKeyData>() {
            @Override
            protected void onSuccess(SearchKeyData searchKeyData) {
                List<SearchKeyBean> list = searchKeyData.getData();
                for (SearchKeyBean bean : list) {
                    // With both lists empty and a response of seven keywords, the first five go
                    // into searchKeyWords and all seven go into searchKeys. Neither list is
                    // cleared between calls.
                    if (searchKeyWords.size() < 5) {
                        addFirstSearchKey(bean.getKeyword());
                    }
                    addSearchKey(bean.getKeyword());
                }
                mRootView.setFirstSearchKey(searchKeyWords);
                mRootView.setSearchKey(searchKeys);
            }
        });
        addSubscription(sub);
    }

    /**
     * Every keyword is wrapped with the same second argument, 1, just as in addSearchKey.
     */
    private void addFirstSearchKey(String title) {
        SearchKeyBean bean = new SearchKeyBean(title, 1);
        searchKeyWords.add(bean);
    }

    private void addSearchKey(String topic) {
        SearchKeyBean bean = new SearchKeyBean(topic, 1);
        searchKeys.add(bean);
    }
}
