package com.taldatix.quanquan.modules.circle.category

import com.taldatix.quanquan.base.AppComponent
import com.taldatix.quanquan.base.InjectComponent
import com.zhiyicx.common.dagger.scope.FragmentScoped
import dagger.Component

/**
 * Depends on AppComponent; only the view comes from the module.
 */
@FragmentScoped
@Component(modules = [CategoryPresenterModule::class], dependencies = [AppComponent::class])
interface CategoryComponent : InjectComponent<CategoryActivity>
