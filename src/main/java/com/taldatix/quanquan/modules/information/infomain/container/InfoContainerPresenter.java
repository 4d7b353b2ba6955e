/*
 * Loads the channel set in two steps. Whatever is saved on the device is shown at once. The server
 * request then runs on the io thread and answers on the main thread. A successful answer is saved
 * first and then shown, so the view's setInfoType can run twice per getInfoType call, with the
 * second set replacing the first. The request is registered through addSubscription.
 */
package com.taldatix.quanquan.modules.information.infomain.container;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.InfoTypeBean;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The channels of the news home: those kept on the device at once, then the server's, which are kept.
 */
public class InfoContainerPresenter extends AppBasePresenter<InfoMainContract.InfoContainerView>
        implements InfoMainContract.InfoContainerPresenter {
    @Inject
    InfoMainRepository infoMainRepository;
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    CertificationLocalSource certificationLocalSource;
    @Inject
    LocalDataSource localDataSource;
    /**
     * The channels kept on this device.
     */
    @Inject
    InfoTypeLocalDataSource circleDetailFragment;

    @Inject
    public InfoContainerPresenter(InfoMainContract.InfoContainerView rootView) {
        super(rootView);
    }

    @Override
    public void getInfoType() {
        InfoTypeBean local = circleDetailFragment.getInfoType();
        // Null when no server answer has been saved yet. The view then waits for the request
        // below.
        if (local != null) {
            mRootView.setInfoType(local);
        }
        addSubscription(infoMainRepository.getInfoType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoTypeBean>() {
                    @Override
                    protected void onSuccess(InfoTypeBean data) {
                        // Saved before it is shown, so the next getInfoType starts from this set
                        // even if the screen goes away now.
                        circleDetailFragment.updateInfoType(data);
                        mRootView.setInfoType(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Only a message is shown; any channels already shown from the device stay
                        // on screen.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
