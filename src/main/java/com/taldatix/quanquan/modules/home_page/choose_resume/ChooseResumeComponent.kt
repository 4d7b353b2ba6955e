/*
 * Dagger component, fragment-scoped, that combines AppComponent's bindings with
 * ChooseResumePresenterModule to inject ChooseResumeActivity.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(ChooseResumePresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface ChooseResumeComponent : InjectComponent<ChooseResumeActivity> {
}
