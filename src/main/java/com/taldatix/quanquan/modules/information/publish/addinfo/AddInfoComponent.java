/*
 * Screen-scoped component that draws on the app component and injects both article activities,
 * each built with its own AddInfoModule.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import com.taldatix.quanquan.base.AppComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * The article's details and its category: both screens get their presenter from one module.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AddInfoModule.class)
public interface AddInfoComponent {
    void inject(AddInfoActivity activity);

    void inject(AddInfoCategoryActivity activity);
}
