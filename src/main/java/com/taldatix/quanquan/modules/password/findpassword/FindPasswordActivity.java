/*
 * Hosts the find-password fragment and injects the activity through a component built from the
 * app-wide AppComponent and a module that wraps that fragment as the view.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class FindPasswordActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to FindPasswordContract.View, so a fragment that does not
        // implement it throws ClassCastException here.
        FindPasswordComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .findPasswordModule(new FindPasswordModule(
                        (FindPasswordContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    protected FindPasswordFragment createFragment() {
        return FindPasswordFragment.newInstance();
    }
}
