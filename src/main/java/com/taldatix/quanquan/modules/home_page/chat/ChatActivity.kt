/*
 * Hosts the chat screen: the fragment is built from the intent extras, and componentInject builds
 * the Dagger graph with that fragment as the presenter's view.
 */
package com.taldatix.quanquan.modules.home_page.chat

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class ChatActivity : TSActivity<ChatPresenter, ChatFragment>() {

    override fun getFragment(): ChatFragment = newFragment()

    protected fun newFragment(): ChatFragment = ChatFragment.newInstance(this.intent.extras)

    override fun componentInject() {
        // The container fragment is cast to ChatContract.View, so a fragment that does not
        // implement it throws ClassCastException here.
        DaggerChatComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chatPresenterModule(ChatPresenterModule(mContanierFragment as ChatContract.View))
                .build().inject(this)
    }
}
