/*
 * Hosts the wallet fragment and wires its presenter through Dagger.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals;

import android.support.v4.app.Fragment;

import com.taldatix.quanquan.base.AppApplication;
import com.zhiyicx.baseproject.base.TSActivity;

/**
 * 钱包：the balance and its withdrawal.
 */
public class WithdrawalsActivity extends TSActivity<WithdrawalsPresenter, WithdrawalsFragment> {

    @Override
    protected Fragment getFragment() {
        return WithdrawalsFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The module wraps the container fragment as the contract's view, so the presenter's
        // injected constructor receives it.
        DaggerWithdrawalsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new WithdrawalsModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
