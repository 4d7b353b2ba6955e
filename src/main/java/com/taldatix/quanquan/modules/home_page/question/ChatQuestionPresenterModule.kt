/*
 * Dagger module that supplies the chat question view it was built with wherever a
 * ChatQuestionContract.View is injected.
 */
package com.taldatix.quanquan.modules.home_page.question

import dagger.Module
import dagger.Provides

@Module
class ChatQuestionPresenterModule(val view: ChatQuestionContract.View) {

    @Provides
    fun provideChatQuestionPresenter(): ChatQuestionContract.View = view

}
