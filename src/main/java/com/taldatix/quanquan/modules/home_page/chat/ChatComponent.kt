/*
 * Dagger component for the chat screen that combines ChatPresenterModule's view with
 * AppComponent's dependencies and injects them into ChatActivity.
 */
package com.taldatix.quanquan.modules.home_page.chat

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = [(ChatPresenterModule::class)], dependencies = [(AppComponent::class)])
interface ChatComponent : InjectComponent<ChatActivity>
