/*
 * Declares the detail editor's component; it needs EditeInfoDetailModule and AppComponent, so
 * DaggerEditeInfoDetailComponent's Builder demands both.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = EditeInfoDetailModule.class, dependencies = AppComponent.class)
public interface EditeInfoDetailComponent extends InjectComponent<EditeInfoDetailActivity> {

}
