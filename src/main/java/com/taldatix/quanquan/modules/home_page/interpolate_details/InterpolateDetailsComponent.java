/*
 * Declares the fragment-scoped Dagger component that injects InterpolateDetailsActivity, combining
 * the share and detail modules with app-wide bindings from AppComponent.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, InterpolateDetailsModule.class}, dependencies = AppComponent.class)
public interface InterpolateDetailsComponent extends InjectComponent<InterpolateDetailsActivity> {
}
