/*
 * Sends sign-in, code and sign-up requests through the repository and turns each result into view
 * calls. Every request first marks the view busy. Then a success, a server refusal (onFailure,
 * with the server's message) or an exception (shown as a network error) clears the busy state
 * before the result is shown. After a code is sent, a one-minute timer keeps the code button off
 * and counts down on its label; onDestroy cancels it.
 */
package com.taldatix.quanquan.modules.login;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.zhiyicx.common.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Signs the user in through the app's login call and keeps the login; registers a new user with a
 * code sent to their phone.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Set by LoginPresenter_MembersInjector after construction, so the constructor cannot use it.
     */
    @Inject
    DataRepository mAuthRepository;

    /**
     * After a code is sent, another may be asked for once this has run out.
     */
    private final CountDownTimer mVerifyCodeTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left, rounded down, before the unit string: for example,
            // 42300 ms left gives 42.
            mRootView.setVerifyCodeBtText(millisUntilFinished / 1000 + mContext.getString(R.string.second_login));
        }

        @Override
        public void onFinish() {
            // The button is enabled first, then the label is reset, so it is usable again once the
            // minute is up.
            mRootView.setVerifyCodeBtEnabled(true);
            mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login(String account, String password) {
        // Guards direct calls too; the fragment's button already stays off while either field is
        // empty.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return;
        }
        mRootView.setLogining(true);
        addSubscription(mAuthRepository.login(account, password)
                .subscribe(new BaseSubscriber<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        // The login is saved before the view leaves the screen. The user is saved
                        // only when the response carries one.
                        mAuthRepository.saveAuthBean(data);
                        if (data.getUser() != null) {
                            mAuthRepository.saveUserInfo(data.getUser());
                        }
                        // The busy flag is cleared before loginSuccess, so the button is back in
                        // its normal state whatever the view does next.
                        mRootView.setLogining(false);
                        mRootView.loginSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setLogining(false);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setLogining(false);
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void getRegisterVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // The button goes off before the request, so a second tap cannot ask again. Each failure
        // path turns it back on, while success leaves it off for the timer.
        mRootView.setVerifyCodeBtEnabled(false);
        // An empty message hides any earlier error line.
        mRootView.showRegisterErrorTips("");
        addSubscription(mAuthRepository.getRegisterVerifyCode(phone)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The timer starts only on success, so a failed request leaves no
                        // countdown running.
                        mVerifyCodeTimer.start();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setVerifyCodeBtEnabled(true);
                        mRootView.showRegisterErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setVerifyCodeBtEnabled(true);
                        mRootView.showRegisterErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void register(String phone, String name, String password, String code) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            return;
        }
        // Same busy pattern as login; all three outcomes clear it.
        mRootView.setRegistering(true);
        addSubscription(mAuthRepository.register(phone, name, password, code)
                .subscribe(new BaseSubscriber<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        mRootView.setRegistering(false);
                        // Unlike login, nothing is saved here; the AuthBean is handed to the view
                        // as is.
                        mRootView.registerSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setRegistering(false);
                        mRootView.showRegisterErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setRegistering(false);
                        mRootView.showRegisterErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from calling the view after the presenter is destroyed.
        mVerifyCodeTimer.cancel();
    }
}
