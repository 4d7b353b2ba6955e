/*
 * Loads the user's subscription list for the screen. A single RxJava chain first fetches
 * advertising and hands it to the view, then fetches a page of subscriptions and reports the
 * result back. Repositories arrive by field injection after construction, so they are null inside
 * the constructor.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.special.MySubscriptionBean;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscriptionPresenter extends BasePresenter<SubscriptionContract.View> implements SubscriptionContract.Presenter{

    /**
     * Package-visible so the injector in this package can assign it directly.
     */
    @Inject
    SpecialRepository specialRepository;

    @Inject
    public SubscriptionPresenter(SubscriptionContract.View rootView){
        super(rootView);
    }

    /**
     * page is unboxed with intValue, so a null page throws once the flatMap runs. isLoadMore is
     * only passed through to the view callbacks.
     */
    @Override
    public void requestNetData(Long page, boolean isLoadMore) {
        // The advertising is loaded first, then the subscription page
        addSubscription(specialRepository.getAdvertising(11).flatMap(advertisingItems -> {
            // Called inside flatMap on the main thread, where getAdvertising delivers.
            mRootView.setAdvertisingBean(advertisingItems);
            // The page size is the list fragment's default, and the type is read from the view at
            // the time of the request.
            return specialRepository.getMySubscription(mRootView.getType(), TSListFragment.DEFAULT_PAGE_SIZE, page.intValue());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<MySubscriptionBean>>(){
                    @Override
                    protected void onSuccess(List<MySubscriptionBean> models) {
                        mRootView.onNetResponseSuccess(models, isLoadMore);
                        // Every outcome ends by asking the view to update its empty state, after
                        // the result, message or error has been passed on.
                        mRootView.setEmptyVisiable();
                    }

                    @Override
                    protected void onFailure(String message, int n) {
                        super.onFailure(message, n);
                        mRootView.showMessage(message);
                        mRootView.setEmptyVisiable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                        mRootView.setEmptyVisiable();
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<MySubscriptionBean> data, boolean isLoadMore) {
        return true;
    }

}
