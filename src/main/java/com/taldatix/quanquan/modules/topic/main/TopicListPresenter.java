/*
 * Loads topics for the view's list type from TopicRepository and reports each outcome back to the
 * view, passing the caller's isLoadMore flag through unchanged on every path. Nothing is read from
 * or written to the device.
 */
package com.taldatix.quanquan.modules.topic.main;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.TopicListBean;
import com.taldatix.quanquan.data.source.model.TopicLocalDataSource;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

/**
 * A page of the topics of the list's type, from the server.
 */
@FragmentScoped
public class TopicListPresenter extends AppBasePresenter<TopicListContract.View> implements TopicListContract.Presenter {

    private final TopicRepository mTopicRepository;
    private final TopicLocalDataSource mTopicLocalDataSource;

    @Inject
    public TopicListPresenter(TopicListContract.View rootView, TopicRepository topicRepository, TopicLocalDataSource topicLocalDataSource) {
        super(rootView);
        mTopicRepository = topicRepository;
        mTopicLocalDataSource = topicLocalDataSource;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The type is read from the view at each request, and maxId is the paging cursor passed
        // straight to the repository; the subscription is registered with the base presenter
        // through addSubscription.
        addSubscription(mTopicRepository.getTopicList(mRootView.getTopicListType(), maxId)
                .subscribe(new BaseSubscriber<List<TopicListBean>>() {
                    @Override
                    protected void onSuccess(List<TopicListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure shows its message and then clears the refresh
                        // state for this kind of request.
                        mRootView.showMessage(message);
                        mRootView.hideRefreshState(isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Topics are not kept on this device: the list comes from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always answers with null instead of a list, keeping isLoadMore as given.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<TopicListBean> data, boolean isLoadMore) {
        // Reports success without storing the list.
        return true;
    }
}
