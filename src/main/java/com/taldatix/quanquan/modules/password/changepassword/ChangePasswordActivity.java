/*
 * Hosts ChangePasswordFragment and builds its component with that fragment as the view, so the
 * presenter is created around it.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new ChangePasswordFragment();
    }

    @Override
    protected void componentInject() {
        // Reads mContanierFragment, so it works only once the fragment from getFragment is in
        // place. The cast needs that fragment to implement ChangePasswordContract.View.
        DaggerChangePasswordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .changePasswordModule(new ChangePasswordModule((ChangePasswordContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
