/*
 * Holds a single view. Every injection in a graph that uses this module gets that same instance.
 */
package com.taldatix.quanquan.modules.circle.choose

import dagger.Module
import dagger.Provides

/**
 * Dagger module that hands the view given at construction to whatever graph injects
 * ChooseCircleContract.View.
 */
@Module
class ChooseCircleViewModule(private val  view: ChooseCircleContract.View){

    @Provides
    fun provideChooseCircleView() : ChooseCircleContract.View{
        return view
    }
}
