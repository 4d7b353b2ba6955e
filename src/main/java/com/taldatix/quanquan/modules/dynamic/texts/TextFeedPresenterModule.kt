/*
 * A Dagger module that supplies the view given to its constructor wherever TextFeedContract.View
 * is needed.
 */
package com.taldatix.quanquan.modules.dynamic.texts

import dagger.Module
import dagger.Provides

@Module class TextFeedPresenterModule constructor(
        private val view: TextFeedContract.View
) {

    @Provides
    fun provideTextFeedPresenterView(): TextFeedContract.View = view

}
