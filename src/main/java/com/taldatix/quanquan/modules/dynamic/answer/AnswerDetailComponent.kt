/*
 * Dagger component with fragment scope that takes app-wide bindings from AppComponent and the
 * answer detail view from AnswerDetailPresenterModule.
 */
package com.taldatix.quanquan.modules.dynamic.answer

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [(AnswerDetailPresenterModule::class)])
interface AnswerDetailComponent : InjectComponent<AnswerDetailActivity>
