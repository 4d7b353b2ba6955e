/*
 * Loads the position search parameters from SpecialRepository and reports the outcome to the view.
 * On success the view receives the parameters and then a fixed list of nine city names. On
 * success, failure or exception, the view's city picker is initialised last, after the other
 * callbacks for that outcome.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.special.PositionSearchBean;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.common.mvp.BasePresenter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PositionResultPresenter extends BasePresenter<PositionResultContract.View> implements PositionResultContract.Presenter {

    @Inject
    SpecialRepository repository;


    @Override
    public void sendSearchCates() {
        // The subscription is passed to addSubscription, inherited from BasePresenter, rather than
        // kept in a field here.
        addSubscription(repository.getPositionSearchParameter().subscribe(new BaseSubscriber<PositionSearchBean>() {
            @Override
            protected void onSuccess(PositionSearchBean positionSearchBean) {
                mRootView.sendSearchCatesSuccess(positionSearchBean);
                // These names are fixed and are not taken from the response. Arrays.asList returns
                // a fixed-size list, so the view cannot add or remove entries.
                List<String> cityList = Arrays.asList("北京","上海","深圳","广州","杭州","成都","武汉","西安","其他");
                mRootView.sendAllCitySuccess(cityList);
                mRootView.initCityPicker();
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                mRootView.sendSearchCatesFailed();
                mRootView.initCityPicker();
            }

            @Override
            protected void onException(Throwable e) {
                super.onException(e);
                mRootView.sendSearchCatesFailed();
                mRootView.initCityPicker();

            }
        }));
    }

    @Inject
    public PositionResultPresenter(PositionResultContract.View mView) {
        super(mView);
    }
}
