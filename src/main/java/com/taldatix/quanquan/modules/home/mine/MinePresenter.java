/*
 * Fills the mine tab in two passes. Whatever user record is already on the device is shown at
 * once, and then three server requests refresh the user, fetch their counts and store their
 * certification. A signed-out user gets a null user and no requests. Results reach the view only
 * through mRootView, which the base presenter holds, and each request is handed to
 * addSubscription.
 */
package com.taldatix.quanquan.modules.home.mine;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UserCertificationInfo;
import com.taldatix.quanquan.data.beans.UserCountBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * 我的：loads the signed-in user and their counts for the tab, and keeps their certification.
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    /**
     * MinePresenter_MembersInjector sets these after the constructor has run, so both are still
     * null inside the constructor.
     */
    @Inject
    JobNTRepository jobNTRepository;
    @Inject
    BaseDynamicRepository baseDynamicRepository;

    private final BookFactory bookDataSource;
    private final UserInfoRepository userInfoRepository;
    private final CertificationLocalSource certificationLocalSource;

    @Inject
    public MinePresenter(MineContract.View rootView, BookFactory bookDataSource, UserInfoRepository userInfoRepository,
                         CertificationLocalSource certificationLocalSource) {
        super(rootView);
        this.bookDataSource = bookDataSource;
        this.userInfoRepository = userInfoRepository;
        this.certificationLocalSource = certificationLocalSource;
    }

    @Override
    public void getUserInfo() {
        // When signed out, the view is cleared with null instead of keeping whatever user it last
        // showed.
        if (!isLogin()) {
            mRootView.setUserInfo(null);
            return;
        }
        // The stored record for the current id wins, and the login's own user object is only the
        // fallback when nothing is stored.
        UserInfoBean local = userInfoRepository.getUserInfo(AppApplication.getMyUserId());
        if (local == null) {
            local = AppApplication.getmCurrentLoginAuth().getUser();
        }
        // With neither source available, the view is not touched until the server answers.
        if (local != null) {
            mRootView.setUserInfo(local);
        }
        // A successful refresh overwrites the record shown above. A failure leaves that record on
        // screen and only shows the server's message.
        addSubscription(userInfoRepository.getCurrentLoginUserInfo2().subscribe(new BaseSubscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                mRootView.setUserInfo(data);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }
        }));
        // The counts and certification requests do not override onFailure, so their errors produce
        // no view message from this class.
        addSubscription(userInfoRepository.getUserCounts().subscribe(new BaseSubscriber<UserCountBean>() {
            @Override
            protected void onSuccess(UserCountBean data) {
                mRootView.setUserCounts(data);
            }
        }));
        addSubscription(userInfoRepository.getCertificationInfo().subscribe(new BaseSubscriber<UserCertificationInfo>() {
            @Override
            protected void onSuccess(UserCertificationInfo data) {
                // kept under the user's id, where sending the certification again finds it
                data.setId(AppApplication.getMyUserId());
                certificationLocalSource.saveSingleData(data);
            }
        }));
    }
}
