/*
 * Declares the fragment-scoped component that injects UpAccountBindActivity, with bindings from
 * UpAccountBindModule and the AppComponent it depends on.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = UpAccountBindModule.class, dependencies = AppComponent.class)
public interface UpAccountBindComponent extends InjectComponent<UpAccountBindActivity>{
}
