/*
 * Dagger component that injects ChooseCircleActivity, taking app-wide bindings from AppComponent
 * and the view from ChooseCircleViewModule.
 */
package com.taldatix.quanquan.modules.circle.choose

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = [ChooseCircleViewModule::class], dependencies = [AppComponent::class])
interface ChooseCircleComponent : InjectComponent<ChooseCircleActivity>
