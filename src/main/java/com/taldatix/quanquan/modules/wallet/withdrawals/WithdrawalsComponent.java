package com.taldatix.quanquan.modules.wallet.withdrawals;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Component for the withdrawals screen; it needs AppComponent for the application and
 * ServiceManager.
 */
@FragmentScoped
@Component(modules = WithdrawalsModule.class, dependencies = AppComponent.class)
public interface WithdrawalsComponent extends InjectComponent<WithdrawalsActivity> {
}
