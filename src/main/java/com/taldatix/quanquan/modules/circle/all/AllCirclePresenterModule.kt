/*
 * Dagger module that returns the view given to its constructor, the same instance every time,
 * wherever AllCircleContract.View is needed.
 */
package com.taldatix.quanquan.modules.circle.all

import dagger.Module
import dagger.Provides

/**
 * Supplies the circle hub's view to Dagger so the presenter can be built with it.
 */
@Module
class AllCirclePresenterModule(private val view: AllCircleContract.View) {
    @Provides
    fun provideAllCircleContractView(): AllCircleContract.View {
        return view
    }
}
