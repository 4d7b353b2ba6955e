package com.taldatix.quanquan.modules.wallet.integration.detail;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Component for the points history; it needs AppComponent for the application and
 * ServiceManager.
 */
@FragmentScoped
@Component(modules = IntegrationDetailModule.class, dependencies = AppComponent.class)
public interface IntegrationDetailComponent extends InjectComponent<IntegrationDetailListFragment> {
}
