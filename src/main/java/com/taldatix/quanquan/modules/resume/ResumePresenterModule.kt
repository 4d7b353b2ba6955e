/*
 * A Dagger module that keeps the view passed at construction and returns it wherever
 * ResumeContract.View is requested.
 */
package com.taldatix.quanquan.modules.resume

import dagger.Module
import dagger.Provides

@Module
class ResumePresenterModule {
    private val view: ResumeContract.View

    constructor(view: ResumeContract.View) {
        this.view = view
    }

    @Provides
    fun provideResumeContractView(): ResumeContract.View {
        return view
    }
}
