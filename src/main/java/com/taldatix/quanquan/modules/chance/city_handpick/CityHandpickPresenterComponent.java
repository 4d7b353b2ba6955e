/*
 * Declares the fragment-scoped graph for the city screen, built from ShareModule and
 * CityHandpickModule on top of AppComponent. It injects the activity through InjectComponent and
 * the fragment through its own inject method.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class,CityHandpickModule.class},dependencies = AppComponent.class)
public interface CityHandpickPresenterComponent extends InjectComponent<CityHandpickActivity> {

    void inject(CityHandpickFragment cityHandpickFragment);

}
