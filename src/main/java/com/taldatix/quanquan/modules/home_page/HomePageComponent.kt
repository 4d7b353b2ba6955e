/*
 * Fragment-scoped Dagger component that combines AppComponent's bindings with
 * HomePagePresenterModule to inject a HomePageFragment.
 */
package com.taldatix.quanquan.modules.home_page

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HomePagePresenterModule::class))
interface HomePageComponent : InjectComponent<HomePageFragment>
