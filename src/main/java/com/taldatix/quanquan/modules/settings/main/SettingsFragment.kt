/*
 * Shows the settings screen and turns taps on its rows into actions: opening account, password,
 * about and draft screens, a clean-cache popup and a logout confirmation dialog. Each row is
 * looked up by id in the root view and its clicks are throttled to one per second and bound to the
 * fragment lifecycle. The presenter does the real work: it reports the cache size back through
 * setCacheDirSize, clears the cache and performs the logout. A confirmed logout clears
 * notifications, closes the other activities, opens the login screen and finishes this activity.
 */
package com.taldatix.quanquan.modules.settings.main

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.taldatix.quanquan.R
import com.taldatix.quanquan.base.AppApplication
import com.taldatix.quanquan.modules.home.mine.draft.DraftFragment
import com.taldatix.quanquan.modules.login.LoginActivity
import com.taldatix.quanquan.modules.password.changepassword.ChangePasswordActivity
import com.taldatix.quanquan.modules.settings.SettingsContract
import com.taldatix.quanquan.modules.settings.aboutus.AboutUsActivity
import com.taldatix.quanquan.modules.settings.account.AccountManagementActivity
import com.taldatix.quanquan.utils.NotificationUtil
import com.taldatix.quanquan.widget.dialog.DialogUtil
import com.jakewharton.rxbinding.view.RxView
import com.zhiyicx.appupdate.AppUpdateManager
import com.zhiyicx.appupdate.AppUtils
import com.zhiyicx.appupdate.AppVersionBean
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.baseproject.config.ApiConfig
import com.zhiyicx.baseproject.widget.button.CombinationButton
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow
import com.zhiyicx.common.utils.ActivityHandler
import com.zhiyicx.common.utils.DeviceUtils
import com.zhiyicx.common.utils.SharePreferenceUtils
import rx.functions.Action1
import java.util.concurrent.TimeUnit

class SettingsFragment : TSFragment<SettingsContract.Presenter>(), SettingsContract.View, DialogUtil.OnDialogListener {
    /**
     * 退出登录弹框
     */
    private var mLogoutPopupWindow: ActionPopupWindow? = null
    /**
     * 清除缓存的弹框
     */
    private var mCleanCachePopupWindow: ActionPopupWindow? = null

    /**
     * Replaced with a new dialog on every logout click; onLeft and onRight act on whichever dialog
     * was created last.
     */
    private var dialogUtils: DialogUtil? = null
    /**
     * Message text passed to the logout confirmation dialog; the embedded newlines split it into
     * three lines.
     */
    private var logoutMessage: String = "退出账号后，仅能浏览部分信息\n不能进行内推、投稿、收藏等操作\n是否确认退出账号？"

    /**
     * Rows of the older settings layout, bound by SettingsFragment_ViewBinding where that layout has them.
     */
    @JvmField var mBtBlackList: CombinationButton? = null
    @JvmField var mBtLoginOut: CombinationButton? = null
    @JvmField var mBtSetVertify: CombinationButton? = null
    @JvmField var mBtChangePassword: CombinationButton? = null
    @JvmField var mBtCleanCache: CombinationButton? = null
    @JvmField var mBtAboutUs: CombinationButton? = null
    @JvmField var mBtAccountManager: CombinationButton? = null
    @JvmField var mBtFeedBack: CombinationButton? = null
    @JvmField var mBtCheckVersion: CombinationButton? = null
    @JvmField var mRbOne: RadioButton? = null
    @JvmField var mRbTwo: RadioButton? = null
    @JvmField var mRbThree: RadioButton? = null
    @JvmField var mRbDaysGroup: RadioGroup? = null
    @JvmField var mTvChooseTip: TextView? = null

    companion object {
        /**
         * Creates the fragment with no arguments, so it needs no extra setup before being
         * attached.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_my_setting
    }

    override fun initView(rootView: View) {
        // With no current login auth the logout button is hidden, so its click subscription below
        // can never fire for a logged-out user.
        if (AppApplication.getmCurrentLoginAuth()==null){
            mRootView.findViewById<Button>(R.id.btnSettingLogout).visibility = View.GONE
        }
        // throttleFirst lets the first tap through and drops any further taps for one second.
        // bindToLifecycle ends the subscription with the fragment, so the callback cannot run
        // after it is gone.
        RxView.clicks(mRootView.findViewById<CombinationButton>(R.id.btSettingAccount)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle<Void>()).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // The account screen opens only when handleTouristControl returns false; when it
                // returns true, nothing here happens.
                if (!mPresenter.handleTouristControl()) {
                    startActivity(Intent(activity, AccountManagementActivity::class.java))
                }
            }
        })
        //修改密码
        RxView.clicks(mRootView.findViewById<CombinationButton>(R.id.btSettingPassword)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle<Void>()).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                if (!mPresenter.handleTouristControl()) {
                    startActivity(Intent(activity, ChangePasswordActivity::class.java))
                }
            }
        })
        //清除缓存
        RxView.clicks(mRootView.findViewById<CombinationButton>(R.id.btSettingClear)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle<Void>()).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // The popup is rebuilt on every tap, so its prompt always includes the size text
                // currently shown on the clear row.
                initCleanCachePopupWindow()
                mCleanCachePopupWindow!!.show()
            }
        })
        //关于
        RxView.clicks(mRootView.findViewById<CombinationButton>(R.id.btSettingAbout)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle<Void>()).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // Unlike the account and password rows, About is not gated by
                // handleTouristControl.
                startActivity(Intent(activity, AboutUsActivity::class.java))
            }
        })
        RxView.clicks(mRootView.findViewById<CombinationButton>(R.id.btSettingDraft)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle<Void>()).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // The draft screen is also opened without any tourist check, using the root view's
                // context.
                DraftFragment.startDraftActivity(mRootView.context)
            }
        })
        //退出登录
        RxView.clicks(mRootView.findViewById<Button>(R.id.btnSettingLogout)).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle<Void>()).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // The new dialog gets this fragment as its listener, so its two buttons come back
                // through onLeft, which logs out, and onRight, which only dismisses.
                dialogUtils = DialogUtil.newInstance(logoutMessage, "确定", "取消")
                dialogUtils!!.setDialogListener(this@SettingsFragment)
                dialogUtils!!.show(fragmentManager, "dialog")

            }
        })
    }

    override fun onLeft() {
        // The logout path runs only when loginOut returns true; the dialog is dismissed in both
        // cases. Other activities are finished before the login screen starts, so Back cannot
        // return to a logged-in screen.
        if (mPresenter.loginOut()){
            NotificationUtil.cancelAllNotification(context)
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent()
            startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }
        dialogUtils?.dismiss()
    }

    override fun onRight() {
        // The !! relies on this callback coming only from the dialog created in the logout click
        // handler, which sets dialogUtils first.
        dialogUtils!!.dismiss()
    }


    override fun setCenterTitle(): String {
        return getString(R.string.setting)
    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    override fun initData() {
        // Asynchronous request; the size arrives later through setCacheDirSize and fills the clear
        // row.
        mPresenter.getDirCacheSize()
        // Prefixes the installed version name with "V". For example, a version name of 2.0 shows
        // as V2.0.
        mRootView.findViewById<CombinationButton>(R.id.btCheckVersion).setRightText("V" + DeviceUtils.getVersionName(context))
    }

    private fun initCleanCachePopupWindow() {
        val builder = ActionPopupWindow.builder()
        // The format string's placeholder is filled with the clear row's right text, which
        // setCacheDirSize last set.
        mCleanCachePopupWindow = builder
                .item1Str(String.format(getString(R.string.is_sure_clean_cache), mRootView.findViewById<CombinationButton>(R.id.btSettingClear).getRightText()))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity as Activity)
                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                    override fun onItemClicked() {
                        // The popup hides right after the clean request is sent, without waiting
                        // for it to finish.
                        mPresenter.cleanCache()
                        mCleanCachePopupWindow!!.hide()
                    }

                })
                .bottomClickListener { mCleanCachePopupWindow!!.hide() }
                .build()
    }

    /**
     * The text, which may be null, is passed straight to the clear row; the next clean-cache
     * prompt reads it back.
     */
    override fun setCacheDirSize(size: String?) {
        mRootView.findViewById<CombinationButton>(R.id.btSettingClear).setRightText(size)
    }


    private fun initLoginOutPopupWindow() {
        // Built once and then reused. Its confirm item runs the same logout steps as onLeft and
        // hides the popup whether or not logout succeeds.
        if (mLogoutPopupWindow == null) {
            val builder = ActionPopupWindow.builder()
            mLogoutPopupWindow = builder
                    .item1Str(getString(R.string.is_sure_login_out))
                    .item2Str(getString(R.string.login_out_sure))
                    .item2Color(ContextCompat.getColor(context, R.color.important_for_note))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(activity as Activity)
                    .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                        override fun onItemClicked() {
                            if (mPresenter.loginOut()){
                                NotificationUtil.cancelAllNotification(context)
                                ActivityHandler.getInstance().finishAllActivityEcepteCurrent()
                                startActivity(Intent(activity, LoginActivity::class.java))
                                activity.finish()
                            }
                            mLogoutPopupWindow!!.hide()
                        }

                    })
                    .bottomClickListener { mLogoutPopupWindow!!.hide() }
                    .build()
        }
    }

    override fun getAppNewVersionSuccess(datas: List<AppVersionBean>?) {
        // Only the first entry's version_code is compared. For example, installed code 12 and
        // datas[0].version_code 12 give 12 >= 12, so the "no new version" message is shown. A null
        // or empty list gives the same message.
        if (datas == null || datas.isEmpty() || AppUtils.getVersionCode(context) >= datas[0].version_code) {// 当前为最新版本
            showSnackSuccessMessage(getString(R.string.no_new_version))
            return
        }
        // Clears the object stored under this key before the update manager starts its check.
        SharePreferenceUtils.saveObject(context, "abord_vertion", null)
        // The check URL carries the installed version code and type=android, appended to the
        // configured app domain.
        AppUpdateManager.getInstance(context, ApiConfig.APP_DOMAIN + "api/v2/plus-appversion?version_code=" + DeviceUtils.getVersionCode(context) + "&type=android").startVersionCheck()
    }
}
