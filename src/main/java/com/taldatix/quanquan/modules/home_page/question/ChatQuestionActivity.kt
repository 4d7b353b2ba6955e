/*
 * Hosts ChatQuestionFragment and wires its presenter through Dagger. The fragment is built from
 * the launching intent's extras and then serves as the view passed into
 * ChatQuestionPresenterModule.
 */
package com.taldatix.quanquan.modules.home_page.question

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class ChatQuestionActivity : TSActivity<ChatQuestionPresenter, ChatQuestionFragment>() {
    override fun getFragment(): ChatQuestionFragment {
        return createFragment()
    }

    override fun componentInject() {
        // The container fragment is cast to ChatQuestionContract.View, so it must implement that
        // interface. AppComponent supplies the shared dependencies.
        DaggerChatQuestionComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chatQuestionPresenterModule(ChatQuestionPresenterModule(mContanierFragment as ChatQuestionContract.View))
                .build()
                .inject(this)
    }

    protected fun createFragment(): ChatQuestionFragment {

        // All intent extras are forwarded unchanged to the fragment.
        return ChatQuestionFragment.newInstance(intent.extras)
    }
}
