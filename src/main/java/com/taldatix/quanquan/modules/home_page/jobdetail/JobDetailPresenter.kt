/*
 * Presenter for a job detail screen that loads a position's details, recommendations and ads from
 * repositories, toggles favorites, checks application status and opens third-party sharing. Each
 * request goes through addSubscription, and results are pushed back to the view through mRootView
 * callbacks in BaseSubscriber handlers. Sharing creates a SharePolicy lazily on first use, keeps
 * it in a field for later calls, and receives results through this class's OnShareCallbackListener
 * methods.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail

import android.graphics.BitmapFactory
import android.graphics.Color
import android.support.v4.app.Fragment
import android.text.TextUtils
import com.taldatix.quanquan.R
import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean
import com.taldatix.quanquan.data.beans.nt.JobApplyBean
import com.taldatix.quanquan.data.beans.nt.JobDetailBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import com.taldatix.quanquan.data.source.repository.SpecialRepository
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener
import com.zhiyicx.common.thridmanager.share.Share
import com.zhiyicx.common.thridmanager.share.ShareContent
import com.zhiyicx.common.thridmanager.share.SharePolicy
import com.zhiyicx.common.utils.ConvertUtils
import javax.inject.Inject

class JobDetailPresenter @Inject constructor(rootView: JobDetailContract.View?) : AppBasePresenter<JobDetailContract.View>(rootView), JobDetailContract.Presenter, OnShareCallbackListener {


    /**
     * Field-injected after construction, so it must not be used before injection completes.
     */
    @field:[Inject]
    lateinit var mJobNTRepository: JobNTRepository

    @field:[Inject]
    lateinit var mSpecialRepository: SpecialRepository


    /**
     * Null until the first shareOther call on a Fragment view, then reused for later shares.
     */
    protected var mSharePolicy: SharePolicy? = null

    /**
     * Fixed middle segment of the share URL built in shareOther.
     */
    private val urlTag = "zhiweimiaoshu"

    override fun getJobDetail(positionsId: Long) {

    }

    override fun checkApply(userId: String?, positionId: String?) {
        // Both ids are force-unwrapped, so a null id throws before any request is made.
        addSubscription(mJobNTRepository.getJobApply(userId!!, positionId!!)
                .subscribe(object : BaseSubscriber<JobApplyBean>() {
                    override fun onSuccess(data: JobApplyBean) {
                        mRootView.setApplyData(data)
                    }

                }))
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val positionsId = mRootView.getPositionsId()
        // The id comes from the view rather than a parameter, and a null id throws here; maxId is
        // ignored.
        addSubscription(mJobNTRepository.getJobDetail(positionsId!!.toInt())
                .subscribe(object : BaseSubscriber<JobDetailBean>() {
                    override fun onSuccess(data: JobDetailBean) {
                        // Recommendations go to the list first, then the header detail and the
                        // nts/company section from the same response.
                        mRootView.onNetResponseSuccess(data.recommends, isLoadMore)
                        mRootView.setJobDetail(data)
                        mRootView.getNtsMan(data.nts, data.company)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Always hands the list an empty cache result.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    /**
     * Reports success without storing anything.
     */
    override fun insertOrUpdateData(data: MutableList<HomeFirstBean>, isLoadMore: Boolean) = true


    /**
     * isCollect is the current state: when true the request removes the favorite, and onSuccess
     * sends the view the flipped value, so true gives the "cancel favorite succeeded" text and
     * upCollect(false).
     */
    override fun doCollect(positionId: Int, isCollect: Boolean) {
        addSubscription(mJobNTRepository.doCollect(positionId, isCollect)
                .subscribe(object : BaseSubscriber<Any?>() {
                    override fun onSuccess(o: Any?) {
                        val s = if (isCollect) "取消收藏成功" else "收藏成功"
                        mRootView.upCollect(!isCollect)
                        mRootView.showSnackSuccessMessage(s)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // Failure and error both show the same generic failure string instead of
                        // the server message.
                        mRootView.showSnackErrorMessage(mContext!!.getString(R.string.bill_doing_fialed))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mRootView.showSnackErrorMessage(mContext!!.getString(R.string.bill_doing_fialed))
                    }
                }))
    }

    override fun handleCollect(homeFirstBean: HomeFirstBean, position: Int) {
        val id = homeFirstBean.id
        // The bean's own isHas_collect is the current state, and position lets the view update
        // that one row.
        addSubscription(mJobNTRepository.doCollect(id!!.toInt(), homeFirstBean.isHas_collect)
                .subscribe(object : BaseSubscriber<Any?>() {
                    override fun onSuccess(o: Any?) {
                        // The flag is read again when the response arrives, not copied when the
                        // request is sent.
                        val s = if (homeFirstBean.isHas_collect) "取消收藏成功" else "收藏成功"
                        mRootView.showSnackSuccessMessage(s)
                        mRootView.collectSuccess(!homeFirstBean.isHas_collect, position)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(mContext!!.getString(R.string.bill_doing_fialed))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mRootView.showSnackErrorMessage(mContext!!.getString(R.string.bill_doing_fialed))
                    }
                }))
    }

    /**
     * 调起第三方分享
     *
     * @param data
     */
    override fun shareOther(data: JobDetailBean) {
        // Only a Fragment view can supply the activity the policy needs; any other view returns
        // without sharing.
        if (mSharePolicy == null) {
            if (mRootView is Fragment) {
                mSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity, false, false)
            } else {
                return
            }
        }
        (mSharePolicy as UmengSharePolicyImpl).setOnShareCallbackListener(this)
        val content = ShareContent()
        content.title = mContext!!.getString(R.string.app_name)
        // An empty job name falls back to the default share text formatted with the app name.
        content.content = if (TextUtils.isEmpty(data.name)) mContext!!.getString(R.string.share_default, mContext!!.getString(R.string.app_name)) else data.name
        content.bitmap = ConvertUtils.drawBg4Bitmap(Color.WHITE,
                BitmapFactory.decodeResource(mContext!!.getResources(), R.mipmap.icon))
        // The last path segment joins name_pinyin, urlTag and id with underscores, so pinyin "abc"
        // and id 12 give "abc_zhiweimiaoshu_12".
        content.url = "http://m.careers.example/${data.name_pinyin}_${urlTag}_${data.id}"
        mSharePolicy!!.setShareContent(content)
        // Casts the view to TSFragment, so a Fragment view that is not a TSFragment throws here.
        mSharePolicy!!.showShare((mRootView as TSFragment<*>).activity)
    }

    override fun onStart(share: Share) {

    }

    override fun onSuccess(share: Share) {
        mRootView.showSnackSuccessMessage(mContext!!.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext!!.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        // Cancelling is shown with the success-style snack, but with its own message.
        mRootView.showSnackSuccessMessage(mContext!!.getString(R.string.share_cancel))
    }

    override fun getAdvetising() {
        // The argument 3 is passed unchanged to the repository; on failure the server message is
        // shown, while errors get only the base handling.
        addSubscription(mSpecialRepository.getAdvertising(3)
                .subscribe(object : BaseSubscriber<List<AdvertisingBean>>() {
                    override fun onSuccess(data: List<AdvertisingBean>) {
                        mRootView.setAdvertising(data)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showMessage(message)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                }))
    }
}
