/*
 * Pairs a list view with a list presenter for the my-circles screen; the view adds only
 * checkEmpty, which shows the empty-state layout.
 */
package com.taldatix.quanquan.modules.circle.me

import com.taldatix.quanquan.data.beans.CircleInfo
import com.zhiyicx.baseproject.base.ITSListPresenter
import com.zhiyicx.baseproject.base.ITSListView

interface MyCircleContract {
    interface View : ITSListView<CircleInfo, Presenter> {
        fun checkEmpty()

    }
    interface Presenter : ITSListPresenter<CircleInfo>
}
