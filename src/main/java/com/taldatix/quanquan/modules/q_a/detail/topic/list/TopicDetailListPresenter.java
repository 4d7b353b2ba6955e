/*
 * Loads the questions of one Q&A topic for the list fragment and pays to look at an answer. Each
 * request subscribes to a QaRepository call through addSubscription, and the callbacks report back
 * to mRootView, the fragment given to the constructor. The topic id and type are read from the
 * view on every request, so they always follow the fragment's arguments.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.zhiyicx.common.base.BaseJsonV2;
import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

/**
 * The questions of a Q&A topic by type; paying to look at an answer from the wallet balance.
 */
@FragmentScoped
public class TopicDetailListPresenter extends AppBasePresenter<TopicDetailListContract.View>
        implements TopicDetailListContract.Presenter {

    /**
     * Package-private and not set by the constructor. TopicDetailListPresenter_MembersInjector
     * fills it after construction, so it is still null inside the constructor.
     */
    QaRepository qaRepository;

    @Inject
    public TopicDetailListPresenter(TopicDetailListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId goes to the repository unchanged. isLoadMore is captured, so each callback reports
        // into the same refresh or load-more state that started the request.
        addSubscription(qaRepository.getTopicQuestions(mRootView.getTopicId(), mRootView.getCurrentType(), maxId)
                .subscribe(new BaseSubscriber<List<QAListInfoBean>>() {
                    @Override
                    protected void onSuccess(List<QAListInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A server failure carries no throwable, so null is passed here where
                        // onException passes the exception.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable t) {
                        super.onException(t);
                        mRootView.onResponseError(t, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // This list has no cache: null is reported as the cached result every time.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<QAListInfoBean> data, boolean isLoadMore) {
        // Nothing is stored locally, and false is returned for every list.
        return false;
    }

    @Override
    public void payForOnlook(long id, int position) {
        addSubscription(qaRepository.payForOnlook(id)
                .subscribe(new BaseSubscriber<BaseJsonV2<Object>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // On success only the row at position is redrawn. onException is not
                        // overridden, so only BaseSubscriber's own handling runs for it.
                        mRootView.refreshData(position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
