/*
 * Declares the fragment-scoped Dagger graph that joins AppComponent bindings with
 * AllCirclePresenterModule and injects them into AllCircleActivity.
 */
package com.taldatix.quanquan.modules.circle.all

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped

import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(AllCirclePresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface AllCircleComponent:InjectComponent<AllCircleActivity>{

}
