/*
 * Hosts ReceivePraiseFragment and, when asked to inject, builds ReceivePraiseComponentImpl from
 * the app-level component plus a module that wraps that fragment as the list view.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

public class ReceivePraiseActivity extends TSActivity<ReceivePraisePresenter, ReceivePraiseFragment> {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * Protected so a subclass can supply a different fragment; getFragment returns whatever this
     * creates.
     */
    protected ReceivePraiseFragment createFragment(){
        return new ReceivePraiseFragment();
    }


    @Override
    protected void componentInject() {
        // Relies on mContanierFragment already holding a fragment that implements
        // ReceivePraiseContract.View, or the cast fails.
        ReceivePraiseComponentImpl.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new ReceivePraiseModule((ReceivePraiseContract.View) mContanierFragment))
                .build().inject(this);
    }

}
