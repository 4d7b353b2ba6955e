/*
 * A fragment-scoped Dagger component that uses TextFeedPresenterModule together with the bindings
 * exposed by AppComponent to inject a TextFeedActivity.
 */
package com.taldatix.quanquan.modules.dynamic.texts

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(TextFeedPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface TextFeedComponent : InjectComponent<TextFeedActivity>
