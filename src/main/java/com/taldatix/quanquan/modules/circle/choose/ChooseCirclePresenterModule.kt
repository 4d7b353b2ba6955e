package com.taldatix.quanquan.modules.circle.choose

import dagger.Module
import dagger.Provides

/**
 * Dagger module that hands the view given at construction to whatever graph injects
 * ChooseCircleContract.View.
 */
@Module
class ChooseCirclePresenterModule(private val  view: ChooseCircleContract.View){

    @Provides
    internal fun provideChooseCircleView() : ChooseCircleContract.View{
        return view
    }
}
