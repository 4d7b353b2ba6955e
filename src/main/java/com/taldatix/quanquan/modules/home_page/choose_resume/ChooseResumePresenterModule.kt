/*
 * Dagger module that provides the view it was constructed with, so the presenter's constructor can
 * receive it.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume

import dagger.Module
import dagger.Provides

@Module
class ChooseResumePresenterModule(val view: ChooseResumeContract.View) {

    @Provides
    fun provideChooseResume(): ChooseResumeContract.View = view
}
