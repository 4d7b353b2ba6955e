/*
 * Declares the component that injects InfoActivity, requiring InfoContainerModule and
 * AppComponent; DaggerInfoContainerComponent implements its inherited inject method.
 */
package com.taldatix.quanquan.modules.information.infomain.container;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.taldatix.quanquan.modules.information.infomain.InfoActivity;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = InfoContainerModule.class, dependencies = AppComponent.class)
public interface InfoContainerComponent extends InjectComponent<InfoActivity>{

}
