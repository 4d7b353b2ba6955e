/*
 * Hosts the fragment for unbinding the current phone and wires its presenter component.
 * getFragment passes the activity's extras, which may be null, to the fragment. componentInject
 * hands the container fragment to UpAccountBindModule as the contract view.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 修改手机号, step 1: the old phone is verified with a code and unbound. Extras: "bundle_bind_state"
 * (whether a phone is bound) and "bundle_bind_data" (the UserInfoBean).
 */
public class UpAccountBindActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new UpAccountBindFragment().newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerUpAccountBindComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new UpAccountBindModule((UpAccountBindContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
