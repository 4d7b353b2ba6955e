/*
 * Dagger module that provides the view given at construction to the presenter's @Inject
 * constructor.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself

import dagger.Module
import dagger.Provides

@Module
class IntroduceOneselfPresenterModule(val view: IntroduceOneselfContract.View) {
    @Provides
    fun provideIntroduceOneself(): IntroduceOneselfContract.View = view
}
