/*
 * Fragment-scoped component that depends on the application component, uses the share and chance
 * view modules, and injects the chance fragment.
 */
package com.taldatix.quanquan.modules.chance;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, ChanceViewModule.class}, dependencies = AppComponent.class)
public interface ChancePresenterComponent extends InjectComponent<ChanceFragment> {

    // Called from the fragment's onCreate once the builder has the app component and the view
    // module.
    void inject(ChanceFragment fragment);

}
