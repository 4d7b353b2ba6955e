/*
 * Dagger component that injects ChatQuestionActivity under fragment scope. It combines bindings
 * from AppComponent with ChatQuestionPresenterModule.
 */
package com.taldatix.quanquan.modules.home_page.question

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [ChatQuestionPresenterModule::class])
interface ChatQuestionComponent : InjectComponent<ChatQuestionActivity>
