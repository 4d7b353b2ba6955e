/*
 * Dagger component on top of AppComponent with CreateCircleModule; the inherited inject covers the
 * create screen, and the extra method lets the rules screen get its presenter the same way.
 */
package com.taldatix.quanquan.modules.circle.create;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.taldatix.quanquan.modules.circle.create.rule.RuleForCreateCircleActivity;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Serves the create form and the rules page, which share the presenter.
 */
@FragmentScoped
@Component(modules = CreateCircleModule.class, dependencies = AppComponent.class)
public interface CreateCircleComponent extends InjectComponent<CreateCircleActivity> {
    void inject(RuleForCreateCircleActivity activity);
}
