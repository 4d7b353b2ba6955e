/*
 * Declares a fragment-scoped Dagger component with ShareModule, HandpickSpecialModule and an
 * AppComponent dependency, which injects a HandpickSpecialFragment.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, HandpickSpecialModule.class}, dependencies = AppComponent.class)
public interface HandpickSpecialComponent extends InjectComponent<HandpickSpecialFragment> {
    void inject(HandpickSpecialFragment specialFragment);
}
