/*
 * Declares the fragment-scoped component that injects InterpolateFragment, listing ShareModule and
 * InterpolateModule as its modules and AppComponent as its dependency.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, InterpolateModule.class},
        dependencies = AppComponent.class)
public interface InterpolatePresenterComponent extends InjectComponent<InterpolateFragment> {
    void inject(InterpolateFragment interpolateFragment);
}
