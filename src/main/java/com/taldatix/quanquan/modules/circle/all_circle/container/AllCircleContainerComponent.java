/*
 * Declares the fragment-scoped container component, built from AllCircleContainerModule and
 * AppComponent. Besides activity injection, it can also inject CircleTyepsActivity.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.taldatix.quanquan.modules.circle.create.types.CircleTyepsActivity;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = AllCircleContainerModule.class, dependencies = AppComponent.class)
public interface AllCircleContainerComponent extends InjectComponent<AllCircleContainerActivity> {

    void inject(CircleTyepsActivity activity);

}
