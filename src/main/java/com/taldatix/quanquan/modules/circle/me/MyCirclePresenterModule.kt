/*
 * Dagger module that supplies the view passed in at construction wherever MyCircleContract.View is
 * injected.
 */
package com.taldatix.quanquan.modules.circle.me

import dagger.Module
import dagger.Provides

@Module
class MyCirclePresenterModule(private val view: MyCircleContract.View) {
    @Provides
    fun provideMyCirclePresenterView(): MyCircleContract.View {
        return this.view
    }
}
