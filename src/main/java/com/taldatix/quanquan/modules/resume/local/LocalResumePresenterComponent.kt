/*
 * Fragment-scoped Dagger component that combines LocalResumePresenterModule with AppComponent's
 * bindings and injects the result into LocalResumeActivity.
 */
package com.taldatix.quanquan.modules.resume.local

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = [(LocalResumePresenterModule::class)], dependencies = [(AppComponent::class)])
interface LocalResumePresenterComponent : InjectComponent<LocalResumeActivity> {}
