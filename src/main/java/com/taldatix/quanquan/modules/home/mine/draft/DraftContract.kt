/*
 * Declares the draft-box list contract: a View listing DynamicDetailBeanV2 items bound to its
 * Presenter, and a list Presenter that adds deleteDraft for a single item.
 */
package com.taldatix.quanquan.modules.home.mine.draft

import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.zhiyicx.baseproject.base.ITSListPresenter
import com.zhiyicx.baseproject.base.ITSListView

/**
 * @Describe 草稿箱
 */
interface DraftContract {

    interface View : ITSListView<DynamicDetailBeanV2, DraftContract.Presenter>{

    }

    interface Presenter : ITSListPresenter<DynamicDetailBeanV2>{

        fun deleteDraft(draftBean:DynamicDetailBeanV2)

    }
}
