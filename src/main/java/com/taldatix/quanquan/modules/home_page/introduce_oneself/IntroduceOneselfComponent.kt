/*
 * Dagger component for the self-introduction screen, fragment-scoped, combining
 * IntroduceOneselfPresenterModule with AppComponent's bindings to inject IntroduceOneselfActivity.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(IntroduceOneselfPresenterModule::class),
        dependencies = arrayOf(AppComponent::class))
interface IntroduceOneselfComponent : InjectComponent<IntroduceOneselfActivity>
