/*
 * Declares the fragment-scoped Dagger component that takes app-wide bindings from AppComponent and
 * the presenter from MyCirclePresenterModule, then injects MyCircleActivity.
 */
package com.taldatix.quanquan.modules.circle.me

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MyCirclePresenterModule::class))
interface MyCircleComponent : InjectComponent<MyCircleActivity>
