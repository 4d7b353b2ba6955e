/*
 * Hosts MyCodeFragment in a TSActivity and builds its injection graph with sharing support. It
 * forwards activity result and destroy callbacks to the sharing implementation.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;

public class MyCodeActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * Separate from getFragment so that a subclass can supply a different MyCodeFragment.
     */
    protected MyCodeFragment createFragment() {
        return new MyCodeFragment();
    }

    @Override
    protected void componentInject() {
        // The cast requires the container fragment to exist when this runs and to implement
        // MyCodeContract.View; otherwise it throws ClassCastException.
        DaggerMyCodeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .myCodeModule(new MyCodeModule((MyCodeContract.View) mContanierFragment))
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results arrive through onActivityResult, so they are forwarded after the base
        // handling.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UmengSharePolicyImpl.onDestroy(this);
    }
}
