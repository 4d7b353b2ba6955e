/*
 * Activity shell for the circle category screen. It shows a CategoryFragment. In componentInject,
 * it builds the component with that fragment cast to CategoryContract.View, so the presenter
 * reports to the fragment.
 */
package com.taldatix.quanquan.modules.circle.category

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

/**
 * 关注圈子, opened after the self-introduction of a new user.
 */
class CategoryActivity : TSActivity<CategoryPresenter, CategoryFragment>() {

    override fun getFragment(): CategoryFragment = CategoryFragment.newInstance()

    override fun componentInject() {
        CategoryComponentImpl.newBuilder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setCategoryModule(CategoryPresenterModule(mContanierFragment as CategoryContract.View))
                .build()
                .inject(this)
    }
}
