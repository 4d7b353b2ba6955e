/*
 * A fragment-scoped component that depends on AppComponent, uses the special-details and share
 * modules, and injects SpecialDetailsActivity through InjectComponent and SpecialDetailsFragment
 * directly.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = {AppComponent.class}, modules = {SpecialDetailsModule.class, ShareModule.class})
public interface SpecialDetailsPresenterComponent extends InjectComponent<SpecialDetailsActivity> {
    void inject(SpecialDetailsFragment specialDetailsFragment);
}
