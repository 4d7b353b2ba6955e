/*
 * Hosts the text feed screen: its fragment is built from the intent extras, and componentInject
 * builds a Dagger component that injects this activity.
 */
package com.taldatix.quanquan.modules.dynamic.texts

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class TextFeedActivity : TSActivity<TextFeedPresenter, TextFeedFragment>(){
    override fun getFragment(): TextFeedFragment = TextFeedFragment.newInstance(intent.extras)

    override fun componentInject() {
        TextFeedComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .textFeedModule(TextFeedPresenterModule(mContanierFragment as TextFeedContract.View))
                .build().inject(this)
    }
}
