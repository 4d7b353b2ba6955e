/*
 * Declares the fragment-scoped Dagger component that injects CompanyNtListFragment, combining
 * ShareModule and CompanyModule with the bindings that AppComponent exposes.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, CompanyModule.class}, dependencies = AppComponent.class)
public interface CompanyComponent extends InjectComponent<CompanyNtListFragment> {
}
