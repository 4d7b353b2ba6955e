/*
 * Hosts the draft-box screen. getFragment builds DraftFragment from the launching intent's extras,
 * and componentInject passes that fragment as the contract View into DraftPresenterModule so
 * Dagger can inject the presenter.
 */
package com.taldatix.quanquan.modules.home.mine.draft

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

/**
 * @Describe 草稿箱
 */

class DraftActivity : TSActivity<DraftPresenter, DraftFragment>(){

    override fun getFragment(): DraftFragment {
        val extras = intent.extras
        return DraftFragment.newInstance(extras)
    }

    /**
     * mContanierFragment must already hold the DraftFragment, or the cast to DraftContract.View
     * throws.
     */
    override fun componentInject() {
        DaggerDraftComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .draftModule(DraftPresenterModule(mContanierFragment as DraftContract.View))
                .build()
                .inject(this)

    }
}
