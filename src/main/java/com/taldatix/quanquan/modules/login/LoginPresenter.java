package com.taldatix.quanquan.modules.login;

import android.text.TextUtils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.zhiyicx.common.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Signs the user in through the app's login call and keeps the login.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    DataRepository mAuthRepository;

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login(String account, String password) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return;
        }
        mRootView.setLogining(true);
        addSubscription(mAuthRepository.login(account, password)
                .subscribe(new BaseSubscriber<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        mAuthRepository.saveAuthBean(data);
                        if (data.getUser() != null) {
                            mAuthRepository.saveUserInfo(data.getUser());
                        }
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
}
