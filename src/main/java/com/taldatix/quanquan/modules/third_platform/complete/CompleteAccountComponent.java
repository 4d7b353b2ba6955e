/*
 * Dagger component that builds CompleteAccountPresenter for the activity, taking the View from
 * CompleteAccountModule and app-wide bindings from AppComponent; its FragmentScoped scope matches
 * the presenter's, so one component holds one presenter.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = CompleteAccountModule.class, dependencies = AppComponent.class)
public interface CompleteAccountComponent extends InjectComponent<CompleteAccountActivity> {
}
