/*
 * Fetches an answer's likers in pages of PAGE_SIZE after the maxId cursor, saves them through
 * apiDataSource and hands them to the view. Following only calls the user repository and redraws
 * the row.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.AnswerDigListBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.ApiDataSource;
import com.taldatix.quanquan.data.source.model.SettingsCache;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the likers of the answer page by page, keeps them in the local cache, and follows or unfollows
 * one of them.
 */
public class AnswerDigListPresenter extends AppBasePresenter<AnswerDigListContract.View>
        implements AnswerDigListContract.Presenter {
    /**
     * Page size sent with every liker request.
     */
    private static final int PAGE_SIZE = 15;

    SettingsCache settingsCache;
    ApiDataSource apiDataSource;
    UserInfoRepository userInfoRepository;
    QaRepository qaRepository;

    @Inject
    public AnswerDigListPresenter(AnswerDigListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A null maxId gets the first page; later calls pass the last liker's id.
        addSubscription(qaRepository.getAnswerDigList(mRootView.getAnswerId(), PAGE_SIZE, maxId)
                .subscribe(new BaseSubscriber<List<AnswerDigListBean>>() {
                    @Override
                    protected void onSuccess(List<AnswerDigListBean> data) {
                        // Saved before display, for the first page and for load-more alike.
                        apiDataSource.saveMultiData(data);
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // After the base handling, the server's message is shown as a snack.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void handleFollowUser(int position, UserInfoBean user) {
        // The row at position is redrawn as soon as handleFollow returns.
        userInfoRepository.handleFollow(user);
        mRootView.upDateFollowFansState(position);
    }
}
