/*
 * Declares the Dagger component for WithdrawalsDetailActivity, using WithdrawalsDetailModule and
 * depending on AppComponent; the generated builder requires both before build.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = WithdrawalsDetailModule.class, dependencies = AppComponent.class)
public interface WithdrawalsDetailComponent extends InjectComponent<WithdrawalsDetailActivity> {
}
