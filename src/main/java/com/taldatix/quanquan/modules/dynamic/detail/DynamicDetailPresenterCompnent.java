/*
 * Declares the injector that fills a DynamicDetailActivity, drawing bindings from
 * DynamicDetailModule, ShareModule and the application-wide AppComponent, under the FragmentScoped
 * scope.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {DynamicDetailModule.class, ShareModule.class},
        dependencies = AppComponent.class)
public interface DynamicDetailPresenterCompnent extends InjectComponent<DynamicDetailActivity> {

}
