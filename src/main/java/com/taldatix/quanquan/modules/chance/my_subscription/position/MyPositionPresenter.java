/*
 * Presenter for a paged list of subscribed positions, which also lets the user collect or
 * uncollect a single position. requestNetData first loads advertising and hands it to the view,
 * then loads one page of positions and routes the result to one of two view callbacks.
 * handleCollect toggles one item's collected state on the server and reports the outcome to the
 * view. Caching is not used: loading from cache does nothing and saving reports success without
 * storing. The repositories are set by field injection after construction, so these methods depend
 * on injection having finished.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPositionPresenter extends BasePresenter<MyPositionContract.View>
        implements MyPositionContract.Presenter {
    @Inject SpecialRepository specialRepository;
    @Inject JobNTRepository jobNTRepository;

    @Inject
    public MyPositionPresenter(MyPositionContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isRefresh) {
        // Logged-out users get no request at all; the view only resets its refresh indicator and
        // re-checks its empty state.
        if (!isLogin()) {
            mRootView.hideRefreshState(isRefresh);
            mRootView.checkEmptyView();
            return;
        }
        addSubscription(
                specialRepository
                        .getAdvertising(mRootView.getAdvertisingNumber())
                        .flatMap(
                                advertisingBeans -> {
                                    // The page request is built only after the advertising result
                                    // arrives, so if the advertising request fails, no positions
                                    // are requested.
                                    mRootView.setAdvertisingBean(advertisingBeans);
                                    // maxId is unboxed here, so callers must pass a non-null
                                    // value.
                                    return specialRepository.getMySubscriptionPosition(
                                            mRootView.getType(),
                                            TSListFragment.DEFAULT_PAGE_SIZE,
                                            maxId.intValue(),
                                            mRootView.getCityName());
                                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new BaseSubscriber<List<HomeFirstBean>>() {
                                    @Override
                                    protected void onSuccess(List<HomeFirstBean> positionBeans) {
                                        // onNetSuccess is used only for a refresh of the "follow"
                                        // list whose search has not changed. Every other case goes
                                        // to onNetResponseSuccess, for example loading more on
                                        // "follow" or any refresh of another type.
                                        if (!mRootView.getFragmentType().equals("follow")
                                                || !isRefresh
                                                || mRootView.getSearchIsChange()) {
                                            mRootView.onNetResponseSuccess(positionBeans, isRefresh);
                                        } else {
                                            mRootView.onNetSuccess(positionBeans, isRefresh);
                                        }
                                    }

                                    @Override
                                    protected void onFailure(String message, int code) {
                                        // After the base handling, the server's message is shown
                                        // to the user.
                                        super.onFailure(message, code);
                                        mRootView.showMessage(message);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // isRefresh is passed on so the view knows whether the
                                        // failed request was a refresh or a load-more.
                                        super.onError(e);
                                        mRootView.onResponseError(e, isRefresh);
                                    }
                                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {}

    @Override
    public boolean insertOrUpdateData(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        // Reports success without saving anything, matching the empty cache load above.
        return true;
    }

    @Override
    public void handleCollect(final HomeFirstBean bean, final int position) {
        // No schedulers are applied here, so the callbacks run on whatever thread the repository's
        // observable delivers on. The id is narrowed to int and sent together with the current
        // has_collect flag.
        addSubscription(
                jobNTRepository
                        .doCollect(bean.getId().intValue(), bean.isHas_collect())
                        .subscribe(
                                new BaseSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object data) {
                                        // The bean is not changed here, so isHas_collect still
                                        // holds the state from before the request. The message is
                                        // picked from that state, and the view is told the negated
                                        // value; for example, true becomes collectSuccess(false,
                                        // position).
                                        String msg =
                                                bean.isHas_collect() ? "取消收藏成功" : "收藏成功";
                                        mRootView.showSnackSuccessMessage(msg);
                                        mRootView.collectSuccess(!bean.isHas_collect(), position);
                                    }

                                    @Override
                                    protected void onFailure(String message, int code) {
                                        super.onFailure(message, code);
                                        // Failure and error both show the same string resource,
                                        // whatever message the server returned.
                                        mRootView.showSnackErrorMessage(
                                                mContext.getString(R.string.bill_doing_fialed));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mRootView.showSnackErrorMessage(
                                                mContext.getString(R.string.bill_doing_fialed));
                                    }
                                }));
    }
}
