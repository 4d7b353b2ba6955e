/*
 * Login screen host. It shows a new LoginFragment, and on injection it builds a fresh login
 * component, with that fragment as the view, which sets the activity's presenter.
 */
package com.taldatix.quanquan.modules.login;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 登录
 */
public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    @Override
    protected Fragment getFragment() {
        return new LoginFragment();
    }

    @Override
    protected void componentInject() {
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginModule(new LoginModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
