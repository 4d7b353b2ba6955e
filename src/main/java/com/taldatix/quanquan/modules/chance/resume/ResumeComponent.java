package com.taldatix.quanquan.modules.chance.resume;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Fragment-scoped component of the web resume screen: the view from ResumeModule, the application
 * from AppComponent.
 */
@FragmentScoped
@Component(modules = ResumeModule.class, dependencies = AppComponent.class)
public interface ResumeComponent extends InjectComponent<ResumeActivity> {
}
