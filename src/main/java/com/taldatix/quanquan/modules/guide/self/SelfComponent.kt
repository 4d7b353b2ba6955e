/*
 * A fragment-scoped Dagger component that uses SelfPresenterModule together with the bindings
 * exposed by AppComponent to inject a SelfActivity.
 */
package com.taldatix.quanquan.modules.guide.self

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(SelfPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface SelfComponent : InjectComponent<SelfActivity>
