/*
 * Declares the Dagger component for the company screen. It combines the share and company modules
 * with AppComponent bindings under fragment scope, and it injects CompanyParticularsActivity
 * through InjectComponent.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, CompanyParticularsModule.class}, dependencies = AppComponent.class)
public interface CompanyParticularsComponent extends InjectComponent<CompanyParticularsActivity> {
}
