/*
 * Fragment-scoped Dagger component that injects SignInActivity, combining the view binding from
 * SignInPresenterModule with bindings exposed by AppComponent.
 */
package com.taldatix.quanquan.modules.home_page.sign_in

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = [
SignInPresenterModule::class],
        dependencies = [AppComponent::class])
interface SignInComponent : InjectComponent<SignInActivity>
