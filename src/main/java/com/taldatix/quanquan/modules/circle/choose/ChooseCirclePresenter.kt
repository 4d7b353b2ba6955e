/*
 * Loads circle data from BaseCircleRepository and pushes each result to the view. Every
 * subscription is passed to addSubscription. The repository is field-injected after construction,
 * so calling either method before injection throws UninitializedPropertyAccessException.
 */
package com.taldatix.quanquan.modules.circle.choose

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository
import javax.inject.Inject

class ChooseCirclePresenter @Inject constructor(rootView: ChooseCircleContract.View?)
    : AppBasePresenter<ChooseCircleContract.View>(rootView), ChooseCircleContract.Presenter {


    @Inject
    lateinit var mBaseCircleRepository: BaseCircleRepository

    /**
     * The result goes only to setSearchData; errors are only logged.
     */
    override fun getCircleSearch(keyword: String) {
        val subscribe = mBaseCircleRepository.getCircleSearch(keyword)
                .subscribe({ data -> mRootView.setSearchData(data) }, { e -> e.printStackTrace() })
        addSubscription(subscribe)
    }

    override fun getAllCircle() {
        val subscribe = mBaseCircleRepository.getAllCircle()
                .subscribe({ list ->
                    mRootView.setGroupLeft(list)
                    // The left list is always set, even when empty. With three categories, for
                    // example, the left gets all three and the right gets list[0].groups. An empty
                    // result leaves the right side untouched.
                    if (list.isNotEmpty()) {
                        mRootView.setGroupRight(list[0].groups)
                    }
                }, { e -> e.printStackTrace() })
        addSubscription(subscribe)
    }
}
