/*
 * Dagger module that exposes the view passed to its constructor, so HomePagePresenter's
 * constructor can receive it.
 */
package com.taldatix.quanquan.modules.home_page

import dagger.Module
import dagger.Provides

@Module
class HomePagePresenterModule(private val view: HomePageContract.View) {
    @Provides
    fun providersHomePagePresenterView(): HomePageContract.View {
        return view
    }
}
