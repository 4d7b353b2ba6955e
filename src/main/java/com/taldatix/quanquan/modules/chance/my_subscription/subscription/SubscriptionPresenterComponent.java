/*
 * Declares a fragment-scoped Dagger component that injects SubscriptionFragment using ShareModule,
 * SubscriptionModule and the bindings AppComponent exposes.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, SubscriptionModule.class}, dependencies = AppComponent.class)
public interface SubscriptionPresenterComponent extends InjectComponent<SubscriptionFragment> {
}
