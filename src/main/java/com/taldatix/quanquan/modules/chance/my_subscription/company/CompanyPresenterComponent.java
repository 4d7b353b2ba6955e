/*
 * Dagger component scoped to one fragment that combines the share and company modules with
 * AppComponent's bindings; CompanyFragment builds it and injects itself.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, CompanyModule.class}, dependencies = AppComponent.class)
public interface CompanyPresenterComponent extends InjectComponent<CompanyFragment> {
}
