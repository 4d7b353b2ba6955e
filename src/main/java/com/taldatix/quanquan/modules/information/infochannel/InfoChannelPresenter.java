/*
 * Presenter for the info channel screen. It forwards the view's requests to two injected stores:
 * the InfoChannelRepository for subscription calls and the InfoTypeLocalDataSource for local
 * info-type updates. Both fields are set by the members injector after the constructor returns.
 * They are null inside the constructor, so the methods here must only be called on a presenter
 * that has been injected.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.repository.InfoChannelRepository;
import com.zhiyicx.common.base.BaseJsonV2;
import com.zhiyicx.rxerrorhandler.functions.RetryWithInterceptDelay;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoChannelPresenter extends BasePresenter<InfoChannelConstract.View>
        implements InfoChannelConstract.Presenter{
    @Inject
    InfoChannelRepository repository;
    @Inject
    InfoTypeLocalDataSource localRepository;

    @Inject
    public InfoChannelPresenter(InfoChannelConstract.View rootView) {
        super(rootView);
    }
    @Override
    public void updateLocalInfoType(InfoTypeBean data) {
        // Passes the bean straight to the local data source, with no scheduler change.
        localRepository.updateInfoType(data);
    }

    @Override
    public void doSubscribe(String typeIds) {
        // Runs the repository call on the io scheduler, delivers results on the Android main
        // thread, and retries through RetryWithInterceptDelay with the arguments shown. The
        // resulting subscription is handed to addSubscription from BasePresenter.
        addSubscription(repository.doSubscribe(typeIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithInterceptDelay(3, 5))
                .subscribe(new BaseSubscriber<BaseJsonV2<Object>>(){
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {

                    }

                    @Override
                    protected void onFailure(String msg, int code) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void handleSubscribe(String typeIds) {
        // Unlike doSubscribe, this adds no scheduler or retry here and calls the repository on the
        // caller's thread.
        repository.handleSubscribe(typeIds);
    }
}
