/*
 * A fragment-scoped Dagger component that depends on AppComponent and injects ResumeActivity,
 * using the view bound by ResumePresenterModule.
 */
package com.taldatix.quanquan.modules.resume

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped

import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(ResumePresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface ResumeComponent : InjectComponent<ResumeActivity>
