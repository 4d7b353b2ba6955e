/*
 * Declares the fragment-scoped Dagger component that takes bindings from AppComponent, lists
 * ShareModule and NtJobModule, and injects an NtJobFragment.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class,  NtJobModule.class
}, dependencies = AppComponent.class)
public interface NtJobComponent extends InjectComponent<NtJobFragment> {

}
