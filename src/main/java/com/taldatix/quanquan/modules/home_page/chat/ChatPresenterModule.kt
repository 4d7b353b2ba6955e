/*
 * Provides the chat screen's view to Dagger so that ChatPresenter's constructor receives it.
 */
package com.taldatix.quanquan.modules.home_page.chat

import dagger.Module
import dagger.Provides

@Module
class ChatPresenterModule(private val view: ChatContract.View) {

    @Provides
    fun provideChatPresenterView(): ChatContract.View {
        return view
    }

}
