/*
 * Drives the unbind-phone screen in two steps. getVertifyCode asks the server to send a code and
 * then runs a 60-second countdown on the send button. unBindPhone submits the phone with that
 * code, clears the phone from the locally stored user on success and tells the view. Both methods
 * set loading and button states on the view first and undo them in every failure path. The
 * repositories and local source arrive by field injection, so they can be used only once the
 * members injector has run.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import android.os.CountDownTimer;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.VerifyCodeRepository;
import com.zhiyicx.common.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 解绑旧手机号: a code to the bound phone, then the phone unbound with it.
 */
public class UpAccountBindPresenter extends BasePresenter<UpAccountBindContract.View>
        implements UpAccountBindContract.Presenter {

    VerifyCodeRepository mVerifyCodeRepository;
    UserInfoRepository mUserInfoRepository;
    LocalDataSource mLocalDataSource;

    /**
     * 60 * 1000 = 60000 ms; with the 1000 ms interval below, the button text changes about once a
     * second for a minute.
     */
    public static final int COUNTDOWN_MILLIS = 60 * 1000;

    /**
     * One timer per presenter, reused for every send; the send button stays disabled from the
     * request until onFinish re-enables it.
     */
    CountDownTimer mVerifyCodeTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 42500 ms left shows 42 followed by the second_login
            // text.
            mRootView.setVerifyCodeBtText(millisUntilFinished / 1000 + mContext.getString(R.string.second_login));
        }

        @Override
        public void onFinish() {
            mRootView.setVerifyCodeBtEnabled(true);
            mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    @Inject
    public UpAccountBindPresenter(UpAccountBindContract.View rootView) {
        super(rootView);
    }

    /**
     * @param findPassword the screen's bind state: a code goes only to a bound phone
     */
    @Override
    public void getVertifyCode(String phone, boolean findPassword) {
        if (!findPassword) {
            return;
        }
        // An empty message clears any earlier error before the new request.
        mRootView.showMessage("");
        mRootView.setVerifyCodeBtEnabled(false);
        mRootView.setVerifyCodeLoading(true);
        addSubscription(mVerifyCodeRepository.getMemberVertifyCode(phone)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.setVerifyCodeLoading(false);
                        // The button is not re-enabled here; it stays off for the whole countdown.
                        mVerifyCodeTimer.start();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setVerifyCodeLoading(false);
                        // Failure and exception both re-enable the button at once, so the user can
                        // retry without waiting for a countdown.
                        mRootView.setVerifyCodeBtEnabled(true);
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setVerifyCodeLoading(false);
                        mRootView.setVerifyCodeBtEnabled(true);
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void unBindPhone(String phone, String verifyCode) {
        mRootView.showMessage("");
        // Re-enabled only on failure; on success the view takes over through unBindPhoneSuccess.
        mRootView.setSureBtEnabled(false);
        addSubscription(mUserInfoRepository.unBindPhone(phone, verifyCode)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // With no stored user for the current id, the local copy is left alone,
                        // but the view is still told the unbind succeeded.
                        UserInfoBean user = mLocalDataSource.getUserInfoById(AppApplication.getMyUserId());
                        if (user != null) {
                            user.setPhone(null);
                            mLocalDataSource.saveUserInfo(user);
                        }
                        mRootView.unBindPhoneSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer call into the view after the presenter is
        // destroyed.
        mVerifyCodeTimer.cancel();
    }
}
