package com.taldatix.quanquan.modules.dynamic.list;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * One graph per fragment: the view and the presenter share the fragment scope, and everything else
 * comes from AppComponent.
 */
@FragmentScoped
@Component(modules = {ShareModule.class, DynamicModule.class}, dependencies = AppComponent.class)
public interface DynamicComponent extends InjectComponent<DynamicFragment> {
}
