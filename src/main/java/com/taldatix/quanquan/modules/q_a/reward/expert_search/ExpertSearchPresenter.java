/*
 * Feeds the expert list of ExpertSearchFragment. All three requestNetData overloads lead into the
 * one taking a Long, which queries the repository with the stored keyword. That overload reports
 * the list, a failure message or an exception to the view. Nothing is cached: requestCacheData
 * always answers with null and insertOrUpdateData stores nothing.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.ExpertBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

/**
 * Finds the experts to invite by the keyword the view holds, and follows one.
 */
public class ExpertSearchPresenter extends AppBasePresenter<ExpertSearchContract.View> implements ExpertSearchContract.Presenter {
    UserInfoRepository userInfoRepository;
    QaRepository qaRepository;
    /**
     * Starts empty, and setKeyword keeps it non-null, so a request before any search runs with an
     * empty keyword.
     */
    private String mKeyword = "";

    @Inject
    public ExpertSearchPresenter(ExpertSearchContract.View rootView) {
        super(rootView);
    }

    /**
     * The keyword of the later requests.
     */
    public void setKeyword(String keyword) {
        // Null becomes empty and surrounding whitespace is removed; for example, " a " becomes
        // "a".
        mKeyword = keyword == null ? "" : keyword.trim();
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Passes page index 0, which the overload below never reads.
        requestNetData(maxId, 0, isLoadMore);
    }

    @Override
    public void requestNetData(int max, String type, String maxId, boolean isLoadMore) {
        // A null or empty maxId means a fresh load. Otherwise the string must parse as a long:
        // "42" becomes 42L, and anything non-numeric makes Long.valueOf throw
        // NumberFormatException.
        requestNetData(maxId == null || maxId.isEmpty() ? null : Long.valueOf(maxId), 0, isLoadMore);
    }

    @Override
    public void requestNetData(Long num, int pageIndex, boolean isLoadMore) {
        // num goes to the repository unchanged and is null for a fresh load. pageIndex is not
        // read.
        addSubscription(qaRepository.getExperts(mKeyword, num).subscribe(new BaseSubscriber<List<ExpertBean>>() {
            @Override
            protected void onSuccess(List<ExpertBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                // After the message is shown, hideRefreshState gets isLoadMore so the view clears
                // the state of the matching kind of request.
                mRootView.showSnackErrorMessage(message);
                mRootView.hideRefreshState(isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                // Exceptions take a separate route from failures: onResponseError gets the
                // throwable along with isLoadMore.
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports no cached data straight away, so the list's cache step never holds anything.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<ExpertBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void handleFollowUser(UserInfoBean mTwitterDetailBean) {
        // The follow change itself is left to the user repository. refreshData then asks the view
        // to reload, which is how the follow label catches up.
        userInfoRepository.handleFollow(mTwitterDetailBean);
        mRootView.refreshData();
    }
}
