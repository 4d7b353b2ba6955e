/*
 * Pairs the self-introduction screen with its presenter. The presenter sends the written text for
 * an apply, reads, adds and deletes the user's saved sentences and loads ads, while the view hears
 * about the send, the ads and sentence changes.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself

import com.taldatix.quanquan.data.beans.SentenceBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView

/**
 * Writing the self-introduction of one apply, with the user's saved sentences.
 */
interface IntroduceOneselfContract {

    interface View : IBaseView<Presenter> {

        fun sendMyInfoSuccess(`object`: Any)

        fun setAd(advertisingBeans: MutableList<AdvertisingBean>?)

        /**
         * The saved sentences changed.
         */
        fun updateDataSuccess()

        fun setBottomBg()
    }

    interface Presenter : IBasePresenter {

        fun sendMyInfo(applyId: String, content: String)

        /**
         * Returns the sentences directly, unlike the other presenter calls here, which answer
         * through view callbacks.
         */
        fun getSentenceData(): MutableList<SentenceBean>

        fun saveSentenceData(content: String)

        fun deleteSentenceData(sentenceBean: SentenceBean)

        fun getAd()
    }
}
