/*
 * Runs the guide screen's startup requests and decides which screen follows. GuidePresenterFactory
 * constructs it with the view, and GuidePresenterMembersInjector then fills the @Inject fields, so
 * initConfig and checkLogin rely on that injection having run.
 */
package com.taldatix.quanquan.modules.guide;

import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CacheStore;
import com.taldatix.quanquan.data.source.repository.AccountRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;
import com.zhiyicx.common.mvp.BasePresenter;

import javax.inject.Inject;

public class GuidePresenter extends BasePresenter<GuideContract.View> implements GuideContract.Presenter {

    @Inject
    DataRepository authRepository;
    @Inject
    UserRepository2 bootstrapRepository;
    @Inject
    ExchangeRepositoryFactory walletRepository;
    @Inject
    CRepository cRepository;
    @Inject
    CacheStore cacheStore;
    @Inject
    AccountRepository accountRepository;

    @Inject
    public GuidePresenter(GuideContract.View rootView) {
        super(rootView);
    }

    @Override
    public void initConfig() {
        // Bootstrap info is requested whether or not the user is logged in.
        bootstrapRepository.getBootstrappersInfoFromServer();
        // Token refresh and the wallet config request happen only for a logged-in user, and only
        // there is the auth bean's user id read.
        if (authRepository.isLogin()) {
            authRepository.refreshToken();
            walletRepository.getWalletConfigWhenStart(authRepository.getAuthBean().getUser_id());
        }
    }

    @Override
    public void checkLogin() {
        // A logged-in user goes to HomeActivity and anyone else to LoginActivity.
        mRootView.startActivity(authRepository.isLogin() ? HomeActivity.class : LoginActivity.class);
    }
}
