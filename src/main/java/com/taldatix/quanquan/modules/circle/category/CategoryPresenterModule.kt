/*
 * Dagger module that returns the view given to its constructor, the same instance every time
 * CategoryContract.View is needed.
 */
package com.taldatix.quanquan.modules.circle.category

import dagger.Module
import dagger.Provides

/**
 * Supplies the category view to Dagger so the presenter can be built with it.
 */
@Module
class CategoryPresenterModule(private val view: CategoryContract.View) {
    @Provides
    fun provideCategoryContractView(): CategoryContract.View {
        return view
    }
}
