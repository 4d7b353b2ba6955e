/*
 * Loads the special-city screen by running a city-list request and an advertising request
 * together. It merges their results into one HandpickSpecialData and pushes each part to the view.
 * The subscription is registered through the base presenter's addSubscription. Whether the
 * requests succeed, fail or throw, the view's empty state is updated at the end.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.CityThemeBean;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.functions.Func2;

public class HandpickSpecialPresenter extends BasePresenter<HandpickSpecialContract.View> implements HandpickSpecialContract.Presenter{


    /**
     * Filled by member injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    SpecialRepository specialRepository;

    @Inject
    public HandpickSpecialPresenter(HandpickSpecialContract.View rootView) {
        super(rootView);
    }

    @Override
    public void seedAdvertising() {

    }

    /**
     * maxId plays no part in the request, and isLoadMore is only passed through to the view.
     */
    @Override
    public void requestNetData(final Long maxId, final boolean isLoadMore) {

        // zip waits for one item from each source and emits once both have arrived; if either
        // source errors, the whole stream errors and the failure or exception handler runs. The
        // view's getTitle value selects the list, and the advertising call is made with the
        // argument 10.
        addSubscription(Observable.zip(specialRepository.getSpecialList(mRootView.getTitle()),
                specialRepository.getAdvertising(10), new Func2<SpecialCityListBean, List<AdvertisingBean>, HandpickSpecialData>() {
            @Override
            public HandpickSpecialData call(SpecialCityListBean listBeanBaseJson, List<AdvertisingBean> advertisingBeens) {
                return new HandpickSpecialData(listBeanBaseJson, advertisingBeens);
            }
        }).subscribe(new BaseSubscriber<HandpickSpecialData>() {
            @Override
            protected void onSuccess(HandpickSpecialData data) {
                // A null city list skips only the list update; the header and empty-state calls
                // below still run.
                if(data.getCityList() != null){
                    mRootView.onNetResponseSuccess(data.getCityList().getCity_theme(), isLoadMore);
                }
                // A null or zero-length advertising list gets an empty header; a list of three
                // items is added as the header.
                if(data.getAdvertisingList() != null && data.getAdvertisingList().size() > 0){
                    mRootView.addHead(data.getAdvertisingList());
                }else{
                    mRootView.addEmptyHead();
                }
                // Also called in both error handlers, so the empty state is refreshed on every
                // outcome.
                mRootView.setEmptyVisiable();
            }

            @Override
            protected void onFailure(String message, int code) {
                // The base handling runs first, then the message is shown as a snackbar.
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                mRootView.setEmptyVisiable();
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.setEmptyVisiable();
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Ignores the data and always reports success.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<CityThemeBean> data, boolean isLoadMore) {
        return true;
    }
}
