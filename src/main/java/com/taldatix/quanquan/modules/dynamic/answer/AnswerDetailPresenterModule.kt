/*
 * Dagger module that supplies the answer detail view passed in at construction to injection sites.
 */
package com.taldatix.quanquan.modules.dynamic.answer

import dagger.Module
import dagger.Provides

@Module
class AnswerDetailPresenterModule(private val view: AnswerDetailContract.View) {

    @Provides
    fun provideAnswerDetailPresenterView(): AnswerDetailContract.View {
        return this.view
    }

}
