/*
 * Drives the position search screen. It loads hot keywords and type-ahead suggestions from
 * repositories, posts the results to the view, and keeps a local search history. The asynchronous
 * calls subscribe with BaseSubscriber, forward only successful results to mRootView, and register
 * their Subscription with the base presenter. doSearch saves the word to history before asking the
 * view to open the results screen. The repository fields are set by
 * PositionSearchPresenterMembersInjector after construction, so the constructor cannot use any of
 * them.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.SearchHistoryBean;
import com.taldatix.quanquan.data.source.model.SearchHistoryRepositoryDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.common.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Describe  机会搜索中搜索 职位需求
 */

public class PositionSearchPresenter extends BasePresenter<PositionSearchContract.View> implements PositionSearchContract.Presenter {


    @Inject
    SpecialRepository positionRepository;
    @Inject
    BaseDynamicRepository dynamicRepository;
    @Inject
    SearchHistoryRepositoryDataSource searchHistoryRepository;
    @Inject
    JobNTRepository searchRepository;

    @Inject
    public PositionSearchPresenter(PositionSearchContract.View rootView) {
        super(rootView);
    }

    /**
     * 获取 热点关键字
     */
    @Override
    public void sendHotSearch() {
        // Passes 14 to getAdvertising and forwards the resulting list to the view on success.
        // Nothing is added here for failures beyond what BaseSubscriber does itself.
        Subscription subscription = positionRepository.getAdvertising(14)
                .subscribe(new BaseSubscriber<List<AdvertisingBean>>() {
                    @Override
                    protected void onSuccess(List<AdvertisingBean> listBaseJson) {
                        mRootView.sendHotSearchSuccess(listBaseJson);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 保存搜索记录到数据库
     */
    public void saveSearchHistory(String word) {
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean(word, 1);
        searchHistoryRepository.saveSingleData(searchHistoryBean);

        //取出需要保留的记录，清空后重新保存
        List<SearchHistoryBean> userLists = searchHistoryRepository.getLimitedHistory();
        searchHistoryRepository.clearTable();
        searchHistoryRepository.saveMultiData(userLists);
    }

    /**
     * 获取 所有的历史记录
     */
    @Override
    public List<SearchHistoryBean> getAllSearchHistory() {
        return searchHistoryRepository.getAllHistory();
    }

    /**
     * 获取 前3条历史记录
     */
    @Override
    public List<SearchHistoryBean> getFristSearchHistory() {
        // Asks for 3 records. The second argument 1 is the same value saveSearchHistory stores in
        // each new bean.
        return searchHistoryRepository.getFirstHistory(3, 1);
    }

    /**
     * 开始执行 搜索
     */
    @Override
    public void doSearch(String word) {
        //保存搜索记录
        saveSearchHistory(word);
        //去搜索结果的Activity 进行 搜索
        mRootView.doStartActivity(word);
    }

    /**
     * 删除 一条历史记录
     */
    @Override
    public void delOneHistory(SearchHistoryBean searchHistoryBean) {
        searchHistoryRepository.deleteSingleData(searchHistoryBean);
    }

    /**
     * 删除 所有历史记录
     */
    @Override
    public void delAllHistory() {
        searchHistoryRepository.clearTable();
    }

    /**
     * 获取 搜索联想的列表
     */
    @Override
    public void getSearchList(final String key) {
        // Passes 10, the view's current search type and the key. The key is final so the callback
        // can return it with the list, letting the view tell which query the suggestions belong
        // to.
        final Subscription subscription = searchRepository.getPositionSearchList(10, mRootView.getSearchType(), key)
                .subscribe(new BaseSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> searchlist) {
                        mRootView.setSearchList(searchlist, key);
                    }
                });
        addSubscription(subscription);
    }
}
