/*
 * Loads the special city list from SpecialRepository for a fixed region string and reports the
 * result to the view. Success passes the list to sendCitySuccess. A failure shows its message and
 * then calls sendCityFailter, and an error also ends in sendCityFailter.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.common.mvp.BasePresenter;

import javax.inject.Inject;

public class CityHandpickPresenter extends BasePresenter<CityHandpickContract.View> implements CityHandpickContract.Presenter{

    @Inject
    SpecialRepository repository;


    @Inject
    public CityHandpickPresenter(CityHandpickContract.View mView) {
        super(mView);
    }

    @Override
    public void sendCity() {
        // The subscription goes to addSubscription, inherited from BasePresenter, instead of being
        // held here.
        addSubscription(repository.getSpecialList("全国").subscribe(new BaseSubscriber<SpecialCityListBean>() {
            @Override
            protected void onSuccess(SpecialCityListBean specialCityListBean) {
                mRootView.sendCitySuccess(specialCityListBean);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
                mRootView.sendCityFailter();
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the view is told to build its pager without
                // new data.
                super.onError(e);
                mRootView.sendCityFailter();
            }
        }));
    }
}
