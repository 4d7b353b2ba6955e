/*
 * Presenter for the self-introduction screen: it sends the introduction through JobNTRepository,
 * loads ads through SpecialRepository, and keeps saved phrases in SentenceDataSource. Network
 * calls are registered with addSubscription and answer the view from their callbacks, while phrase
 * edits run synchronously and call the view at once. Every successful change ends with
 * setBottomBg, so the view can refresh its bottom area after the content changes. The three
 * repositories are field-injected after construction, so no method here may run before injection
 * completes.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.SentenceBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.data.source.model.SentenceDataSource
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import com.taldatix.quanquan.data.source.repository.SpecialRepository
import javax.inject.Inject

class IntroduceOneselfPresenter @Inject constructor(view: IntroduceOneselfContract.View?) : AppBasePresenter<IntroduceOneselfContract.View>(view), IntroduceOneselfContract.Presenter {

    @Inject lateinit var mJobNTRepository: JobNTRepository
    @Inject lateinit var mSentenceBeanDao: SentenceDataSource
    @Inject lateinit var mSpecialRepository: SpecialRepository

    /**
     * 发送自我介绍
     */
    override fun sendMyInfo(applyId: String, content: String) {
        // On success the view gets the raw response object. On failure only the message is shown
        // and setBottomBg is not called.
        addSubscription(mJobNTRepository
                .getSendMyInfo(applyId, content)
                .subscribe(object : BaseSubscriber<Any>(){
                    override fun onSuccess(t: Any) {
                        mRootView.sendMyInfoSuccess(t)
                        mRootView.setBottomBg()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }

                }))
    }
    /**
     * Returns the data source's list on every call, so callers see the current stored phrases.
     */
    override fun getSentenceData(): MutableList<SentenceBean> {
        return mSentenceBeanDao.sentenceData
    }

    override fun saveSentenceData(content: String) {
        // Duplicate check with exact string equality against each stored phrase. For example,
        // saving "hi" when "hi" is already stored shows the warning and returns before inserting,
        // refreshing or updating the background.
        getSentenceData().forEach {
            if (content==it.content){
                mRootView.showMessage("请勿添加重复的常用语句")
                return
            }
        }
        val sentenceBean = SentenceBean(content)
        mSentenceBeanDao.insert(sentenceBean)
        mRootView.showMessage("已添加")
        mRootView.updateDataSuccess()
        mRootView.setBottomBg()
    }


    /**
     * Deletes without checking that the phrase exists, then asks the view to reload the list.
     */
    override fun deleteSentenceData(sentenceBean: SentenceBean) {
        mSentenceBeanDao.delete(sentenceBean)
        mRootView.updateDataSuccess()
        mRootView.setBottomBg()
    }

    override fun getAd() {
        // Only success is handled here, and the list passed to setAd may be null.
        addSubscription(mSpecialRepository
                .getAdvertising(5)
                .subscribe(object : BaseSubscriber<MutableList<AdvertisingBean>>(){
                    override fun onSuccess(t: MutableList<AdvertisingBean>?) {
                        mRootView.setAd(t)
                        mRootView.setBottomBg()
                    }

                }))
    }
}
