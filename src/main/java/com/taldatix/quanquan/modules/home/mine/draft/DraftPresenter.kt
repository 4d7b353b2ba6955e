/*
 * Serves the draft list from local storage held by the injected ArticleFactory instead of the
 * network, and deletes single drafts from it. requestNetData returns the whole stored list at once
 * and ignores maxId. The cache path reports null, and insertOrUpdateData stores nothing.
 */
package com.taldatix.quanquan.modules.home.mine.draft

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.taldatix.quanquan.data.source.model.ArticleFactory

import javax.inject.Inject

class DraftPresenter @Inject constructor(view: DraftContract.View?) : AppBasePresenter<DraftContract.View>(view),DraftContract.Presenter {

    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: ArticleFactory

    override fun deleteDraft(draftBean: DynamicDetailBeanV2) {
        mDynamicDetailBeanV2GreenDao.deleteSingleCache(draftBean)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // isLoadMore is always sent as false, so a load-more request also gets the full list.
        mRootView.onNetResponseSuccess(getDraftList(),false)
    }

    /**
     * 获取草稿数据
     */
    fun getDraftList(): List<DynamicDetailBeanV2> {
        return mDynamicDetailBeanV2GreenDao.draftDynamic
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<DynamicDetailBeanV2>, isLoadMore: Boolean): Boolean {
        return false
    }


}
