/*
 * Dagger module that returns the view given to its constructor whenever a LocalResumeContract.View
 * is needed.
 */
package com.taldatix.quanquan.modules.resume.local

import dagger.Module
import dagger.Provides

/**
 * Hands the fragment passed in by LocalResumeActivity to the presenter as its view.
 */
@Module
class LocalResumePresenterModule(private val view: LocalResumeContract.View) {

    @Provides
    fun provideLocalResumeContractView(): LocalResumeContract.View = view
}
