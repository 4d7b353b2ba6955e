/*
 * Loads the questions or topics the user follows for MyFollowFragment and handles unfollowing a
 * topic. The view's getType picks the repository call. Both results become List<BaseListBean>, so
 * one subscriber serves either list. Topics in each page are also written to topicCache, and a
 * successful unfollow deletes the topic there before the view drops its row.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.data.source.model.ProfileDataSource;
import com.taldatix.quanquan.data.source.repository.QaRepository;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * My follows: the questions ("question") or the Q&A topics ("topic") the user follows; a topic can be
 * unfollowed from the list.
 */
public class MyFollowPresenter extends AppBasePresenter<MyFollowContract.View> implements MyFollowContract.Presenter {
    /**
     * The only type value that loads questions; any other value, null included, loads topics.
     */
    public static final String TYPE_QUESTION = "question";

    /**
     * Local store for followed topics. Pages are saved into it, and unfollowed topics are deleted
     * from it by id.
     */
    private final ProfileDataSource topicCache;
    private final QaRepository qaRepository;

    @Inject
    public MyFollowPresenter(MyFollowContract.View rootView, ProfileDataSource topicCache, QaRepository qaRepository) {
        super(rootView);
        this.topicCache = topicCache;
        this.qaRepository = qaRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Built once per request and subscribed to whichever branch below runs.
        BaseSubscriber<List<BaseListBean>> subscriber = new BaseSubscriber<List<BaseListBean>>() {
            @Override
            protected void onSuccess(List<BaseListBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // Failures show the server's message and stop the refresh or load-more indicator,
                // instead of going through onResponseError.
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                mRootView.hideRefreshState(isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onResponseError(throwable, isLoadMore);
            }
        };
        if (TYPE_QUESTION.equals(mRootView.getType())) {
            // Questions come from the user's "follow" list. map copies each page into a new
            // ArrayList<BaseListBean>, because in Java generics a List of a bean subtype is not a
            // List<BaseListBean>.
            addSubscription(qaRepository.getUserQAQustion("follow", maxId)
                    .map(questions -> (List<BaseListBean>) new ArrayList<BaseListBean>(questions))
                    .subscribe(subscriber));
        } else {
            addSubscription(qaRepository.getFollowTopics(maxId)
                    .map(topics -> (List<BaseListBean>) new ArrayList<BaseListBean>(topics))
                    .subscribe(subscriber));
        }
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<BaseListBean> data, boolean isLoadMore) {
        // Example: the page [question, topicA, topicB] saves [topicA, topicB], and a page of
        // questions only saves an empty list.
        List<QATopicBean> topics = new ArrayList<>();
        for (BaseListBean item : data) {
            if (item instanceof QATopicBean) {
                topics.add((QATopicBean) item);
            }
        }
        topicCache.saveMultiData(topics);
        // Returns false for every page, whatever was saved.
        return false;
    }

    @Override
    public void handleTopicFollowState(int position, QATopicBean QATopicBean) {
        addSubscription(qaRepository.unfollowTopic(QATopicBean.getId())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The cache entry is deleted only after the server call succeeds, so a
                        // failed unfollow leaves both the cache and the list as they were.
                        topicCache.deleteSingleCache(QATopicBean.getId());
                        mRootView.updateTopicFollowState(QATopicBean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
