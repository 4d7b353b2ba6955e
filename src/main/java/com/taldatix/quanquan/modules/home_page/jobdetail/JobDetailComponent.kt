/*
 * Declares the fragment-scoped Dagger component that injects the job detail activity, combining
 * the module's view binding with bindings exported by the app component.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(JobDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface JobDetailComponent : InjectComponent<JobDetailActivity>
